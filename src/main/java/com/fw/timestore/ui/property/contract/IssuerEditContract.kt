/*
 * Sets out the edit request. The presenter is given a typeSaveNext marker, a params string and a
 * lifecycle provider, the model needs only params, and the view receives the marker back with the
 * result.
 */
package com.fw.timestore.ui.property.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.IssuerEditBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface IssuerEditContract {

    interface IIssuerEditModel://这里是Model层的接口
        IBaseModel {
        fun issuerEditData(params:String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>)
    }

    interface IIssuerEditView : IBaseView {//这里是记载View层的接口
        /**
         * typeSaveNext is absent from the model call, so the presenter must keep it and pass it
         * here with the bean.
         */
        fun showIssuerEditDetail(typeSaveNext:String,data:IssuerEditBean?)
    }

    interface IIssuerEditPresenter :
        IBasePresenter {
        /**
         * The provider is nullable, as it is for the model.
         */
        fun issuerEditFromNet(typeSaveNext:String,params:String,lifecycleProvider: LifecycleProvider<*>?)
    }
}
