/*
 * On false, this callback checks payment time rules for KOL users and otherwise saves the
 * open-position setting.
 */
package com.fw.timestore.ui.property.mine

/**
 * 支付频次规则
 * */
class PaymentYearlyRuleCallback(private val activity: OpenPositionActivity): Function1<Boolean, Unit> {
  override fun invoke(p1: Boolean) {
    // A true argument does nothing.
    if (p1.not()) {
      if (activity.isKol) {
        activity.judgePaymentTimeRule()
      } else {
        activity.saveOpenPositionSetting()
      }
    }
  }
}
