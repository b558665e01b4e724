/*
 * After a buy step succeeds, closes both time popups and the given popup. It then either opens a
 * fund-password dialog, whose listener finishes the buy, or confirms the buy directly.
 */
package com.fw.timestore.ui.quotation

import android.widget.PopupWindow
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.ui.main.CallBack

class TimeRealyBuyCallback(
    private val activity: QulineChartActivity,
    private val pop: PopupWindow?,
    private val id: Long,
    private val amount: String,
    private val volume: String
) : CallBack {

    override fun onSuccess() {
        activity.popupSellTimeTime?.dismiss()
        activity.popupBuyTimeTime?.dismiss()
        pop?.dismiss()
        // need == 0: the fund password is asked for before confirming
        val each = activity.positionInfoBean?.data?.need == 0
        // A null bean, data or need compares as false, so the buy goes ahead without a password.
        if (each) {
            // Kept on the activity so that the password listener can dismiss it later.
            activity.buyDialog = PayPassDialog(activity)
            activity.buyDialog?.payViewPass?.setPayClickListener(
                TimeRealyBuyPassListener(
                    activity,
                    id,
                    amount,
                    volume
                )
            )
        } else {
            activity.orderConfirmBuy(id, amount.toDouble(), volume)
        }
    }

}
