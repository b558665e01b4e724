/*
 * Success callback for restoring an application: invoke hands off to showSuccess, which shows the
 * restored toast and reloads the script detail for the activity's current id.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils

/**
 * 恢复申请成功后的回调
 */
internal class RestorePurchaseSuccess(

    /**
     * 认购计时页面
     */
    private val activity: SubscribeAddTimedActivity,

    ) :
    Function0<Unit> {
    override fun invoke() {

        // 恢复申请成功
        showSuccess()

    }

    private fun showSuccess() {

        // 恢复申请成功
        ToastUtils.showShort(activity.getString(R.string.restore_application_successfully))

        // 更新脚本详情
        activity.getScriptDetail(activity.id)
    }
}
