/*
 * Completes a sale once the fund password is entered by MD5-hashing it and passing it with the id,
 * volume and expected amount to the activity's sell confirmation. Close and forget both dismiss
 * the activity's sell dialog, and forget also opens the fund-password editor.
 */
package com.fw.timestore.ui.quotation

import android.content.Intent
import com.fw.timestore.ui.property.mine.EditFundPasswordActivity
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.widget.PayPassView

class TimeRealySellPassListener(
    private val activity: QulineChartActivity,
    private val id: Long,
    private val volume: Double,
    private val expectAmount: Double
) : PayPassView.OnPayClickListener {

    override fun onPassFinish(password: String) {
        val hashed = Md5Utils.md5(password)
        // A null hash sends nothing, and this method never dismisses the dialog.
        hashed?.let { activity.orderConfirmSell(id, volume, expectAmount, it) }
    }

    override fun onPayClose() {
        activity.sellDialog?.dismiss()
    }

    override fun onPayForget() {
        activity.sellDialog?.dismiss()
        activity.startActivity(
            Intent(
                activity,
                EditFundPasswordActivity::class.java
            ).putExtra("isEdit", true)
        )
    }
}
