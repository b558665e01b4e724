/*
 * Submits a buy-order confirmation to HttpHelper as a single params string, which this class
 * forwards without building or checking it. The result goes to the observer.
 */
package com.fw.timestore.ui.quotation.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.contract.OrderConfirmBuyContract
import com.trello.rxlifecycle2.LifecycleProvider

class OrderConfirmBuyModel : OrderConfirmBuyContract.IOrderConfirmBuyModel{

    override fun orderConfirmBuyData(params: String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        HttpHelper.getInstance()?.orderConfirmBuy(params, lifecycleProvider, observer)
    }

}
