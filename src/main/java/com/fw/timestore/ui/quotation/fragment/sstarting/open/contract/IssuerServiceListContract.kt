/*
 * Declares the view, presenter and model roles for fetching an IssuerServiceListBean by numeric
 * id. Every method returns Unit, so results can only come back through callbacks.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.IssuerServiceListBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface IssuerServiceListContract {

    //v层
    interface IIssuerServiceListView : IBaseView {
        /**
         * The bean parameter is nullable, so implementations must handle a missing list.
         */
        fun showIssuerServiceListDetail(issuerServiceListBean: IssuerServiceListBean?)
    }
    //p层
    interface IIssuerServiceListPresenter : IBasePresenter {
        fun issuerServiceListFromNet(id: Long, lifecycleProvider: LifecycleProvider<*>?)
    }
    //m层
    interface IIssuerServiceListModel : IBaseModel{
        fun issuerServiceListData(id: Long, lifecycleProvider: LifecycleProvider<*>?, myDataObserver:MyDataObsever<Any>)
    }
}
