/*
 * Sets out the details lookup for one issuer. A Long id and an optional lifecycle provider go
 * through the presenter to the model, which reports through an observer, and the view then
 * receives the details bean.
 */
package com.fw.timestore.ui.property.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.IssuerDetailsBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface IssuerDetailsContract {

    interface IIssuerDetailsModel://这里是Model层的接口
        IBaseModel {
        /**
         * Unlike the params-string contracts, this one keys the request by a numeric issuerId.
         */
        fun issuerDetailsData(issuerId:Long, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>)
    }

    interface IIssuerDetailsView : IBaseView {//这里是记载View层的接口
        /**
         * Null must be handled when no bean arrives.
         */
        fun showIssuerDetailsDetail(data:IssuerDetailsBean?)
    }

    interface IIssuerDetailsPresenter :
        IBasePresenter {
        fun issuerDetailsFromNet(issuerId:Long,lifecycleProvider: LifecycleProvider<*>?)
    }
}
