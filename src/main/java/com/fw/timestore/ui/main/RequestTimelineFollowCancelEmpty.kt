/*
 * Handles an empty-data follow-cancel result: it posts event 120008 with the activity's id, shows
 * the cancel-success toast, and then asks for the square details of that id again.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.R
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventMessage
import com.fw.timestore.utils.ToastUtils

class RequestTimelineFollowCancelEmpty(private val activity: PopularDetailsActivity) :
    () -> Unit {
    override fun invoke() {
        EventBusUtils.post(EventMessage(120008, activity.id))
        ToastUtils.showShort(activity, activity.resources.getString(R.string.details_tab_bottom_cancel_success))
        activity.requestSquareDetails(activity.id)
    }
}
