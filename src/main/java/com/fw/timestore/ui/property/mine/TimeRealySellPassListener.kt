/*
 * Collects the payment password for a sale and passes the id, volume, expected amount and hashed
 * password to the activity's sell confirmation.
 */
package com.fw.timestore.ui.property.mine

import android.content.Intent
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.widget.PayPassView

/**
 * 卖出确认的支付密码监听
 */
class TimeRealySellPassListener (
    private val dialog: PayPassDialog,
    private val activity: PositionListActivity,
    private val id: Long,
    private val volume: Double,
    private val expectAmount: Double,
    ) : PayPassView.OnPayClickListener {
    override fun onPassFinish(password: String) {
        val md5Password = Md5Utils.md5(password)
        if (md5Password != null) {
            activity.orderConfirmSell(id,volume,expectAmount,md5Password)
        }
        // The dialog is dismissed whether or not the hash is null, so a null hash closes it
        // without sending the order.
        dialog.dismiss()
    }

    override fun onPayClose() {
        dialog.dismiss()
    }

    /**
     * Forgetting the password closes the dialog and opens the fund password editor in edit mode.
     */
    override fun onPayForget() {
        dialog.dismiss()
        activity.startActivity(
            Intent(activity, EditFundPasswordActivity::class.java)
                .putExtra("isEdit", true)
        )
    }
}
