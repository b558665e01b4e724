/*
 * Handles the end of an add-timed-issue request. On success it clears the saved draft, broadcasts
 * the confirm event so listeners refresh, and closes the activity. On failure it does nothing, so
 * the user stays on the form.
 */
package com.fw.timestore.ui.property.mine.issue

import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.utils.SharedPreferenceUtils

/**
 * 增加定时增发完成后响应
 */
class AddIssuerTimedFinishCallback(private val activity: AddTimeIssueActivity) : (Boolean) -> Unit {
    override fun invoke(failed: Boolean) {
        if (!failed) {
            // Clearing the stored draft stops a later visit from refilling the form with data
            // already submitted.
            SharedPreferenceUtils.saveAddTimedBean(null)
            EventBusUtils.post(EventMessage(EventCode.ADD_ISSUER_CONFIRM, ""))
            activity.finish()
        }
    }

}
