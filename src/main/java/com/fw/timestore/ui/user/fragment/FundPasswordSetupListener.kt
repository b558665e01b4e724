/*
 * When the user confirms the fund-password setup dialog, opens the fund-password editing screen
 * from the fragment and passes it the account details bean under the "data" extra.
 */
package com.fw.timestore.ui.user.fragment

import android.content.Intent
import com.fw.timestore.dialog.SetupFundPasswordDialog
import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean
import com.fw.timestore.ui.property.mine.EditFundPasswordActivity

class FundPasswordSetupListener(
    private val fragment: HoldPositionFragment,
    private val bean: ChatEmailAccountDetailsBean
) :
    SetupFundPasswordDialog.OnConfirmListener {
    override fun onSetup() {
        fragment.startActivity(
            Intent(fragment.getActivity(), EditFundPasswordActivity::class.java)
                .putExtra("data", bean)
        )
    }
}
