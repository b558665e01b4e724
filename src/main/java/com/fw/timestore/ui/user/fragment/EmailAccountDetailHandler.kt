/*
 * Stores fetched account details on the fragment, then continues through the callback if a fund
 * password is set, or else offers the fund-password setup dialog.
 */
package com.fw.timestore.ui.user.fragment

import com.fw.timestore.dialog.SetupFundPasswordDialog
import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean
import com.fw.timestore.ui.main.CallBack

internal class EmailAccountDetailHandler(
    private val fragment: HoldPositionFragment,
    private val callBack: CallBack
) : (ChatEmailAccountDetailsBean?) -> Unit {
    override fun invoke(data: ChatEmailAccountDetailsBean?) {
        // Assigned before the null check, so a null result also clears older details.
        fragment.detailBean = data
        if (data == null) return
        if (data.isPayPassword == true) {
            return callBack.onSuccess()
        }
        fragment.activity?.let {
            val dialog = SetupFundPasswordDialog()
            dialog.showDialog(it, FundPasswordSetupListener(fragment, data))
        }
    }
}
