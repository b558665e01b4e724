/*
 * Sets out the service-add request. A params string and an optional lifecycle provider go through
 * the presenter to the model, the model reports through an observer, and the view is given the
 * result.
 */
package com.fw.timestore.ui.property.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.IssuerServiceAddBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface IssuerServiceAddContract {

    interface IIssuerServiceAddModel://这里是Model层的接口
        IBaseModel {
        /**
         * The same params string the presenter received is passed here, with an observer that the
         * presenter's own signature does not take.
         */
        fun issuerServiceAddData(params:String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>)
    }

    interface IIssuerServiceAddView : IBaseView {//这里是记载View层的接口
        /**
         * The bean may be null, so the view cannot assume a result is present.
         */
        fun showIssuerServiceAddDetail(data:IssuerServiceAddBean?)
    }

    interface IIssuerServiceAddPresenter :
        IBasePresenter {
        fun issuerServiceAddFromNet(params:String,lifecycleProvider: LifecycleProvider<*>?)
    }
}
