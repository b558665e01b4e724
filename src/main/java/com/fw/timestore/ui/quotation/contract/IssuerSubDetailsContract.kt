/*
 * Declares the model, view and presenter interfaces for loading an IssuerSubDetailsBean by a Long
 * id. Requests enter through the presenter, the model reports to a MyDataObsever<Any>, and the
 * view receives a bean that may be null.
 */
package com.fw.timestore.ui.quotation.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.bean.IssuerSubDetailsBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface IssuerSubDetailsContract {
    interface IIssuerSubDetailsModel : IBaseModel {
        fun issuerSubDetailsData(
            id: Long,
            lifecycleProvider: LifecycleProvider<*>?,
            observer: MyDataObsever<Any>
        )
    }

    interface IIssuerSubDetailsView : IBaseView {
        /**
         * Implementations must handle null data, since the parameter is declared nullable.
         */
        fun showIssuerSubDetailsDetail(data: IssuerSubDetailsBean?)
    }

    interface IIssuerSubDetailsPresenter : IBasePresenter {
        fun getIssuerSubDetailsFromNet(id: Long, lifecycleProvider: LifecycleProvider<*>?)
    }
}
