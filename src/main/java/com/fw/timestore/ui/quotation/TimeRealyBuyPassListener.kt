/*
 * Completes a buy once the fund password is entered. The password is MD5-hashed and sent with the
 * id, amount and volume to the activity's buy confirmation. Closing or forgetting dismisses the
 * activity's buy dialog, and forgetting also opens the fund-password editor.
 */
package com.fw.timestore.ui.quotation

import android.content.Intent
import com.fw.timestore.ui.property.mine.EditFundPasswordActivity
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.widget.PayPassView

class TimeRealyBuyPassListener(
    private val activity: QulineChartActivity,
    private val id: Long,
    private val amount: String,
    private val volume: String
) : PayPassView.OnPayClickListener {

    override fun onPassFinish(password: String) {
        val hashed = Md5Utils.md5(password)
        // A null hash sends nothing, and the dialog is not dismissed here on either path.
        hashed?.let {
            activity.orderConfirmBuy(
                id,
                amount.toDouble(),
                volume,
                it
            )
        }
    }

    override fun onPayClose() {
        activity.buyDialog?.dismiss()
    }

    override fun onPayForget() {
        activity.buyDialog?.dismiss()
        activity.startActivity(
            Intent(activity, EditFundPasswordActivity::class.java).putExtra(
                "isEdit",
                true
            )
        )
    }
}
