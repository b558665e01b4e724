/*
 * Sends an issuer delete request by forwarding the params string, lifecycle and observer to
 * HttpHelper.
 */
package com.fw.timestore.ui.property.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.contract.IssuerDelContract
import com.trello.rxlifecycle2.LifecycleProvider

class IssuerDelModel : IssuerDelContract.IIssuerDelModel {
    override fun issuerDelData(
        params: String,
        lifecycleProvider: LifecycleProvider<*>?,
        observer: MyDataObsever<Any>
    ) {
        // When getInstance() returns null, the safe call skips the request.
        HttpHelper.getInstance()?.issuerDel(params, lifecycleProvider, observer)
    }
}
