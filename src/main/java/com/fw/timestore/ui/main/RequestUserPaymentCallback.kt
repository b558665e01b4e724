/*
 * Stores a loaded payment rule on OpenMemberShipActivity, overwrites its ipo with the profile's
 * (null without a profile), then refreshes; null is ignored.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.ui.property.bean.UserPaymentRuleBean

internal class RequestUserPaymentCallback(
    private val activity: OpenMemberShipActivity
) : Function1<UserPaymentRuleBean.Data?, Unit> {

    override fun invoke(it: UserPaymentRuleBean.Data?) {
        it?.also { bean ->
            activity.ruleBean = bean
            activity.ruleBean?.ipo = activity.userBean?.ipo
            activity.refreshView()
        }
    }
}
