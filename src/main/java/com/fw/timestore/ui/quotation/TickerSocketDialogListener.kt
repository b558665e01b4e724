/*
 * Confirming the bottom dialog stores the id in the bundle and opens the bill details screen with
 * it; cancelling does nothing.
 */
package com.fw.timestore.ui.quotation

import android.os.Bundle
import com.fw.timestore.dialog.BottomDialogUtils
import com.fw.timestore.ui.property.mine.BillDetailsActivity

class TickerSocketDialogListener(
    private val bundle: Bundle,
    private val id: Long,
    private val activity: QulineChartActivity
) : BottomDialogUtils.DialogListener {

    override fun onDefine() {
        bundle.putInt("id", id.toInt())
        activity.startActivity(BillDetailsActivity::class.java, bundle)
    }

    override fun onCancel() {}

}
