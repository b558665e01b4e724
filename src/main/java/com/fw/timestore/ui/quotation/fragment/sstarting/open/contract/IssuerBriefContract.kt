/*
 * Declares the view, presenter and model roles for loading an IssuerBriefBean by numeric id, and
 * each of their methods returns Unit.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.IssuerBriefBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface IssuerBriefContract {

    //v层
    interface IIssuerBriefView : IBaseView {
        fun showIssuerBriefDetail(issuerBriefBean: IssuerBriefBean?)
    }
    //p层
    interface IIssuerBriefPresenter : IBasePresenter {
        fun issuerBriefFromNet(id: Long,lifecycleProvider: LifecycleProvider<*>?)
    }
    //m层
    interface IIssuerBriefModel : IBaseModel{
        /**
         * Takes the same id and provider as the presenter call plus an observer typed to Any, so
         * the data it receives must be cast before the nullable bean reaches the view.
         */
        fun issuerBriefData(id: Long,lifecycleProvider: LifecycleProvider<*>?,myDataObserver:MyDataObsever<Any>)
    }
}
