/*
 * Collects the payment password for a buy and passes the id, amount, volume and hashed password to
 * the activity's buy confirmation. Closing the pad dismisses the dialog, and forgetting the
 * password also opens the fund password editor in edit mode.
 */
package com.fw.timestore.ui.property.mine

import android.content.Intent
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.widget.PayPassView

/**
 * 买入确认的支付密码监听
 */
class TimeRealyBuyPassListener (
    private val dialog: PayPassDialog,
    private val activity: PositionListActivity,
    private val id: Long,
    private val amount: String,
    private val volume: String,
    ) : PayPassView.OnPayClickListener {
    override fun onPassFinish(password: String) {
        val md5Password = Md5Utils.md5(password)
        if (md5Password != null) {
            activity.orderConfirmBuy(id,amount.toDouble(),volume,md5Password)
        }
        // The dialog closes even when the hash is null and no order is sent.
        dialog.dismiss()
    }

    override fun onPayClose() {
        dialog.dismiss()
    }

    override fun onPayForget() {
        dialog.dismiss()
        activity.startActivity(
            Intent(activity, EditFundPasswordActivity::class.java)
                .putExtra("isEdit", true)
        )
    }
}
