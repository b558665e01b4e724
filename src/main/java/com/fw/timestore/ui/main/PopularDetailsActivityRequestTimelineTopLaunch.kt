/*
 * Configures a result builder so that an empty-data response triggers three steps. It reloads the
 * square details for the given id, posts an event carrying that id, and shows a top success toast.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.R
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.utils.ToastUtils

internal class PopularDetailsActivityRequestTimelineTopLaunch(
    private val activity: PopularDetailsActivity,
    private val id: String
) : (ResultBuilder<Any>) -> Unit {
    override fun invoke(builder: ResultBuilder<Any>) {
        builder.setOnDataEmpty {
            activity.requestSquareDetails(id)
            // This posts code 120005 with the id on the event bus, so subscribers that check that
            // code receive it.
            EventBusUtils.post(EventMessage(120005, id))
            ToastUtils.showShort(
                activity,
                activity.resources.getString(R.string.details_tab_bottom_top_success)
            )
        }
    }
}
