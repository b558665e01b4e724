package com.fw.timestore.ui.property.mine

import android.os.Bundle
import com.fw.timestore.dialog.BottomDialogUtils
import com.fw.timestore.ui.quotation.BillIdActivity
import kotlin.jvm.internal.Ref

/**
 * 出票函询问弹框
 */
class TickerBillListener (
    private val bundle: Ref.ObjectRef<Bundle?>,
    private val id: Ref.ObjectRef<Long?>,
    private val activity: PositionListActivity
) :  BottomDialogUtils.DialogListener{
    override fun onDefine() {
        bundle.element!!.putLong("id", id.element!!)
        activity.startActivity(BillIdActivity::class.java, bundle.element)
    }

    override fun onCancel() = Unit
}
