/*
 * Applies the fetched payment rules to the activity. It stores each plan and, for enabled plans,
 * turns on a flag for each currency the plan offers. It then shows or hides the currency picker
 * and picks a default currency. This code only sets the show flags to true, so any flags already
 * true on the activity carry over. updatePayView runs last, after payIndex is settled.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.ui.property.mine.bean.PaymentRuleBean
import com.fw.timestore.utils.gone
import com.luck.picture.lib.utils.visible

internal class PopularDetailsActivityPaymentRuleSuccess(
    private val activity: PopularDetailsActivity
) : (List<PaymentRuleBean>?) -> Unit {

    override fun invoke(p1: List<PaymentRuleBean>?) {
        // The raw list, including null, is kept on the activity before any rule is examined.
        activity.paymentList = p1
        p1?.forEach {
            // Rules are matched by their type string. A rule with an unknown type is ignored, and
            // a later rule of the same type overwrites an earlier one.
            if (it.type == "POST_ONCE") {
                activity.oncePayment = it
                // The plan is stored even when it is disabled. Only enabled == true adds its
                // currencies, so a null enabled counts as off.
                if (it.enabled == true) {
                    // Currency strings other than the four listed set no flag.
                    activity.oncePayment?.currencies?.forEach { type ->
                        when (type) {
                            "SECONDS" -> {
                                activity.showSecond = true
                            }

                            "DOGE" -> {
                                activity.showDoge = true
                            }

                            "USDC" -> {
                                activity.showUsdc = true
                            }

                            "USDT" -> {
                                activity.showUsdt = true
                            }
                        }
                    }
                }
            } else if (it.type == "MONTH") {
                activity.monthPayment = it
                if (it.enabled == true) {
                    activity.monthPayment?.currencies?.forEach { type ->
                        when (type) {
                            "SECONDS" -> {
                                activity.showSecond = true
                            }

                            "DOGE" -> {
                                activity.showDoge = true
                            }

                            "USDC" -> {
                                activity.showUsdc = true
                            }

                            "USDT" -> {
                                activity.showUsdt = true
                            }
                        }
                    }
                }
            } else if (it.type == "YEAR") {
                activity.yearPayment = it
                if (it.enabled == true) {
                    activity.yearPayment?.currencies?.forEach { type ->
                        when (type) {
                            "SECONDS" -> {
                                activity.showSecond = true
                            }

                            "DOGE" -> {
                                activity.showDoge = true
                            }

                            "USDC" -> {
                                activity.showUsdc = true
                            }

                            "USDT" -> {
                                activity.showUsdt = true
                            }
                        }
                    }
                }
            } else if (it.type == "LIFETIME") {
                val bean = activity.bean
                // A LIFETIME rule is stored only when the activity's bean has ipo equal to 1; a
                // null bean counts as not IPO.
                val isIpo = bean?.ipo == 1
                if (isIpo) {
                    activity.timePayment = it
                    if (it.enabled == true) {
                        // In the LIFETIME plan only SECONDS is honoured, so its other currencies
                        // set no flag.
                        activity.timePayment?.currencies?.forEach { type ->
                            if (type == "SECONDS") {
                                activity.showSecond = true
                            }
                        }
                    }
                }
            }
        }
        // 只有一种可用币种时隐藏币种选择
        if ((activity.showSecond && !activity.showUsdc && !activity.showUsdt && !activity.showDoge) ||
            (!activity.showSecond && activity.showUsdc && !activity.showUsdt && !activity.showDoge) ||
            (!activity.showSecond && !activity.showUsdc && activity.showUsdt && !activity.showDoge) ||
            (!activity.showSecond && !activity.showUsdc && !activity.showUsdt && activity.showDoge)
        ) {
            // Exactly one flag set to true hides the picker. When no flag is true, the else branch
            // runs instead and shows the picker with every option hidden.
            activity.mViewBinding?.clPayCoin?.gone()
            activity.mViewBinding?.tvPayTitle?.gone()
        } else {
            activity.mViewBinding?.clPayCoin?.visible()
            activity.mViewBinding?.tvPayTitle?.visible()
            if (activity.showSecond) {
                activity.mViewBinding?.tvPaySecond?.visible()
            } else {
                activity.mViewBinding?.tvPaySecond?.gone()
            }
            if (activity.showUsdc) {
                activity.mViewBinding?.tvPayUsdc?.visible()
            } else {
                activity.mViewBinding?.tvPayUsdc?.gone()
            }
            if (activity.showUsdt) {
                activity.mViewBinding?.tvPayUsdt?.visible()
            } else {
                activity.mViewBinding?.tvPayUsdt?.gone()
            }
            if (activity.showDoge) {
                activity.mViewBinding?.tvPayDoge?.visible()
            } else {
                activity.mViewBinding?.tvPayDoge?.gone()
            }
        }
        // The default index follows the priority SECONDS 0, USDC 1, USDT 2, DOGE 3. For example,
        // with only USDT and DOGE on, payIndex becomes 2. With no flag set, payIndex keeps its
        // earlier value.
        if (activity.showSecond) {
            activity.payIndex = 0
        } else if (activity.showUsdc) {
            activity.payIndex = 1
        } else if (activity.showUsdt) {
            activity.payIndex = 2
        } else if (activity.showDoge) {
            activity.payIndex = 3
        }
        // This is called after payIndex is chosen so the view reflects the default currency.
        activity.updatePayView()
    }
}
