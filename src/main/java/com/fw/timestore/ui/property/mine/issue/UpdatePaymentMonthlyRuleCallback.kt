/*
 * On an error-free monthly update, calls the activity's judgePaymentYearlyRule next.
 */
package com.fw.timestore.ui.property.mine.issue

class UpdatePaymentMonthlyRuleCallback(private val activity:MyIssueActivity): (Boolean) -> Unit {
    override fun invoke(error: Boolean) {
        if(!error){
            activity.judgePaymentYearlyRule()
        }
    }
}
