/*
 * Confirm action of the pay-success sheet: opens BillDetailsActivity for the bill from this
 * purchase, passing its id in a Bundle; cancel does nothing.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open

import android.os.Bundle
import com.fw.timestore.dialog.BottomDialogUtils
import com.fw.timestore.ui.property.bean.PurchaseBuyBean
import com.fw.timestore.ui.property.mine.BillDetailsActivity
import kotlin.text.toIntOrNull

class PaySuccessDialogListener(private val bean: PurchaseBuyBean, val activity: SubscribeActivity) : BottomDialogUtils.DialogListener {
    override fun onDefine() {
        val bundle = Bundle()
        // billFlowId is a string: "1024" gives 1024, while null data, a null id or "1e3" give -1.
        bundle.putInt("id",bean.data?.billFlowId?.toIntOrNull() ?: -1)
        activity.startActivity(BillDetailsActivity::class.java,bundle)
    }

    override fun onCancel() {
    }

}
