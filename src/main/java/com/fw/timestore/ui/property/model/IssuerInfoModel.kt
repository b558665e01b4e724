/*
 * Fetches issuer info; it takes no parameters beyond the lifecycle provider and observer.
 */
package com.fw.timestore.ui.property.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.contract.IssuerInfoContract
import com.trello.rxlifecycle2.LifecycleProvider

class IssuerInfoModel : IssuerInfoContract.IIssuerInfoModel {
    override fun issuerInfoData(lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        // No request is made when getInstance() returns null.
        HttpHelper.getInstance()?.issuerInfo(lifecycleProvider, observer)
    }
}
