/*
 * Stores a loaded profile on OpenMemberShipActivity, refreshes it, then requests payment rules; a
 * null profile triggers nothing.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.ui.user.bean.ProfileDetailBean

internal class RequestUserDetailsCallback(
    private val activity: OpenMemberShipActivity
) : Function1<ProfileDetailBean?, Unit> {

    override fun invoke(it: ProfileDetailBean?) {
        it?.also { bean ->
            activity.userBean = bean
            activity.refreshView()
            activity.getPaymentRule()
        }
    }
}
