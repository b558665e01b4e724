/*
 * Confirms quick destruction for one list row, handing that row's issuer id, as a string, to the
 * activity.
 */
package com.fw.timestore.ui.property.mine

import com.chad.library.adapter.base2.BaseQuickAdapter
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.ui.property.mine.bean.PositionListBean

/**
 * 秒毁的点击监听器。
 */
class DestructionClickListener(
    private val activity: PositionListActivity,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int
) : DialogHelper.OnClickListener {
    override fun onConfirmClick(leaveText: String) {
        // The row index is fixed when the listener is built, and the confirmation text is not
        // used.
        val datum = adapter.data[position] as PositionListBean.Data.Position
        activity.quickDestruction(datum.issuerId.toString())
    }
}
