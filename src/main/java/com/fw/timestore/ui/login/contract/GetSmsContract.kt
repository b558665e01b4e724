/*
 * Declares the view, presenter and model roles for requesting an SMS. The view calls the presenter
 * with a params string, the presenter passes it to the model along with an observer, and the
 * parsed GetSmsBean comes back to the view.
 */
package com.fw.timestore.ui.login.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.login.bean.GetSmsBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface GetSmsContract {
    interface ISmsPresenter : IBasePresenter {
        /**
         * lifecycleProvider may be null and is forwarded unchanged to the model.
         */
        fun getSmsFromNet(params: String, lifecycleProvider: LifecycleProvider<*>?)
    }

    interface IGetSmsModel : IBaseModel {
        fun getSmsData(params: String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>)
    }

    interface IgetSmsView : IBaseView {
        fun showSmsDetail(data: GetSmsBean?)
    }
}
