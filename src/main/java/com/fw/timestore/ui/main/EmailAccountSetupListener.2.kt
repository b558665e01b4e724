package com.fw.timestore.ui.main

import android.content.Intent
import com.fw.timestore.dialog.SetupFundPasswordDialog
import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean
import com.fw.timestore.ui.property.mine.EditFundPasswordActivity

class EmailAccountSetupListener(
    private val activity: PopularDetailsActivity,
    private val bean: ChatEmailAccountDetailsBean
) : SetupFundPasswordDialog.OnConfirmListener {

    /**
     * The key "data" must match the one EditFundPasswordActivity reads the account details from.
     */
    override fun onSetup() {
        // Opened from the setup dialog, so the callback never fires on this path.
        val intent = Intent(activity, EditFundPasswordActivity::class.java)
        intent.putExtra("data", bean)
        activity.startActivity(intent)
    }
}
