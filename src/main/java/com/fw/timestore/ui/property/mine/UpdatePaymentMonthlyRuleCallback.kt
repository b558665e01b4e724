/*
 * Moves on to the yearly payment rule whether or not the monthly update reported an error.
 */
package com.fw.timestore.ui.property.mine

/**
 * 保存按月收费后继续保存按年
 */
class UpdatePaymentMonthlyRuleCallback(private val activity: OpenPositionActivity): (Boolean) -> Unit {
    override fun invoke(error: Boolean) {
        activity.judgePaymentYearlyRule()
    }
}
