/*
 * Sends a purchase request by forwarding the prepared params string, lifecycle and observer to
 * HttpHelper unchanged.
 */
package com.fw.timestore.ui.property.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.contract.PurchaseBuyContract
import com.trello.rxlifecycle2.LifecycleProvider

class PurchaseBuyModel : PurchaseBuyContract.IPurchaseBuyModel {
    override fun purchaseBuyData(
        params: String,
        lifecycleProvider: LifecycleProvider<*>?,
        observer: MyDataObsever<Any>
    ) {
        // If getInstance() returns null, the safe call sends nothing.
        HttpHelper.getInstance()?.purchaseBuy(params, lifecycleProvider, observer)
    }
}
