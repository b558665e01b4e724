/*
 * Declares the model, view and presenter interfaces for a buy confirmation request. It carries all
 * of its input as one params String and hands the view a nullable OrderConfirmBuyBean.
 */
package com.fw.timestore.ui.quotation.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.bean.OrderConfirmBuyBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface OrderConfirmBuyContract {
    interface IOrderConfirmBuyModel : IBaseModel {
        /**
         * params is passed as an opaque String; these interfaces set no format for it, so the
         * caller and the model must agree on one.
         */
        fun orderConfirmBuyData(
            params: String,
            lifecycleProvider: LifecycleProvider<*>?,
            observer: MyDataObsever<Any>
        )
    }

    interface IOrderConfirmBuyView : IBaseView {
        fun showOrderConfirmBuyDetail(data: OrderConfirmBuyBean?)
    }

    interface IOrderConfirmBuyPresenter : IBasePresenter {
        fun getOrderConfirmBuyFromNet(params: String, lifecycleProvider: LifecycleProvider<*>?)
    }
}
