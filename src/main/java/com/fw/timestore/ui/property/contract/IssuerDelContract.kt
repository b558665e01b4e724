/*
 * Sets out the delete request. The presenter takes a params string and a lifecycle provider, the
 * model runs the call and reports through an observer, and the view is given the result.
 */
package com.fw.timestore.ui.property.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.IssuerDelBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface IssuerDelContract {

    interface IIssuerDelModel://这里是Model层的接口
        IBaseModel {
        /**
         * The observer carries Any, so the result must be cast or mapped to IssuerDelBean before
         * it reaches the view.
         */
        fun issuerDelData(params:String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>)
    }

    interface IIssuerDelView : IBaseView {//这里是记载View层的接口
        /**
         * The bean may be null.
         */
        fun showIssuerDelDetail(data:IssuerDelBean?)
    }

    interface IIssuerDelPresenter :
        IBasePresenter {
        fun issuerDelFromNet(params:String,lifecycleProvider: LifecycleProvider<*>?)
    }
}
