/*
 * Success callback for loading confirm-order data: for a non-null bean it creates a
 * ConfirmOrderDialog, stores it on the activity and shows it with a PurchaseConfirmOrderListener.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open

import com.fw.timestore.dialog.ConfirmOrderDialog
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.PurchaseConfirmOrderBean

/**
 * 获取确认订单数据成功后的回调
 */
internal class PurchaseConfirmOrderShown(

    /**
     * 认购计时页面
     */
    private val activity: SubscribeAddTimedActivity,

    ) :
    Function1<PurchaseConfirmOrderBean.Data?, Unit> {
    override fun invoke(bean: PurchaseConfirmOrderBean.Data?) {

        // 弹出确定订单弹框
        bean?.let {
            // Storing the dialog before showing it lets later steps, such as the purchase success
            // callback, dismiss it.
            activity.popConfirmOrder = ConfirmOrderDialog()
            activity.popConfirmOrder?.showDialog(
                activity,
                it,
                PurchaseConfirmOrderListener(activity)
            )
        }
    }
}
