/*
 * Declares the model, view and presenter interfaces for the user-payment-rule request. The
 * presenter entry needs only a nullable lifecycle provider, and the model method adds a
 * MyDataObsever that receives the reply. The view is handed a nullable UserPaymentRuleBean.
 */
package com.fw.timestore.ui.property.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.UserPaymentRuleBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface UserPaymentRuleContract {
    //IBaseModel父类的数据请求方法
    interface IUserPaymentRuleModel : IBaseModel {
        fun userPaymentRuleData(provider: LifecycleProvider<*>?, subscriber: MyDataObsever<Any>)
    }

    //IBaseView父类的显示页面UI方法
    interface IUserPaymentRuleView : IBaseView {
        fun showUserPaymentRuleDetail(data: UserPaymentRuleBean?)
    }

    //IBasePresenter父类的触发数据请求方法
    interface IUserPaymentRulePresenter : IBasePresenter {
        fun userPaymentRuleFromNet(provider: LifecycleProvider<*>?)
    }
}
