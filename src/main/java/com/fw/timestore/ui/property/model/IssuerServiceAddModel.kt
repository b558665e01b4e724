/*
 * Adds an issuer service by handing the prepared params string, lifecycle provider and observer
 * directly to HttpHelper.
 */
package com.fw.timestore.ui.property.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.contract.IssuerServiceAddContract
import com.trello.rxlifecycle2.LifecycleProvider

class IssuerServiceAddModel : IssuerServiceAddContract.IIssuerServiceAddModel {
    override fun issuerServiceAddData(
        params: String,
        lifecycleProvider: LifecycleProvider<*>?,
        observer: MyDataObsever<Any>
    ) {
        // When getInstance() returns null, the request is skipped.
        HttpHelper.getInstance()?.issuerServiceAdd(params, lifecycleProvider, observer)
    }

}
