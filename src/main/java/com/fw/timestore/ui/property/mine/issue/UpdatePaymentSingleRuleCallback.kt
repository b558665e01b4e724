/*
 * On an error-free single-payment update, calls the activity's judgePaymentMonthlyRule next.
 */
package com.fw.timestore.ui.property.mine.issue

class UpdatePaymentSingleRuleCallback(private val activity:MyIssueActivity): (Boolean) -> Unit {
    override fun invoke(error: Boolean) {
        if(!error){
            activity.judgePaymentMonthlyRule()
        }
    }
}
