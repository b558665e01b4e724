/*
 * Takes fund-password input for a member position payment. A finished password is MD5-hashed and
 * passed to the activity's payment call, and the dialog closes. The forget action closes the
 * dialog and opens the fund-password editor in edit mode.
 */
package com.fw.timestore.ui.quotation

import android.content.Intent
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.ui.property.mine.EditFundPasswordActivity
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.widget.PayPassView

class PositionPayPassListener(
    private val dialog: PayPassDialog,
    private val activity: QulineChartActivity,
    private val type: String
) : PayPassView.OnPayClickListener {

    override fun onPassFinish(password: String) {
        val hashed = Md5Utils.md5(password)
        hashed?.let { activity.memberPositionPay(it, type) }
        // The dialog is dismissed even when hashing returns null and no payment is sent.
        dialog.dismiss()
    }

    override fun onPayClose() {
        dialog.dismiss()
    }

    override fun onPayForget() {
        dialog.dismiss()
        activity.startActivity(
            Intent(activity, EditFundPasswordActivity::class.java).putExtra(
                "isEdit",
                true
            )
        )
    }
}
