package com.fw.timestore.ui.property.mine.issue

class OpenPaymentTimeRuleCallback(private val activity:MyIssueActivity): (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if(!p1){
            // On a false flag, sends secondTimeValue, filled by the LIFETIME rule.
            activity.setPaymentTimeRule(activity.secondTimeValue)
        }
    }
}
