/*
 * Switches a payment rule off or on. Each of the two methods forwards the integer type to its own
 * HttpHelper call, closed or open.
 */
package com.fw.timestore.ui.property.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.contract.RuleClosedOpenContract
import com.trello.rxlifecycle2.LifecycleProvider

class RuleClosedOpenModel : RuleClosedOpenContract.IRuleClosedOpenModel {
    override fun puleClosedData(type: Int, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        // The closing path maps to paymentRuleClosed; if getInstance() returns null, no request is
        // made.
        HttpHelper.getInstance()?.paymentRuleClosed(type, lifecycleProvider, observer)
    }

    override fun puleOpenData(type: Int, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        HttpHelper.getInstance()?.paymentRuleOpen(type, lifecycleProvider, observer)
    }
}
