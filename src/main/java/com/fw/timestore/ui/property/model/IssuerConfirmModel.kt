/*
 * Confirms an issuer action by forwarding the prepared params string and the caller's observer to
 * HttpHelper unchanged.
 */
package com.fw.timestore.ui.property.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.contract.IssuerConfirmContract
import com.trello.rxlifecycle2.LifecycleProvider

class IssuerConfirmModel : IssuerConfirmContract.IIssuerConfirmModel {
    override fun issuerConfirmData(
        params: String,
        lifecycleProvider: LifecycleProvider<*>?,
        observer: MyDataObsever<Any>
    ) {
        // The safe call skips the request when getInstance() returns null.
        HttpHelper.getInstance()?.issuerConfirm(params, lifecycleProvider, observer)
    }
}
