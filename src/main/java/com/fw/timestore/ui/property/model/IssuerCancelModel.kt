/*
 * Cancels an issuer request by passing the already built params string, lifecycle and observer
 * straight to HttpHelper.
 */
package com.fw.timestore.ui.property.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.contract.IssuerCancelContract
import com.trello.rxlifecycle2.LifecycleProvider

class IssuerCancelModel : IssuerCancelContract.IIssuerCancelModel {
    override fun issuerCancelData(
        params: String,
        lifecycleProvider: LifecycleProvider<*>?,
        observer: MyDataObsever<Any>
    ) {
        // A null HttpHelper instance means no request is made.
        HttpHelper.getInstance()?.issuerCancel(params, lifecycleProvider, observer)
    }
}
