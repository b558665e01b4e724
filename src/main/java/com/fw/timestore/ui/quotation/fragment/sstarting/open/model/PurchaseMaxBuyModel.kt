/*
 * Forwards a max-buy request by id to the shared HttpHelper, together with the caller's lifecycle
 * provider and observer.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.fragment.sstarting.open.contract.PurchaseMaxBuyContract
import com.trello.rxlifecycle2.LifecycleProvider

class PurchaseMaxBuyModel : PurchaseMaxBuyContract.IPurchaseMaxBuyModel {
    override fun purchaseMaxBuyData(
        id: Long,
        lifecycleProvider: LifecycleProvider<*>?,
        observer: MyDataObsever<Any>
    ) {
        // If HttpHelper.instance is null the request is skipped and the observer is never called.
        HttpHelper.instance?.purchaseMaxBuy(id, lifecycleProvider, observer)
    }

}
