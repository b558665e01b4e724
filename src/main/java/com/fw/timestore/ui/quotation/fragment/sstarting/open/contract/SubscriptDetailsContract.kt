/*
 * Declares the view, presenter and model roles for fetching a SubscriptDetailsBean by numeric id.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.SubscriptDetailsBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface SubscriptDetailsContract {

    //v层
    interface ISubscriptDetailsView : IBaseView {
        /**
         * Receives the whole envelope, so code, msg and a possibly null data all reach the view,
         * and the bean itself may also be null.
         */
        fun showSubscriptDetailsDetail(subscriptDetailsBean: SubscriptDetailsBean?)
    }
    //p层
    interface ISubscriptDetailsPresenter : IBasePresenter {
        fun subscriptDetailsFromNet(id: Long,lifecycleProvider: LifecycleProvider<*>?)
    }
    //m层
    interface ISubscriptDetailsModel : IBaseModel{
        fun subscriptDetailsData(id: Long,lifecycleProvider: LifecycleProvider<*>?,myDataObserver:MyDataObsever<Any>)
    }
}
