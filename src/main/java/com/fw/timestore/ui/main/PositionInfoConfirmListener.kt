/*
 * Handles the two actions of the holdings dialog. onTopup uses a button code to open the chart
 * screen or the top-up screen. onPay uses positionInfo's need flag to choose how to pay. When need
 * is 0, a password dialog collects the fund password through PositionPayPassListener. When need is
 * 1, the payment is sent at once with an empty password. Either way, the type string reaches
 * positionPay unchanged.
 */
package com.fw.timestore.ui.main

import android.content.Intent
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.dialog.TimeDetailsBuyDialog
import com.fw.timestore.ui.property.mine.UserTopUpActivity
import com.fw.timestore.ui.quotation.QulineChartActivity
import com.fw.timestore.ui.quotation.bean.PositionInfoBean

//持仓弹窗监听
class PositionInfoConfirmListener constructor(
    private val positionInfo: PositionInfoBean?,
    private val activity: TiktokActivity,
    private val type: String
) : TimeDetailsBuyDialog.OnConfirmListener {
    override fun onTopup(type: Int) {
        // Here the Int parameter hides the String field of the same name. Code 0 opens the chart,
        // 1 and 2 both open top-up, and any other value does nothing.
        when (type) {
            0 -> {
                val intent = Intent(activity, QulineChartActivity::class.java)
                // The !! throws when the activity's bean or its issuerId is null.
                intent.putExtra("id",activity.bean?.issuerId!!.toLong())
                activity.startActivity(intent)
                activity.dialog?.dismiss()
            }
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

    override fun onPay() {
        positionInfo?.let {
            // Nothing happens when positionInfo, data or need is null, or when need converts to
            // neither 0 nor 1.
            when (it.data?.need?.toInt()) {
                0 -> {
                    val dialog = PayPassDialog(activity)
                    dialog.payViewPass.setPayClickListener(
                        PositionPayPassListener(dialog, activity, type)
                    )
                }
                1 -> {
                    activity.positionPay("", type)
                }
            }
        }
    }
}
