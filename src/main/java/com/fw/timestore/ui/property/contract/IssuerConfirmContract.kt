/*
 * Sets out the confirm flow in three layers: the presenter forwards a params string and an
 * optional lifecycle provider, the model reports through an observer, and the view shows the
 * result.
 */
package com.fw.timestore.ui.property.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.IssuerConfirmBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface IssuerConfirmContract {

    interface IIssuerConfirmModel://这里是Model层的接口
        IBaseModel {
        /**
         * The observer is typed Any, while the view expects a typed bean, so the result has to be
         * converted before it reaches the view.
         */
        fun issuerConfirmData(params:String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>)
    }

    interface IIssuerConfirmView : IBaseView {//这里是记载View层的接口
        /**
         * Accepts null, which implementations must handle.
         */
        fun showIssuerConfirmDetail(data:IssuerConfirmBean?)
    }

    interface IIssuerConfirmPresenter :
        IBasePresenter {
        fun issuerConfirmFromNet(params:String,lifecycleProvider: LifecycleProvider<*>?)
    }
}
