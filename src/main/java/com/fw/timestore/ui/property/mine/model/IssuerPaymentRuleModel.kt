/*
 * Passes an issuer payment rule request, keyed by a user id, to HttpHelper; the reply reaches the
 * caller only through the observer it supplies.
 */
package com.fw.timestore.ui.property.mine.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.mine.contract.IssuerPaymentRuleContract
import com.trello.rxlifecycle2.LifecycleProvider

class IssuerPaymentRuleModel : IssuerPaymentRuleContract.IIssuerPaymentRuleModel {

    override fun issuerPaymentRuleData(uid: Long, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        // If HttpHelper.instance is null, nothing is sent and the observer gets no callback.
        HttpHelper.instance?.issuerPaymentRule(uid,lifecycleProvider,observer)
    }
}
