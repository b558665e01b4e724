/*
 * Handles an empty-data delete result: it shows the delete-success toast, posts event 120001 with
 * the activity's id, and then finishes the activity.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.R
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventMessage
import com.fw.timestore.utils.ToastUtils

class RequestTimelineDeleteEmpty(private val activity: PopularDetailsActivity) : () -> Unit {
    override fun invoke() {
        ToastUtils.showShort(activity, activity.resources.getString(R.string.details_tab_bottom_delete_success))
        EventBusUtils.post(EventMessage(120001, activity.id))
        activity.finish()
    }
}
