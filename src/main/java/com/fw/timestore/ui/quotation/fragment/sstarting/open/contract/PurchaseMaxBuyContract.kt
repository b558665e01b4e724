/*
 * Declares the view, presenter and model roles for fetching a PurchaseMaxBuyBean by numeric id,
 * and all three methods return Unit.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.PurchaseMaxBuyBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface PurchaseMaxBuyContract {

    //v层
    interface IPurchaseMaxBuyView : IBaseView {
        fun showPurchaseMaxBuyDetail(purchaseMaxBuyBean: PurchaseMaxBuyBean?)
    }
    //p层
    interface IPurchaseMaxBuyPresenter : IBasePresenter {
        fun purchaseMaxBuyFromNet(id: Long, lifecycleProvider: LifecycleProvider<*>?)
    }
    //m层
    interface IPurchaseMaxBuyModel : IBaseModel{
        /**
         * The observer is typed to Any, so the data it delivers must be cast to
         * PurchaseMaxBuyBean, while the view side accepts null.
         */
        fun purchaseMaxBuyData(id: Long, lifecycleProvider: LifecycleProvider<*>?, myDataObserver:MyDataObsever<Any>)
    }
}
