/*
 * Saves the open-position settings after the time payment rule is set without error.
 */
package com.fw.timestore.ui.property.mine

/**
 * 设置时间充值后保存开仓设置
 */
class SetPaymentTimeRuleCallback (private val activity:OpenPositionActivity): (Boolean) -> Unit {
    override fun invoke(error:Boolean) {
        if (!error)
            activity.saveOpenPositionSetting()
    }
}
