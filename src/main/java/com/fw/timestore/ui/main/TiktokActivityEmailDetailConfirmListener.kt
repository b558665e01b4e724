/*
 * Opens the fund-password editing screen when the setup dialog is confirmed, handing it the
 * account details.
 */
package com.fw.timestore.ui.main

import android.content.Intent
import com.fw.timestore.dialog.SetupFundPasswordDialog
import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean
import com.fw.timestore.ui.property.mine.EditFundPasswordActivity
import java.io.Serializable

class TiktokActivityEmailDetailConfirmListener(private val activity: TiktokActivity,private val bean:ChatEmailAccountDetailsBean):SetupFundPasswordDialog.OnConfirmListener {

    override fun onSetup() {
        Intent(activity, EditFundPasswordActivity::class.java).apply {
            // Passed as Serializable under "data"; the details bean must implement it or the cast
            // fails.
            putExtra("data",bean as Serializable)
            activity.startActivity(this)
        }
    }


}
