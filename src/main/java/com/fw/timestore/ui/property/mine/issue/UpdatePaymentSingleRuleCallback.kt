package com.fw.timestore.ui.property.mine.issue

class UpdatePaymentSingleRuleCallback(private val activity:MyIssueActivity): (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if(!p1){
            // On a false flag, the single step moves on to the monthly rule.
            activity.judgePaymentMonthlyRule()
        }
    }
}
