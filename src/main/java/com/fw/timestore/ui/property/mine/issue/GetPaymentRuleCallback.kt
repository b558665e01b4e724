/*
 * Turns a fetched list of payment rules into selection state on the shared MyIssueActivity. Each
 * rule's type picks the single, monthly, yearly or lifetime fields, and its currencies pick the
 * SECONDS or stable-coin fields. Enabled rules set the currency choice flags, the period flags and
 * the amounts, while disabled rules only fill in amounts. refreshPayView runs once after the whole
 * list is applied, so the view reads the final values.
 */
package com.fw.timestore.ui.property.mine.issue

import com.fw.timestore.ui.property.mine.bean.PaymentRuleBean

// Copies the fetched payment rules into the activity's pay options and amounts, then refreshes the pay view
class GetPaymentRuleCallback(private val activity:MyIssueActivity): (List<PaymentRuleBean>?) -> Unit {
    /**
     * A null list still overwrites paymentList but skips the loop and the refresh, leaving every
     * other activity field as it was.
     */
    override fun invoke(paymentRuleBeans: List<PaymentRuleBean>?) {
        activity.paymentList = paymentRuleBeans
        if(paymentRuleBeans != null){
            for(item in paymentRuleBeans){
                // Types are matched by exact string; a rule with any other type, or a null type,
                // is skipped without effect.
                if(item.type == "POST_ONCE"){
                    // enabled is nullable, so only an explicit true counts; null is handled like
                    // false and goes to the else branch.
                    if(item.enabled == true){
                        // SECONDS amounts are applied only for isKol users; for others the seconds
                        // fields are not touched even when the rule lists SECONDS.
                        if(item.currencies?.contains("SECONDS") == true && activity.isKol){
                            activity.chooseSecond = true
                            activity.secondSingle = true
                            // A null amount becomes 0.0, so an enabled rule without secondsAmount
                            // appears enabled with a zero price.
                            activity.secondSingleValue = item.secondsAmount?.toDouble()?:0.0
                        }
                        // USDC and USDT share uSingle and uSingleValue, both read from
                        // stableAmount. Example: POST_ONCE, enabled, currencies USDC and USDT,
                        // stableAmount 5 gives chooseUsdc and chooseUsdt true, uSingle true and
                        // uSingleValue 5.0.
                        if(item.currencies?.contains("USDC") == true){
                            activity.chooseUsdc = true
                            activity.uSingle = true
                            activity.uSingleValue = item.stableAmount?.toDouble()?:0.0
                        }
                        if(item.currencies?.contains("USDT") == true){
                            activity.chooseUsdt = true
                            activity.uSingle = true
                            activity.uSingleValue = item.stableAmount?.toDouble()?:0.0
                        }
                    }else{
                        // A disabled rule only preloads amounts; the choose and period flags are
                        // neither set nor cleared here, so they keep their earlier values.
                        if(item.currencies?.contains("SECONDS") == true && activity.isKol){
                            activity.secondSingleValue = item.secondsAmount?.toDouble()?:0.0
                        }
                        if(item.currencies?.contains("USDC") == true){
                            activity.uSingleValue = item.stableAmount?.toDouble()?:0.0
                        }
                        if(item.currencies?.contains("USDT") == true){
                            activity.uSingleValue = item.stableAmount?.toDouble()?:0.0
                        }
                    }
                }else if(item.type == "MONTH"){
                    if(item.enabled == true){
                        if(item.currencies?.contains("SECONDS") == true && activity.isKol){
                            activity.chooseSecond = true
                            activity.secondMonthly = true
                            activity.secondMonthlyValue = item.secondsAmount?.toDouble()?:0.0
                        }
                        if(item.currencies?.contains("USDC") == true){
                            activity.chooseUsdc = true
                            activity.uMonthly = true
                            activity.uMonthlyValue = item.stableAmount?.toDouble()?:0.0
                        }
                        if(item.currencies?.contains("USDT") == true){
                            activity.chooseUsdt = true
                            activity.uMonthly = true
                            activity.uMonthlyValue = item.stableAmount?.toDouble()?:0.0
                        }
                    }else{
                        if(item.currencies?.contains("SECONDS") == true && activity.isKol){
                            activity.secondMonthlyValue = item.secondsAmount?.toDouble()?:0.0
                        }
                        if(item.currencies?.contains("USDC") == true){
                            activity.uMonthlyValue = item.stableAmount?.toDouble()?:0.0
                        }
                        if(item.currencies?.contains("USDT") == true){
                            activity.uMonthlyValue = item.stableAmount?.toDouble()?:0.0
                        }
                    }
                }else if(item.type == "YEAR"){
                    if(item.enabled == true){
                        if(item.currencies?.contains("SECONDS") == true && activity.isKol){
                            activity.chooseSecond = true
                            activity.secondYearly = true
                            activity.secondYearlyValue = item.secondsAmount?.toDouble()?:0.0
                        }
                        if(item.currencies?.contains("USDC") == true){
                            activity.chooseUsdc = true
                            activity.uYearly = true
                            activity.uYearlyValue = item.stableAmount?.toDouble()?:0.0
                        }
                        if(item.currencies?.contains("USDT") == true){
                            activity.chooseUsdt = true
                            activity.uYearly = true
                            activity.uYearlyValue = item.stableAmount?.toDouble() ?:0.0
                        }
                    }else{
                        if(item.currencies?.contains("SECONDS") == true && activity.isKol){
                            activity.secondYearlyValue = item.secondsAmount?.toDouble()?:0.0
                        }
                        if(item.currencies?.contains("USDC") == true){
                            activity.uYearlyValue = item.stableAmount?.toDouble()?:0.0
                        }
                        if(item.currencies?.contains("USDT") == true){
                            activity.uYearlyValue = item.stableAmount?.toDouble()?:0.0
                        }
                    }
                }else if(item.type == "LIFETIME"){
                    if(item.enabled == true){
                        if(item.currencies?.contains("SECONDS") == true && activity.isKol){
                            activity.chooseSecond = true
                            activity.secondTime = true
                            activity.secondTimeValue = item.secondsAmount?:0.0
                        }
                    }else{
                        if(item.currencies?.contains("SECONDS") == true && activity.isKol){
                            activity.secondTimeValue = item.secondsAmount?:0.0
                        }
                    }
                }
            }

            // Runs after the loop, so the view is redrawn once with the merged values rather than
            // once per rule.
            activity.refreshPayView()
        }
    }
}
