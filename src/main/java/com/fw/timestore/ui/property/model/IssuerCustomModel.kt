/*
 * Submits an issuer custom request, handing the prepared params string and observer to HttpHelper
 * without any change.
 */
package com.fw.timestore.ui.property.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.contract.IssuerCustomContract
import com.trello.rxlifecycle2.LifecycleProvider

class IssuerCustomModel : IssuerCustomContract.IIssuerCustomModel {
    override fun issuerCustomData(
        params: String,
        lifecycleProvider: LifecycleProvider<*>?,
        observer: MyDataObsever<Any>
    ) {
        // No request is made when getInstance() returns null.
        HttpHelper.getInstance()?.issuerCustom(params, lifecycleProvider, observer)
    }
}
