/*
 * Applies the payment rules for the fragment: it keeps the MONTH, YEAR and LIFETIME rules,
 * collects the currencies of enabled rules into show flags, then uses those flags to set coin
 * picker visibility and a default coin index before refreshing the pay view.
 */
package com.fw.timestore.ui.user.fragment

import com.fw.timestore.ui.property.mine.bean.PaymentRuleBean
import com.fw.timestore.utils.gone
import com.luck.picture.lib.utils.visible

internal class PaymentRuleHandler(private val fragment: HoldPositionFragment) :
    (List<PaymentRuleBean>?) -> Unit {
    override fun invoke(it: List<PaymentRuleBean>?) {
        // Stored even when null; a null list skips the loop, and the later steps use the flags as
        // they already stand.
        fragment.paymentList = it
        // Other rule types are ignored, and a repeated type keeps the last rule seen.
        it?.forEach { bean ->
            if (bean.type == "MONTH") {
                fragment.monthPayment = bean
                if (bean.enabled == true) {
                    // Currencies count only on enabled rules; unknown names are skipped.
                    bean.currencies?.forEach {
                        when (it) {
                            "USDT" -> {
                                fragment.showUsdt = true
                            }

                            "USDC" -> {
                                fragment.showUsdc = true
                            }

                            "SECONDS" -> {
                                fragment.showSecond = true
                            }
                        }
                    }
                }
            } else if (bean.type == "YEAR") {
                fragment.yearPayment = bean
                if (bean.enabled == true) {
                    bean.currencies?.forEach {
                        when (it) {
                            "USDT" -> {
                                fragment.showUsdt = true
                            }

                            "USDC" -> {
                                fragment.showUsdc = true
                            }

                            "SECONDS" -> {
                                fragment.showSecond = true
                            }
                        }
                    }
                }
            } else if (bean.type == "LIFETIME") {
                // A lifetime rule can turn on SECONDS only.
                fragment.timePayment = bean
                if (bean.enabled == true) {
                    bean.currencies?.forEach {
                        if (it == "SECONDS") {
                            fragment.showSecond = true
                        }
                    }
                }
            }
        }
        // Exactly one available currency hides the title and picker; the else branch, including no
        // currency at all, shows them with only the enabled coins visible.
        if (fragment.showSecond && !fragment.showUsdc && !fragment.showUsdt) {
            fragment.mBinding.tvPayTitle.gone()
            fragment.mBinding.clPayCoin.gone()
        } else if (!fragment.showSecond && fragment.showUsdc && !fragment.showUsdt) {
            fragment.mBinding.tvPayTitle.gone()
            fragment.mBinding.clPayCoin.gone()
        } else if (!fragment.showSecond && !fragment.showUsdc && fragment.showUsdt) {
            fragment.mBinding.tvPayTitle.gone()
            fragment.mBinding.clPayCoin.gone()
        } else {
            fragment.mBinding.tvPayTitle.visible()
            fragment.mBinding.clPayCoin.visible()
            if (fragment.showSecond) {
                fragment.mBinding.tvPaySecond.visible()
            } else {
                fragment.mBinding.tvPaySecond.gone()
            }
            if (fragment.showUsdc) {
                fragment.mBinding.tvPayUsdc.visible()
            } else {
                fragment.mBinding.tvPayUsdc.gone()
            }
            if (fragment.showUsdt) {
                fragment.mBinding.tvPayUsdt.visible()
            } else {
                fragment.mBinding.tvPayUsdt.gone()
            }
        }
        // Default coin prefers SECONDS (0), then USDC (1), then USDT (2), so USDC plus USDT gives
        // 1; with none enabled, payIndex is left unchanged.
        if (fragment.showSecond) {
            fragment.payIndex = 0
        } else if (fragment.showUsdc) {
            fragment.payIndex = 1
        } else if (fragment.showUsdt) {
            fragment.payIndex = 2
        }
        // Called last so the pay view reads the final flags and index.
        fragment.updatePayView()
    }
}
