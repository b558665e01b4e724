/*
 * Forwards an order confirmation request to the shared HttpHelper, passing the caller's params
 * string, lifecycle provider and observer through unchanged.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.fragment.sstarting.open.contract.PurchaseConfirmOrderContract
import com.trello.rxlifecycle2.LifecycleProvider

class PurchaseConfirmOrderModel : PurchaseConfirmOrderContract.IPurchaseConfirmOrderModel {
    override fun purchaseConfirmOrderData(
        params: String,
        lifecycleProvider: LifecycleProvider<*>?,
        observer: MyDataObsever<Any>
    ) {
        // If HttpHelper.instance is null the request is skipped and the observer is never called.
        HttpHelper.instance?.purchaseConfirmOrder(params, lifecycleProvider, observer)
    }

}
