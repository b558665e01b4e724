/*
 * Declares the view, presenter and model roles for user login: a params string goes from presenter
 * to model with an observer, and a parsed UserLoginBean returns to the view.
 */
package com.fw.timestore.ui.login.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.login.bean.UserLoginBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface UserLoginContract {
    interface IUserLoginPresenter : IBasePresenter {
        fun userLoginFromNet(params: String, lifecycleProvider: LifecycleProvider<*>?)
    }

    interface IUserLoginModel : IBaseModel {
        fun userLoginData(params: String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>)
    }

    interface IUserLoginView : IBaseView {
        /**
         * Called only for responses whose code is 200; other codes go to showErrorMsg instead.
         */
        fun showUserLoginDetail(data: UserLoginBean?)
    }
}
