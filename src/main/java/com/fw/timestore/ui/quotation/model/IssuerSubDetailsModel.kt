/*
 * Sends an issuer sub-details request for one id through HttpHelper. The observer receives the raw
 * response or error.
 */
package com.fw.timestore.ui.quotation.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.contract.IssuerSubDetailsContract
import com.trello.rxlifecycle2.LifecycleProvider

class IssuerSubDetailsModel : IssuerSubDetailsContract.IIssuerSubDetailsModel{

    override fun issuerSubDetailsData(id: Long, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        // No request and no callback occur if getInstance() returns null.
        HttpHelper.getInstance()?.issuerSubDetails(id, lifecycleProvider, observer)
    }

}
