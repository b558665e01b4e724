/*
 * Declares the model, view and presenter interfaces for a sell confirmation request. It mirrors
 * the buy contract, with a single params String as input and a nullable OrderConfirmSellBean
 * handed to the view.
 */
package com.fw.timestore.ui.quotation.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.bean.OrderConfirmSellBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface OrderConfirmSellContract {
    interface IOrderConfirmSellModel : IBaseModel {
        /**
         * The reply arrives later on observer, not as a return value; lifecycleProvider may be
         * null.
         */
        fun orderConfirmSellData(
            params: String,
            lifecycleProvider: LifecycleProvider<*>?,
            observer: MyDataObsever<Any>
        )
    }

    interface IOrderConfirmSellView : IBaseView {
        fun showOrderConfirmSellDetail(data: OrderConfirmSellBean?)
    }

    interface IOrderConfirmSellPresenter : IBasePresenter {
        fun getOrderConfirmSellFromNet(params: String, lifecycleProvider: LifecycleProvider<*>?)
    }
}
