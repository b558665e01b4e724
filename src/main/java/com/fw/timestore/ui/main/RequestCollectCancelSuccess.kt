/*
 * Runs when collect-cancel returns empty data: shows a toast, posts an event carrying the item id,
 * and only then starts reloading the item's details.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.R
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventMessage
import com.fw.timestore.utils.ToastUtils

internal class RequestCollectCancelSuccess(private val activity: PopularDetailsActivity) : () -> Unit {
    override fun invoke() {
        ToastUtils.showShort(
            activity,
            activity.resources.getString(R.string.details_tab_bottom_cancel_success)
        )
        // notify listeners that this item is no longer collected
        EventBusUtils.post(EventMessage(120004, activity.id))
        // Called without the extra code that the vote-cancel handler passes.
        activity.requestSquareDetails(activity.id)
    }
}
