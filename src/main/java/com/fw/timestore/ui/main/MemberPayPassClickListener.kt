/*
 * Routes pay-password dialog events for the membership screen: a finished password is hashed with
 * MD5 and passed with the type to one of two payment calls on the activity.
 */
package com.fw.timestore.ui.main

import android.content.Intent
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.ui.property.mine.EditFundPasswordActivity
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.widget.PayPassView

class MemberPayPassClickListener(
    private val dialog: PayPassDialog,
    private val type: String,
    private val activity: OpenMemberShipActivity
) : PayPassView.OnPayClickListener {
    override fun onPassFinish(password: String) {

        // If md5 returns null, no payment call is made, but the dialog is still dismissed below.
        Md5Utils.md5(password)?.also {
            // Only type "3" goes to memberPositionPay; any other value goes to portfolioPayment.
            if (type == "3") {
                activity.memberPositionPay(it, type)
            } else {
                activity.portfolioPayment(it, type)
            }
        }
        dialog.dismiss()
    }

    override fun onPayClose() {
        dialog.dismiss()
    }

    override fun onPayForget() {
        dialog.dismiss()
        //忘记支付密码
        val intent = Intent(activity, EditFundPasswordActivity::class.java)
        intent.putExtra("isEdit", true)
        activity.startActivity(intent)
    }
}
