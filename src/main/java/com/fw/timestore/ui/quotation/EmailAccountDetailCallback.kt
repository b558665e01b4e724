/*
 * Decides what follows once the email account details arrive: if a pay password exists, the
 * caller's CallBack succeeds right away. Otherwise the user is asked to set a fund password first.
 */
package com.fw.timestore.ui.quotation

import com.fw.timestore.dialog.SetupFundPasswordDialog
import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean
import com.fw.timestore.ui.main.CallBack

internal class EmailAccountDetailCallback(
    private val callBack: CallBack, private val activity: QulineChartActivity
) : (ChatEmailAccountDetailsBean?) -> Unit {
    override fun invoke(it: ChatEmailAccountDetailsBean?) {
        if (null != it) {
            if (it.isPayPassword) {
                callBack.onSuccess()
            } else {
                // The listener receives the fetched details so that the setup screen can be given
                // them.
                SetupFundPasswordDialog().showDialog(
                    activity, SetupFundPasswordListener(activity, it)
                )
            }
        }
    }
}
