/*
 * Declares the model, view and presenter interfaces for fetching an IssuerTicketBean by id. The
 * model answers through an observer callback typed Any, so whatever implements it must turn the
 * reply into the bean before calling the view.
 */
package com.fw.timestore.ui.quotation.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.bean.IssuerTicketBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface IssuerTicketContract {
    interface IIssuerTicketModel : IBaseModel {
        fun issuerTicketData(
            id: Long,
            lifecycleProvider: LifecycleProvider<*>?,
            observer: MyDataObsever<Any>
        )
    }

    interface IIssuerTicketView : IBaseView {
        fun showIssuerTicketDetail(data: IssuerTicketBean?)
    }

    interface IIssuerTicketPresenter : IBasePresenter {
        fun getIssuerTicketFromNet(id: Long, lifecycleProvider: LifecycleProvider<*>?)
    }
}
