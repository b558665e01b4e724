/*
 * Requests issuer service details for one id through the shared HttpHelper, handing the lifecycle
 * provider and observer straight through.
 */
package com.fw.timestore.ui.quotation.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.contract.IssuerServiceDetailsContract
import com.trello.rxlifecycle2.LifecycleProvider

class IssuerServiceDetailsModel : IssuerServiceDetailsContract.IIssuerServiceDetailsModel{

    override fun issuerServiceDetailsData(id: Long, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        // With a null HttpHelper instance the safe call skips the request, so the observer is
        // never called.
        HttpHelper.getInstance()?.issuerServiceDetails(id, lifecycleProvider, observer)
    }

}
