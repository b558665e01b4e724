/*
 * Sends an issuer custom-edit request by passing the prepared params string, lifecycle provider
 * and observer directly to HttpHelper.
 */
package com.fw.timestore.ui.property.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.contract.IssuerCustomEditContract
import com.trello.rxlifecycle2.LifecycleProvider

class IssuerCustomEditModel : IssuerCustomEditContract.IIssuerCustomEditModel {
    override fun issuerCustomEditData(
        params: String,
        lifecycleProvider: LifecycleProvider<*>?,
        observer: MyDataObsever<Any>
    ) {
        // If getInstance() returns null, nothing is sent.
        HttpHelper.getInstance()?.issuerCustomEdit(params, lifecycleProvider, observer)
    }
}
