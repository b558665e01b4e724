/*
 * Decides from the email account details whether the membership payment can continue: with a pay
 * password set it calls the success callback, otherwise it shows the fund password setup dialog.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.dialog.SetupFundPasswordDialog
import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean

internal class EmailAccountDetailHandler(
    private val callBack: CallBack,
    private val activity: OpenMemberShipActivity
) : (ChatEmailAccountDetailsBean?) -> Unit {
    override fun invoke(bean: ChatEmailAccountDetailsBean?) {
        // A null result does nothing, so the callback is not called.
        bean?.apply {
            if (isPayPassword) {
                callBack.onSuccess()
            } else {
                SetupFundPasswordDialog().showDialog(
                    activity,
                    EmailAccountSetupListener(activity, this)
                )
            }
        }
    }
}
