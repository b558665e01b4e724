/*
 * Forwards a request for issuer brief data by id to the shared HttpHelper, passing along the
 * caller's lifecycle provider and observer.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.fragment.sstarting.open.contract.IssuerBriefContract
import com.trello.rxlifecycle2.LifecycleProvider

class IssuerBriefModel : IssuerBriefContract.IIssuerBriefModel {
    override fun issuerBriefData(
        id: Long,
        lifecycleProvider: LifecycleProvider<*>?,
        observer: MyDataObsever<Any>
    ) {
        // If HttpHelper.instance is null the request is skipped and the observer is never called.
        HttpHelper.instance?.getIssuerBrief(id, lifecycleProvider, observer)
    }

}
