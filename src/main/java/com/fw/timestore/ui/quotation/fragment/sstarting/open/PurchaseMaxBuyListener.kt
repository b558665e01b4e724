package com.fw.timestore.ui.quotation.fragment.sstarting.open

import com.fw.timestore.dialog.BottomDialogUtils

/**
 * 认购计时页获取最大计时弹框回调方法实例类
 */
internal class PurchaseMaxBuyListener(

    /**
     * 认购计时页面
     */
    private val activity: SubscribeAddTimedActivity,

    /**
     * 发行商计时ID
     */
    private val timedId: Int,

    ) : BottomDialogUtils.BuyProductTimeListener {

    /**
     * 点击确认购买时返回
     */
    override fun getNumber(number: Long) {

        // 获取确认订单
        activity.purchaseConfirmOrder(number, timedId)
    }
}
