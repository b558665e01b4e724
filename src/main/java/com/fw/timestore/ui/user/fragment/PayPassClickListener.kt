/*
 * Handles the pay-password view: a finished entry pays through the fragment, closing just
 * dismisses, and forgetting dismisses and opens the fund-password editor in edit mode.
 */
package com.fw.timestore.ui.user.fragment

import android.content.Intent
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.ui.property.mine.EditFundPasswordActivity
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.widget.PayPassView

class PayPassClickListener(
    private val dialog: PayPassDialog,
    private val fragment: HoldPositionFragment,
    private val payType: String
) : PayPassView.OnPayClickListener {
    override fun onPassFinish(password: String) {
        // The fragment receives the Md5Utils.md5 result; a null hash skips payment, but the dialog
        // is still dismissed.
        Md5Utils.md5(password)?.let {
            fragment.portfolioPayment(it, payType)
        }
        dialog.dismiss()
    }

    override fun onPayClose() {
        dialog.dismiss()
    }

    override fun onPayForget() {
        dialog.dismiss()
        fragment.startActivity(
            Intent(fragment.activity, EditFundPasswordActivity::class.java)
                .putExtra("isEdit", true)
        )
    }
}
