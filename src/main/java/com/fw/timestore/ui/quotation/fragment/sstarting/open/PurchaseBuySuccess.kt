/*
 * Success callback for the purchase request: closes the fund password, confirm order and buy-time
 * dialogs and reloads the script detail, then, for non-null data, shows the success dialog and
 * posts an update event.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open

import com.fw.timestore.dialog.BottomDialogUtils
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.ui.property.bean.PurchaseBuyBean

/**
 * 认购计时申请成功后的回调
 */
internal class PurchaseBuySuccess(

    /**
     * 认购计时页面
     */
    private val activity: SubscribeAddTimedActivity,

    ) :
    Function1<PurchaseBuyBean.Data?, Unit> {
    override fun invoke(data: PurchaseBuyBean.Data?) {

        // 关闭设置资金密码弹框
        activity.popSetPundPassword?.dismiss()
        // 关闭确认订单弹框
        activity.popConfirmOrder?.dismiss()
        // 关闭购买计时弹框
        activity.popBuyProductTime?.dismiss()

        // 重新获取详情
        activity.getScriptDetail(activity.id)

        // 展示购买成功弹框并提供查看账单
        data?.let {
            // With null data neither the success dialog nor the update event happens, though the
            // dialogs are still closed and the detail is still reloaded.
            BottomDialogUtils.showAddIssuerPaySuccess(
                activity,
                PurchaseBuyDialogListener(it, activity)
            )

            // 发送购买成功事件
            EventBusUtils.post(EventMessage(EventCode.ADD_ISSUER_SUBSCRIBE_UPDATE, ""))
        }
    }
}
