/*
 * Declares the model, view and presenter interfaces for a paged request keyed by both an issuer id
 * and an order id. The presenter takes the model's arguments without the observer. Its result
 * reaches the view as a nullable IssuerOrderLastTradeBean.
 */
package com.fw.timestore.ui.quotation.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.bean.IssuerOrderLastTradeBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface IssuerOrderLastTradeContract {
    interface IIssuerOrderLastTradeModel : IBaseModel {
        /**
         * current and size are a page number and a page size passed through unchanged; neither
         * interface bounds them, so zero or negative values are not rejected here.
         */
        fun issuerOrderLastTradeData(
            issuerId: Long,
            orderId: Long,
            current: Int,
            size: Int,
            lifecycleProvider: LifecycleProvider<*>?,
            observer: MyDataObsever<Any>
        )
    }

    interface IIssuerOrderLastTradeView : IBaseView {
        fun showIssuerOrderLastTradeDetail(data: IssuerOrderLastTradeBean?)
    }

    interface IIssuerOrderLastTradePresenter : IBasePresenter {
        fun getIssuerOrderLastTradeFromNet(
            issuerId: Long,
            orderId: Long,
            current: Int,
            size: Int,
            lifecycleProvider: LifecycleProvider<*>?
        )
    }
}
