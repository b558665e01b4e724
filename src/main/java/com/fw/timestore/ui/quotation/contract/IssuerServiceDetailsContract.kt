/*
 * Declares the model, view and presenter interfaces for fetching one IssuerServiceDetailsBean by
 * id. The presenter signature has no observer and returns nothing, so the view's show method is
 * the only declared way the result comes back.
 */
package com.fw.timestore.ui.quotation.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.bean.IssuerServiceDetailsBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface IssuerServiceDetailsContract {
    /**
     * Returns Unit and delivers its outcome asynchronously to observer; lifecycleProvider is
     * nullable, so a caller may pass none.
     */
    interface IIssuerServiceDetailsModel : IBaseModel {
        fun issuerServiceDetailsData(
            id: Long,
            lifecycleProvider: LifecycleProvider<*>?,
            observer: MyDataObsever<Any>
        )
    }

    interface IIssuerServiceDetailsView : IBaseView {
        fun showIssuerServiceDetailsDetail(data: IssuerServiceDetailsBean?)
    }

    interface IIssuerServiceDetailsPresenter : IBasePresenter {
        fun getIssuerServiceDetailsFromNet(id: Long, lifecycleProvider: LifecycleProvider<*>?)
    }
}
