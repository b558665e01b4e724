/*
 * On confirm, stores the id under "id" in the given bundle and opens the bill id screen with it;
 * cancelling does nothing.
 */
package com.fw.timestore.ui.property.mine

import android.os.Bundle
import com.fw.timestore.dialog.BottomDialogUtils
import com.fw.timestore.ui.quotation.BillIdActivity

/**
 * 出票函询问弹框
 */
class TickerBillListener (
    private val bundle: Bundle,
    private val id: Long,
    private val activity: PositionListActivity
) :  BottomDialogUtils.DialogListener{
    override fun onDefine() {
        // The caller's bundle is changed in place.
        bundle.putLong("id", id)
        activity.startActivity(BillIdActivity::class.java, bundle)
    }

    override fun onCancel() = Unit
}
