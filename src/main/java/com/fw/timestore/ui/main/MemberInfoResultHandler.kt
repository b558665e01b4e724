/*
 * Configures the membership info request: a returned record goes to the handler that shows the
 * expiry reminder, and an empty result goes to the handler that requests position info, both
 * sharing type and activity.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.main.bean.MemberInfoBean

internal class MemberInfoResultHandler(
    private val type: Int,
    private val activity: OpenMemberShipActivity
) : (ResultBuilder<MemberInfoBean>) -> Unit {

    override fun invoke(builder: ResultBuilder<MemberInfoBean>) {
        builder.apply {
            onSuccess = MemberInfoSuccessHandler(type, activity)
            onDataEmpty = MemberInfoEmptyHandler(activity, type)

        }
    }
}
