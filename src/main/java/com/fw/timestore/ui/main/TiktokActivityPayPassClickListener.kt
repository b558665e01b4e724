/*
 * Handles the pay-password dialog of the Tiktok screen: a finished password is hashed with MD5 and
 * sent to readPostPay with "0", forgetting opens the fund-password editor in edit mode, and every
 * action closes the dialog.
 */
package com.fw.timestore.ui.main

import android.content.Intent
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.ui.property.mine.EditFundPasswordActivity
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.widget.PayPassView

class TiktokActivityPayPassClickListener(private val dialog: PayPassDialog, private val activity: TiktokActivity) : PayPassView.OnPayClickListener {
    override fun onPassFinish(password: String) {
        // If hashing gives null, no payment is sent, but the dialog still closes.
        Md5Utils.md5(password)?.let { activity.readPostPay(it, "0") }
        dialog.dismiss()
    }

    override fun onPayForget() {
        dialog.dismiss()
        activity.startActivity(Intent(activity, EditFundPasswordActivity::class.java)
                .putExtra("isEdit", true))
    }

    override fun onPayClose() {
        dialog.dismiss()
    }
}
