/*
 * Sets out the custom-edit request. A typeSaveNext marker and a params string enter through the
 * presenter, the model performs the call with params alone, and the view is handed both the marker
 * and the result.
 */
package com.fw.timestore.ui.property.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.IssuerCustomEditBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface IssuerCustomEditContract {

    interface IIssuerCustomEditModel://这里是Model层的接口
        IBaseModel {
        /**
         * The observer is typed Any, so the presenter has to turn the result into an
         * IssuerCustomEditBean before showing it.
         */
        fun issuerCustomEditData(params:String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>)
    }

    interface IIssuerCustomEditView : IBaseView {//这里是记载View层的接口
        /**
         * typeSaveNext never passes through the model, so the presenter must carry it over from
         * its own call unchanged.
         */
        fun showIssuerCustomEditDetail(typeSaveNext:String,data:IssuerCustomEditBean?)
    }

    interface IIssuerCustomEditPresenter :
        IBasePresenter {
        fun issuerCustomEditFromNet(typeSaveNext:String,params:String,lifecycleProvider: LifecycleProvider<*>?)
    }
}
