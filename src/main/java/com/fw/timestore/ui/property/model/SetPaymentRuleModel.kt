/*
 * Saves a payment rule by handing the prepared params string, lifecycle provider and observer
 * straight to HttpHelper.
 */
package com.fw.timestore.ui.property.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.contract.SetPaymentRuleContract
import com.trello.rxlifecycle2.LifecycleProvider

class SetPaymentRuleModel : SetPaymentRuleContract.ISetPaymentRuleModel {
    override fun setPaymentRuleData(
        params: String,
        lifecycleProvider: LifecycleProvider<*>?,
        observer: MyDataObsever<Any>
    ) {
        // If getInstance() returns null, the request is skipped.
        HttpHelper.getInstance()?.setPaymentRule(params, lifecycleProvider, observer)
    }
}
