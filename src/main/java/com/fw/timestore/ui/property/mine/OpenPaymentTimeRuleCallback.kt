/*
 * After the time-based payment rule opens without error, sets that rule using the activity's
 * secondTimeValue.
 */
package com.fw.timestore.ui.property.mine

/**
 * 开启时间充值
 */
class OpenPaymentTimeRuleCallback (private val activity:OpenPositionActivity): (Boolean) -> Unit {
    override fun invoke(error:Boolean) {
        if (!error)
            activity.setPaymentTimeRule(activity.secondTimeValue)
    }
}
