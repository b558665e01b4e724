/*
 * Listener for the purchase-success dialog: confirming opens the bill detail page for the bill
 * flow id returned by the submit call.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open

import android.os.Bundle
import com.fw.timestore.dialog.BottomDialogUtils
import com.fw.timestore.ui.property.bean.PurchaseBuyBean
import com.fw.timestore.ui.property.mine.BillDetailsActivity

/**
 * 认购计时申请弹框回调方法实现类
 */
class PurchaseBuyDialogListener(

    /**
     * 确认提交接口返回信息
     */
    private val data: PurchaseBuyBean.Data,

    /**
     * 认购计时页面
     */
    private val activity: SubscribeAddTimedActivity,

    ) : BottomDialogUtils.DialogListener {

    override fun onDefine() {

        val bundle = Bundle()

        // Puts the bill flow id under "id" as an Int; a null id, or a conversion that throws,
        // falls back to -1.
        bundle.putInt(
            "id",
            try {
                // 账单流水ID
                data.billFlowId?.toInt()
                    ?: -1
            } catch (e: Exception) {
                -1
            }
        )

        activity.startActivity(BillDetailsActivity::class.java, bundle)

    }

    override fun onCancel() {
    }
}
