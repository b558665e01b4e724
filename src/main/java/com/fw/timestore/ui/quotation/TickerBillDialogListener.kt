/*
 * When the bottom dialog is confirmed, opens BillDetailsActivity with the given bundle plus the
 * bill id.
 */
package com.fw.timestore.ui.quotation

import android.os.Bundle
import com.fw.timestore.dialog.BottomDialogUtils
import com.fw.timestore.ui.property.mine.BillDetailsActivity

internal class TickerBillDialogListener(
    private val bundle: Bundle,
    private val id: Long,
    private val activity: QulineChartActivity
) : BottomDialogUtils.DialogListener {

    override fun onDefine() {
        // Writes into the caller's bundle, stored as an Int under "id".
        bundle.putInt("id", id.toInt())
        activity.startActivity(BillDetailsActivity::class.java, bundle)
    }

    override fun onCancel() {
    }
}
