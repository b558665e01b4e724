/*
 * Applies the fetched payment rules to the activity. Each MONTH, YEAR or LIFETIME rule sets the
 * matching amounts, and when the rule is enabled it also turns on the currency and period flags;
 * rules of other types are skipped. After the loop the activity redraws, even for an empty list,
 * while a null list is stored and nothing is redrawn.
 */
package com.fw.timestore.ui.property.mine

import com.fw.timestore.ui.property.mine.bean.PaymentRuleBean

/**
 * 获取开仓费用设置信息
 */
class PaymentRuleCallback(private val activity: OpenPositionActivity) : (List<PaymentRuleBean>?) -> Unit {
    override fun invoke(paymentRuleBeans: List<PaymentRuleBean>?) {
        activity.paymentList = paymentRuleBeans
        paymentRuleBeans?.let {
            // Rules are applied in list order, so if two rules share a type, the later rule's
            // amounts win.
            for (bean in it) {
                if (bean.type == "MONTH") {
                    // Example: an enabled MONTH rule with USDT and a null stableAmount sets
                    // chooseUsdt and uMonthly to true and uMonthlyValue to 0.0.
                    if (bean.enabled == true) {
                        // Seconds amounts are read only for KOL accounts; for other accounts the
                        // seconds fields keep their earlier values.
                        if (bean.currencies?.contains("SECONDS") == true && activity.isKol) {
                            activity.chooseSecond = true
                            activity.secondMonthly = true
                            activity.secondMonthlyValue = bean.secondsAmount ?: 0.0
                        }
                        if (bean.currencies?.contains("USDC") == true) {
                            activity.chooseUsdc = true
                            activity.uMonthly = true
                            activity.uMonthlyValue = bean.stableAmount ?: 0.00
                        }
                        // USDC and USDT write to the same monthly fields from the same
                        // stableAmount, so listing both gives the same result as listing either
                        // one.
                        if (bean.currencies?.contains("USDT") == true) {
                            activity.chooseUsdt = true
                            activity.uMonthly = true
                            activity.uMonthlyValue = bean.stableAmount ?: 0.00
                        }
                    } else {
                        // A disabled rule still copies its amounts but leaves every flag
                        // unchanged; this method only ever sets flags to true and never clears
                        // them.
                        if (bean.currencies?.contains("SECONDS") == true && activity.isKol) {
                            activity.secondMonthlyValue = bean.secondsAmount ?: 0.0
                        }
                        if (bean.currencies?.contains("USDC") == true) {
                            activity.uMonthlyValue = bean.stableAmount ?: 0.0
                        }
                        if (bean.currencies?.contains("USDT") == true) {
                            activity.uMonthlyValue = bean.stableAmount ?: 0.0
                        }
                    }
                } else if (bean.type == "YEAR") {
                    // YEAR works the same way as MONTH but writes to the yearly fields.
                    if (bean.enabled == true) {
                        if (bean.currencies?.contains("SECONDS") == true && activity.isKol) {
                            activity.chooseSecond = true
                            activity.secondYearly = true
                            activity.secondYearlyValue = bean.secondsAmount ?: 0.0
                        }
                        if (bean.currencies?.contains("USDC") == true) {
                            activity.chooseUsdc = true
                            activity.uYearly = true
                            activity.uYearlyValue = bean.stableAmount ?: 0.00
                        }
                        if (bean.currencies?.contains("USDT") == true) {
                            activity.chooseUsdt = true
                            activity.uYearly= true
                            activity.uYearlyValue = bean.stableAmount ?: 0.00
                        }
                    } else {
                        if (bean.currencies?.contains("SECONDS") == true && activity.isKol) {
                            activity.secondYearlyValue = bean.secondsAmount ?: 0.0
                        }
                        if (bean.currencies?.contains("USDC") == true) {
                            activity.uYearlyValue = bean.stableAmount ?: 0.0
                        }
                        if (bean.currencies?.contains("USDT") == true) {
                            activity.uYearlyValue = bean.stableAmount ?: 0.0
                        }
                    }
                } else if (bean.type == "LIFETIME") {
                    // LIFETIME carries only a seconds amount, which feeds secondTime and
                    // secondTimeValue; stable-currency amounts are not read.
                    if (bean.enabled == true) {
                        if (bean.currencies?.contains("SECONDS") == true && activity.isKol) {
                            activity.chooseSecond = true
                            activity.secondTime = true
                            activity.secondTimeValue = bean.secondsAmount ?: 0.0
                        }
                    } else {
                        if (bean.currencies?.contains("SECONDS") == true && activity.isKol) {
                            activity.secondTimeValue = bean.secondsAmount ?: 0.0
                        }
                    }
                }
            }
            // The redraw happens once, after every rule has been applied.
            activity.refreshView()
        }
    }

}
