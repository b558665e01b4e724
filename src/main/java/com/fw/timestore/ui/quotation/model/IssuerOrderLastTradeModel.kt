/*
 * Passes a paged query for an issuer's order trades to the shared HttpHelper, which reports the
 * raw result to the given observer.
 */
package com.fw.timestore.ui.quotation.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.contract.IssuerOrderLastTradeContract
import com.trello.rxlifecycle2.LifecycleProvider

class IssuerOrderLastTradeModel : IssuerOrderLastTradeContract.IIssuerOrderLastTradeModel{

    override fun issuerOrderLastTradeData(issuerId: Long, orderId: Long, current: Int, size: Int, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        // current and size are passed through unchanged. If getInstance() returns null, no request
        // is made and the observer never hears back.
        HttpHelper.getInstance()?.issuerOrderLastTrade(issuerId, orderId, current, size, lifecycleProvider, observer)
    }

}
