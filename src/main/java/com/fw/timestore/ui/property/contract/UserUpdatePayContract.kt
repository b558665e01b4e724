/*
 * Declares the model, view and presenter interfaces for the user-update-pay request. The presenter
 * entry takes a params string and a nullable lifecycle provider, and the model method takes both
 * plus a MyDataObsever for the reply. The view receives a nullable UserUpdatePayBean.
 */
package com.fw.timestore.ui.property.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.UserUpdatePayBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface UserUpdatePayContract {
    //IBaseModel父类的数据请求方法
    interface IUserUpdatePayModel : IBaseModel {
        fun userUpdatePayData(
            params: String,
            provider: LifecycleProvider<*>?,
            subscriber: MyDataObsever<Any>
        )
    }

    //IBaseView父类的显示页面UI方法
    interface IUserUpdatePayView : IBaseView {
        fun showUserUpdatePayDetail(data: UserUpdatePayBean?)
    }

    //IBasePresenter父类的触发数据请求方法
    interface IUserUpdatePayPresenter : IBasePresenter {
        fun userUpdatePayFromNet(params: String, provider: LifecycleProvider<*>?)
    }
}
