/*
 * Submits a sell-order confirmation to HttpHelper with the caller's params string passed as is.
 * The observer gets the raw response, and nothing is sent when getInstance() returns null.
 */
package com.fw.timestore.ui.quotation.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.contract.OrderConfirmSellContract
import com.trello.rxlifecycle2.LifecycleProvider

class OrderConfirmSellModel : OrderConfirmSellContract.IOrderConfirmSellModel{

    override fun orderConfirmSellData(params: String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        HttpHelper.getInstance()?.orderConfirmSell(params, lifecycleProvider, observer)
    }

}
