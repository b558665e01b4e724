/*
 * Listens to the pay-password view for a holdings purchase. A finished password is MD5-hashed and
 * sent to positionPay with the type. Close only dismisses the dialog. Forget opens fund-password
 * editing.
 */
package com.fw.timestore.ui.main

import android.content.Intent
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.ui.property.mine.EditFundPasswordActivity
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.widget.PayPassView

/**
 * 持仓购买支付密码框监听
 */
class PositionPayPassListener constructor(
    private val dialog: PayPassDialog,
    private val activity: TiktokActivity,
    private val type: String
) : PayPassView.OnPayClickListener {
    override fun onPassFinish(password: String) {
        var pass = Md5Utils.md5(password)
        // If hashing returns null, no payment is sent, but the dialog still closes.
        if (pass != null) {
            activity.positionPay(pass, type)
        }
        dialog.dismiss()
    }

    override fun onPayClose() {
        dialog.dismiss()
    }

    override fun onPayForget() {
        dialog.dismiss()
        activity.startActivity(
            Intent(
                activity,
                EditFundPasswordActivity::class.java
            )
                .putExtra("isEdit", true)
        )
    }
}
