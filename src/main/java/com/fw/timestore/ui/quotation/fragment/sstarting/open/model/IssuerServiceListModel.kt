/*
 * Forwards a request for an issuer's service list by id to the shared HttpHelper, together with
 * the caller's lifecycle provider and observer.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.fragment.sstarting.open.contract.IssuerServiceListContract
import com.trello.rxlifecycle2.LifecycleProvider

class IssuerServiceListModel : IssuerServiceListContract.IIssuerServiceListModel {
    override fun issuerServiceListData(
        id: Long,
        lifecycleProvider: LifecycleProvider<*>?,
        observer: MyDataObsever<Any>
    ) {
        // If HttpHelper.instance is null the request is skipped and the observer is never called.
        HttpHelper.instance?.issuerServiceList(id, lifecycleProvider, observer)
    }

}
