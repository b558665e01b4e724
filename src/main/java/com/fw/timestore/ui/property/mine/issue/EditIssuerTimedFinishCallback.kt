/*
 * Handles the end of an edit-timed-issue request. On success it waits half a second, broadcasts
 * the confirm event and closes the activity. A failure leaves the screen open.
 */
package com.fw.timestore.ui.property.mine.issue

import androidx.lifecycle.lifecycleScope
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 编辑定时增发完成响应
 */

class EditIssuerTimedFinishCallback(private val activity: AddTimeIssueActivity) : (Boolean) -> Unit {
    override fun invoke(failed: Boolean) {
        // 刷新
        if (!failed) {
            // The coroutine is tied to the activity lifecycle, so if the activity is destroyed
            // during the delay, the post and finish are skipped.
            activity.lifecycleScope.launch {
                delay(500)
                EventBusUtils.post(EventMessage(EventCode.ADD_ISSUER_CONFIRM, ""))
                activity.finish()
            }
        }
    }

}
