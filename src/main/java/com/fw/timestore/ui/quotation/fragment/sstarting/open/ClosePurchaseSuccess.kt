/*
 * Success callback for closing a purchase: invoke hands off to showSuccess, which shows the ended
 * toast and then reloads the script detail for the activity's current id.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils

/**
 * 平仓认购成功后的回调
 */
internal class ClosePurchaseSuccess(

    /**
     * 认购计时页面
     */
    private val activity: SubscribeAddTimedActivity,

    ) :
    Function0<Unit> {
    override fun invoke() {

        // 平仓认购成功返回
        showSuccess()

    }

    private fun showSuccess() {

        // 申请已结束
        ToastUtils.showShort(activity.getString(R.string.application_ended_successfully))

        // 更新脚本详情
        activity.getScriptDetail(activity.id)
    }
}
