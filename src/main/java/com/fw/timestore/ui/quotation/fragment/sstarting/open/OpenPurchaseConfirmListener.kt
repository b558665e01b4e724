/*
 * Handles the confirm click of the open-purchase dialog by calling openPurchase on the held
 * activity; the entered text is unused.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open

import com.fw.timestore.dialog.DialogHelper

/**
 * 开仓认购确认弹框点击回调方法实例类
 *
 */
class OpenPurchaseConfirmListener(

    /**
     * 认购计时页面
     */
    private val activity: SubscribeAddTimedActivity,

    ) : DialogHelper.OnClickListener {

    override fun onConfirmClick(leaveText: String) {

        // 开仓认购
        activity.openPurchase()
    }
}
