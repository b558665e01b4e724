/*
 * Stores the fetched details on the activity, then continues through the callback if a pay
 * password exists, or otherwise opens the fund password setup dialog.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.dialog.SetupFundPasswordDialog
import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean

class EmailAccountDetailSuccessHandler(
    private val activity: PopularDetailsActivity,
    private val callBack: CallBack
) : (ChatEmailAccountDetailsBean?) -> Unit {

    override fun invoke(p1: ChatEmailAccountDetailsBean?) {
        // This runs before the null check, so a null response clears any earlier detailBean.
        activity.detailBean = p1
        p1?.let {
            if (it.isPayPassword) {
                callBack.onSuccess()
            } else {
                SetupFundPasswordDialog().showDialog(
                    activity,
                    EmailAccountSetupListener(activity, it)
                )
            }
        }
    }
}
