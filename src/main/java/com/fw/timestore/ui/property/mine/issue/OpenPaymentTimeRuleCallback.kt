/*
 * On an error-free result, saves the time rule using the activity's current secondTimeValue.
 */
package com.fw.timestore.ui.property.mine.issue

class OpenPaymentTimeRuleCallback(private val activity:MyIssueActivity): (Boolean) -> Unit {
    override fun invoke(error: Boolean) {
        if(!error){
            activity.setPaymentTimeRule(activity.secondTimeValue)
        }
    }
}
