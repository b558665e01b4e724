/*
 * Sets out a request that takes no arguments except an optional lifecycle provider. The presenter
 * triggers the model, which reports through an observer, and the view is given an IssuerSelfBean.
 */
package com.fw.timestore.ui.property.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.IssuerSelfBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface IssuerSelfContract {

    interface IIssuerSelfModel://这里是Model层的接口
        IBaseModel {
        /**
         * The observer is typed Any, so the result must be converted before it reaches the view.
         */
        fun issuerSelfData( lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>)
    }

    interface IIssuerSelfView : IBaseView {//这里是记载View层的接口
        /**
         * Must handle a null bean.
         */
        fun showIssuerSelfDetail(data:IssuerSelfBean?)
    }

    interface IIssuerSelfPresenter :
        IBasePresenter {
        fun issuerSelfFromNet(lifecycleProvider: LifecycleProvider<*>?)
    }
}
