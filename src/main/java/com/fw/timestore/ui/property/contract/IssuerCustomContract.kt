/*
 * Sets out a custom-issuer request. The presenter gets a typeSaveNext marker, a params string and
 * a lifecycle provider. The model sees only params and the provider, and the view gets the marker
 * back with the result.
 */
package com.fw.timestore.ui.property.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.IssuerCustomBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface IssuerCustomContract {

    interface IIssuerCustomModel://这里是Model层的接口
        IBaseModel {
        fun issuerCustomData(params:String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>)
    }

    interface IIssuerCustomView : IBaseView {//这里是记载View层的接口
        /**
         * The model signature has no typeSaveNext, so the presenter must keep the value from its
         * own call and pass it back here together with the bean.
         */
        fun showIssuerCustomDetail(typeSaveNext:String,data:IssuerCustomBean?)
    }

    interface IIssuerCustomPresenter :
        IBasePresenter {
        /**
         * Lifecycle provider is nullable, matching the model's parameter.
         */
        fun issuerCustomFromNet(typeSaveNext:String,params:String,lifecycleProvider: LifecycleProvider<*>?)
    }
}
