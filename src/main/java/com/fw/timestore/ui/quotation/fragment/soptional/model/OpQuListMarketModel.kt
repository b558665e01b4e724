/*
 * Requests the market list for the given type through the shared HttpHelper instance and leaves
 * all handling of the response to the supplied observer.
 */
package com.fw.timestore.ui.quotation.fragment.soptional.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.fragment.soptional.contract.OpQuListMarketContract
import com.trello.rxlifecycle2.LifecycleProvider

class OpQuListMarketModel : OpQuListMarketContract.IOpQuListMarketModel {

    override fun opQuListMarketData(
        type: Int,
        lifecycleProvider: LifecycleProvider<*>?,
        observer: MyDataObsever<Any>
    ) {
        // A null instance makes the safe call skip the request, so the observer never hears back.
        HttpHelper.getInstance()
            ?.getOpQuListMarketResult(type, lifecycleProvider, observer)
    }
}
