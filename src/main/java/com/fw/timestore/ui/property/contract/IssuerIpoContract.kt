/*
 * Sets out the IPO request. The presenter takes a typeSaveNext marker, a params string and a
 * lifecycle provider, the model performs the call with params, and the view gets the marker
 * together with the result.
 */
package com.fw.timestore.ui.property.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.IssuerIpoBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface IssuerIpoContract {

    interface IIssuerIpoModel://这里是Model层的接口
        IBaseModel {
        /**
         * The model has no typeSaveNext parameter, so that value never travels through the request
         * itself.
         */
        fun issuerIpoData(params:String,lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>)
    }

    interface IIssuerIpoView : IBaseView {//这里是记载View层的接口
        /**
         * The presenter must pass back the typeSaveNext it was given. The bean may be null.
         */
        fun showIssuerIpoDetail(typeSaveNext:String,data:IssuerIpoBean?)
    }

    interface IIssuerIpoPresenter :
        IBasePresenter {
        fun issuerIpoFromNet(typeSaveNext:String,params:String,lifecycleProvider: LifecycleProvider<*>?)
    }
}
