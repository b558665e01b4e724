/*
 * Handles an empty-data cancel-top result: it reloads the square details for the id, posts event
 * 120006 with that id, and may show a toast.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.R
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventMessage
import com.fw.timestore.utils.ToastUtils

class RequestTimelineCancelTopEmpty(private val activity: PopularDetailsActivity, private val id: String,
    private val toast: Boolean) : () -> Unit {
    override fun invoke() {
        activity.requestSquareDetails(id)
        EventBusUtils.post(EventMessage(120006, id))
        // The builder passes this flag through, so a caller can skip the success message.
        if (toast) {
            ToastUtils.showShort(activity, activity.resources.getString(R.string.details_tab_bottom_cancel_success))
        }
    }
}
