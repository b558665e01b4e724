/*
 * Sends an issuer edit request by passing the prepared params string and observer straight to
 * HttpHelper.
 */
package com.fw.timestore.ui.property.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.contract.IssuerEditContract
import com.trello.rxlifecycle2.LifecycleProvider

class IssuerEditModel : IssuerEditContract.IIssuerEditModel {
    override fun issuerEditData(
        params: String,
        lifecycleProvider: LifecycleProvider<*>?,
        observer: MyDataObsever<Any>
    ) {
        // A null HttpHelper instance means nothing is sent.
        HttpHelper.getInstance()?.issuerEdit(params, lifecycleProvider, observer)
    }
}
