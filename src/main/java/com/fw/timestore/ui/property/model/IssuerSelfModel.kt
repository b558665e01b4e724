/*
 * Fetches the issuer-self data, forwarding only the lifecycle provider and observer to HttpHelper.
 */
package com.fw.timestore.ui.property.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.contract.IssuerSelfContract
import com.trello.rxlifecycle2.LifecycleProvider

class IssuerSelfModel : IssuerSelfContract.IIssuerSelfModel {
    override fun issuerSelfData(lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        // If getInstance() returns null, nothing is requested.
        HttpHelper.getInstance()?.issuerSelf(lifecycleProvider, observer)
    }
}
