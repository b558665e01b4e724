/*
 * Declares the view, presenter and model roles for confirming a purchase order, where the order is
 * passed as a single String rather than a numeric id.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.PurchaseConfirmOrderBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface PurchaseConfirmOrderContract {

    //v层
    interface IPurchaseConfirmOrderView : IBaseView {
        fun showPurchaseConfirmOrderDetail(purchaseConfirmOrderBean: PurchaseConfirmOrderBean?)
    }
    //p层
    interface IPurchaseConfirmOrderPresenter : IBasePresenter {
        fun purchaseConfirmOrderFromNet(createPurchaseOrderVO: String, lifecycleProvider: LifecycleProvider<*>?)
    }
    //m层
    interface IPurchaseConfirmOrderModel : IBaseModel{
        /**
         * Adds an observer typed to Any to the presenter's arguments, so its result must be cast
         * before the nullable bean reaches showPurchaseConfirmOrderDetail.
         */
        fun purchaseConfirmOrderData(createPurchaseOrderVO: String, lifecycleProvider: LifecycleProvider<*>?, myDataObserver:MyDataObsever<Any>)
    }
}
