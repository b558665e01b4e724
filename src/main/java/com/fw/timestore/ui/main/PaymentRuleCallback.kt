/*
 * Applies the payment rules fetched for OpenMemberShipActivity. Each rule is stored by its type,
 * and enabled rules switch on the currency flags they list. Those flags then decide which currency
 * chips appear and which one payIndex preselects, and updatePayView redraws at the end. The flags
 * are only set to true here, so they add to whatever values the activity already holds.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.ui.property.mine.bean.PaymentRuleBean
import com.fw.timestore.utils.gone
import com.luck.picture.lib.utils.visible

internal class PaymentRuleCallback(
    private val activity: OpenMemberShipActivity
) : Function1<List<PaymentRuleBean>?, Unit> {

    override fun invoke(list: List<PaymentRuleBean>?) {
        // The list is stored even when null. A null list skips the loop, leaving every rule field
        // and flag unchanged.
        activity.paymentList = list
        list?.forEach {
            when(it.type){
                "MONTH" -> {
                    // A MONTH rule is stored even when disabled; only its currency flags require
                    // enabled to be true, and a null enabled counts as disabled.
                    activity.monthPayment = it
                    if (it.enabled == true){
                        it.currencies?.forEach { type ->
                            when(type){
                                "USDC" -> activity.showUsdc = true
                                "USDT" -> activity.showUsdt = true
                                "SECONDS" -> activity.showSecond = true
                                "DOGE" -> activity.showDoge = true
                            }
                        }
                    }
                }
                "YEAR" -> {
                    // YEAR follows the same steps as MONTH, so a currency enabled by either rule
                    // shows its chip.
                    activity.yearPayment = it
                    if (it.enabled == true){
                        it.currencies?.forEach { type ->
                            when(type){
                                "USDC" -> activity.showUsdc = true
                                "USDT" -> activity.showUsdt = true
                                "SECONDS" -> activity.showSecond = true
                                "DOGE" -> activity.showDoge = true
                            }
                        }
                    }
                }
                "LIFETIME" -> {
                    // Lifetime payment is only offered to IPO users
                    if (activity.userBean != null && activity.userBean?.ipo == 1 ){
                        // Unlike MONTH and YEAR, a LIFETIME rule can only turn on SECONDS; any
                        // other currency it lists is ignored. Rules with an unrecognised type are
                        // skipped entirely.
                        activity.timePayment = it
                        if (it.enabled == true){
                            it.currencies?.forEach { type ->
                                when(type){
                                    "SECONDS" -> activity.showSecond = true
                                }
                            }
                        }
                    }
                }
            }
        }

        // With only one currency available the currency picker is hidden
        if ((activity.showSecond && !activity.showUsdc && !activity.showUsdt && !activity.showDoge)||
            (!activity.showSecond && activity.showUsdc && !activity.showUsdt && !activity.showDoge)||
            (!activity.showSecond && !activity.showUsdc && activity.showUsdt && !activity.showDoge)||
            (!activity.showSecond && !activity.showUsdc && !activity.showUsdt && activity.showDoge)
        ) {
            // For example, with only showUsdt true the third clause matches, so both the picker
            // and its title are hidden.
            activity.mViewBinding?.clPayCoin?.gone()
            activity.mViewBinding?.tvPayTitle?.gone()
        } else {
            // This branch also runs when no flag is true, because no clause matches; the picker is
            // then shown with every chip gone, and the pay area is hidden below.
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
        // payIndex takes the first available currency in the fixed order SECONDS 0, USDC 1, USDT
        // 2, DOGE 3. For example, USDC and DOGE both on gives 1.
        if (activity.showSecond) {
            activity.payIndex = 0
        } else if (activity.showUsdc) {
            activity.payIndex = 1
        } else if (activity.showUsdt) {
            activity.payIndex = 2
        } else if (activity.showDoge) {
            activity.payIndex = 3
        } else {
            // With no currency available, payIndex keeps its previous value and the whole pay area
            // is hidden.
            activity.mViewBinding?.clPayView?.gone()
        }
        // Runs in every case, after payIndex has been settled.
        activity.updatePayView()
    }
}
