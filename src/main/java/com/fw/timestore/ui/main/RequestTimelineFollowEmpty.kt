/*
 * Handles an empty-data follow result: it posts event 120007 with the activity's id, shows the
 * following-success toast, and then asks for the square details of that same id again.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.R
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventMessage
import com.fw.timestore.utils.ToastUtils

class RequestTimelineFollowEmpty(private val activity: PopularDetailsActivity) :
    () -> Unit {
    override fun invoke() {
        EventBusUtils.post(EventMessage(120007, activity.id))
        ToastUtils.showShort(activity, activity.resources.getString(R.string.details_tab_bottom_following_success))
        activity.requestSquareDetails(activity.id)
    }
}
