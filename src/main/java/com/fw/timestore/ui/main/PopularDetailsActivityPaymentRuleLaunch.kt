/*
 * Sets the success handler on a payment-rule request builder so that the returned PaymentRuleBean
 * list goes to PopularDetailsActivityPaymentRuleSuccess for this activity.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.property.mine.bean.PaymentRuleBean

internal class PopularDetailsActivityPaymentRuleLaunch(
    private val activity: PopularDetailsActivity
) : (ResultBuilder<List<PaymentRuleBean>>) -> Unit {

    override fun invoke(builder: ResultBuilder<List<PaymentRuleBean>>) {
        builder.setOnSuccess(PopularDetailsActivityPaymentRuleSuccess(activity))
    }
}
