/*
 * Callback for an expired script detail: shows the content-expired toast, then finishes the
 * subscribe activity so the page closes.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils

/**
 * 脚本过期
 */
internal class ScriptDetailExpired(

    /**
     * 认购计时页面
     */
    private val activity: SubscribeAddTimedActivity,

    ) : Function0<Unit> {

    override fun invoke() {

        // 更新UI
        showExpired()

    }

    private fun showExpired() {

        // 内容已过期
        ToastUtils.showShort(activity.getString(R.string.content_expired))

        // 关闭页面
        activity.finish()

    }
}
