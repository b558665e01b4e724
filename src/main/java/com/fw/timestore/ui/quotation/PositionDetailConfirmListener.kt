/*
 * Handles the buy-details dialog's buttons for a position. Paying either opens a fund-password
 * dialog or pays at once, depending on the bean's need flag. The top-up choices close the
 * activity's dialog and may open the top-up screen.
 */
package com.fw.timestore.ui.quotation

import android.content.Intent
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.dialog.TimeDetailsBuyDialog
import com.fw.timestore.ui.property.mine.UserTopUpActivity
import com.fw.timestore.ui.quotation.bean.PositionInfoBean

class PositionDetailConfirmListener(
    private val bean: PositionInfoBean?,
    private val activity: QulineChartActivity,
    private val type: String
) : TimeDetailsBuyDialog.OnConfirmListener {

    override fun onPay() {
        // Nothing happens when the bean, its data or need is null, or when need is neither 0 nor
        // 1.
        bean?.data?.need?.let {
            when (it) {
                0 -> {
                    val dialog = PayPassDialog(activity)
                    dialog.payViewPass.setPayClickListener(
                        PositionPayPassListener(
                            dialog,
                            activity,
                            type
                        )
                    )
                }
                1 -> {
                    // Pays with an empty password string instead of asking for one.
                    activity.memberPositionPay("", type)
                }
            }
        }
    }

    override fun onTopup(type: Int) {
        when (type) {
            0 -> activity.dialog?.dismiss()
            1 -> {
                activity.startActivity(Intent(activity, UserTopUpActivity::class.java))
                activity.dialog?.dismiss()
            }
            2 -> {
                activity.startActivity(Intent(activity, UserTopUpActivity::class.java))
                activity.dialog?.dismiss()
            }
        }
    }

}
