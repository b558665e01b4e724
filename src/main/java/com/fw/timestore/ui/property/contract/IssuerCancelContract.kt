/*
 * Sets out the cancel flow: a params string and an optional lifecycle provider go to the
 * presenter. The model takes the same two values plus an observer, and the view receives the
 * outcome.
 */
package com.fw.timestore.ui.property.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.IssuerCancelBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface IssuerCancelContract {

    interface IIssuerCancelModel://这里是Model层的接口
        IBaseModel {
        fun issuerCancelData(params:String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>)
    }

    interface IIssuerCancelView : IBaseView {//这里是记载View层的接口
        /**
         * The argument may be null, so the view has to handle a missing result.
         */
        fun showIssuerCancelDetail(data:IssuerCancelBean?)
    }

    interface IIssuerCancelPresenter :
        IBasePresenter {
        /**
         * This takes no observer, unlike the model call, so the presenter has to supply one.
         */
        fun issuerCancelFromNet(params:String,lifecycleProvider: LifecycleProvider<*>?)
    }
}
