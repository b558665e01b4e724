/*
 * Declares the three roles for a paged issuer order list. The presenter takes an id, the page
 * number (current) and the page size, plus an optional lifecycle provider. The model makes the
 * request with those values and reports through a MyDataObsever. The view is handed the resulting
 * IssuerOrderListBean, which may be null.
 */
package com.fw.timestore.ui.quotation.fragment.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.fragment.bean.IssuerOrderListBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface IssuerOrderListContract {
    interface IIssuerOrderListModel : IBaseModel {
        fun issuerOrderListData(id: Long, current: Int, size: Int,
                               lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>)
    }

    interface IIssuerOrderListView : IBaseView {
        fun showIssuerOrderListDetail(data : IssuerOrderListBean?)
    }

    interface IssuerOrderListPresenter:IBasePresenter{
        fun issuerOrderListFromNet(id:Long,current:Int, size:Int,lifecycleProvider: LifecycleProvider<*>?)
    }
}
