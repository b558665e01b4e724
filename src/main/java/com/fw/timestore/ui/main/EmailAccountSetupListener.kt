/*
 * Reacts to the fund password setup dialog: choosing setup opens the fund password editor carrying
 * the email account details, while dismissing keeps the default behavior.
 */
package com.fw.timestore.ui.main

import android.app.Activity
import android.content.Intent
import com.fw.timestore.dialog.SetupFundPasswordDialog
import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean
import com.fw.timestore.ui.property.mine.EditFundPasswordActivity
import java.io.Serializable

internal class EmailAccountSetupListener(
    private val activity: Activity,
    private val bean: ChatEmailAccountDetailsBean
) : SetupFundPasswordDialog.OnConfirmListener {
    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onSetup() {
        val intent = Intent(activity, EditFundPasswordActivity::class.java)
        // The cast selects the Serializable overload, so the receiving screen reads the details
        // under the key "data".
        intent.putExtra("data", bean as Serializable)
        activity.startActivity(intent)
    }
}
