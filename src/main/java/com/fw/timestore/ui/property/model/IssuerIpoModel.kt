/*
 * Sends an issuer IPO request by forwarding the prepared params string and observer to HttpHelper
 * unchanged.
 */
package com.fw.timestore.ui.property.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.contract.IssuerIpoContract
import com.trello.rxlifecycle2.LifecycleProvider

class IssuerIpoModel : IssuerIpoContract.IIssuerIpoModel {
    override fun issuerIpoData(
        params: String,
        lifecycleProvider: LifecycleProvider<*>?,
        observer: MyDataObsever<Any>
    ) {
        // The safe call skips the request if getInstance() returns null.
        HttpHelper.getInstance()?.issuerIpo(params, lifecycleProvider, observer)
    }
}
