/*
 * After a sell step succeeds, closes both time popups and the given popup. It then either opens a
 * fund-password dialog, whose listener finishes the sale, or confirms the sale directly.
 */
package com.fw.timestore.ui.quotation

import android.widget.PopupWindow
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.ui.main.CallBack

class TimeRealySellCallback(
    private val activity: QulineChartActivity,
    private val pop: PopupWindow?,
    private val id: Long,
    private val volume: Double,
    private val expectAmount: Double
) : CallBack {

    override fun onSuccess() {
        activity.popupBuyTimeTime?.dismiss()
        activity.popupSellTimeTime?.dismiss()
        pop?.dismiss()
        // need == 0: the fund password is asked for before confirming
        val each = activity.positionInfoBean?.data?.need == 0
        // A null bean, data or need compares as false, so the sale goes ahead without a password.
        if (each) {
            // Kept on the activity so that the password listener can dismiss it later.
            activity.sellDialog = PayPassDialog(activity)
            activity.sellDialog?.payViewPass?.setPayClickListener(
                TimeRealySellPassListener(
                    activity,
                    id,
                    volume,
                    expectAmount
                )
            )
        } else {
            activity.orderConfirmSell(id, volume, expectAmount)
        }
    }

}
