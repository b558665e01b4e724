/*
 * Saves the open-position settings once the time-based payment rule has been closed without error.
 */
package com.fw.timestore.ui.property.mine

/**
 * 关闭时间充值
 */
class ClosePaymentTimeRuleCallback (private val activity:OpenPositionActivity): (Boolean) -> Unit {
    override fun invoke(error: Boolean) {
        if (!error)
            activity.saveOpenPositionSetting()
    }
}
