/*
 * Loads one issuer's details; unlike the params-based models it forwards a numeric issuerId to
 * HttpHelper.
 */
package com.fw.timestore.ui.property.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.contract.IssuerDetailsContract
import com.trello.rxlifecycle2.LifecycleProvider

class IssuerDetailsModel : IssuerDetailsContract.IIssuerDetailsModel {
    override fun issuerDetailsData(
        issuerId: Long,
        lifecycleProvider: LifecycleProvider<*>?,
        observer: MyDataObsever<Any>
    ) {
        // If getInstance() returns null, no request is sent and the observer gets no callback from
        // here.
        HttpHelper.getInstance()?.issuerDetails(issuerId, lifecycleProvider, observer)
    }
}
