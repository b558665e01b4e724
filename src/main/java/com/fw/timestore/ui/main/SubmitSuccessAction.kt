/*
 * After a successful publish, shows a success toast, posts an event, sets RESULT_OK and closes the
 * activity; the argument is ignored.
 */
package com.fw.timestore.ui.main

import android.app.Activity
import com.fw.timestore.R
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventMessage
import com.fw.timestore.utils.ToastUtils

/**
 * 提交成功后动作：提示、发送事件并关闭页面。
 */
class SubmitSuccessAction(
    private val activity: PublicTrendsActivity
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val message = activity.getString(R.string.time_send_success)
        ToastUtils.showShort(message)
        // Event code 120000 carries "not_refresh" when sharePost is set and an empty string
        // otherwise.
        EventBusUtils.post(EventMessage(120000, if (activity.sharePost) "not_refresh" else ""))
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
