/*
 * Declares the model, view and presenter interfaces for the set-payment-rule request. The
 * presenter entry takes a params string and a nullable lifecycle provider. The model method takes
 * the same two values plus a MyDataObsever that receives the reply, and the view receives a
 * nullable SetPaymentRuleBean.
 */
package com.fw.timestore.ui.property.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.SetPaymentRuleBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface SetPaymentRuleContract {
    //IBaseModel父类的数据请求方法
    interface ISetPaymentRuleModel : IBaseModel {
        fun setPaymentRuleData(
            params: String,
            provider: LifecycleProvider<*>?,
            subscriber: MyDataObsever<Any>
        )
    }

    //IBaseView父类的显示页面UI方法
    interface ISetPaymentRuleView : IBaseView {
        fun showSetPaymentRuleDetail(data: SetPaymentRuleBean? )
    }

    //IBasePresenter父类的触发数据请求方法
    interface ISetPaymentRulePresenter : IBasePresenter {
        fun setPaymentRuleFromNet(params: String, provider: LifecycleProvider<*>?)
    }
}
