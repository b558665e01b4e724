/*
 * Configures a result builder so that an empty-data response is handled by a
 * RequestTimelineFollowCancelEmpty built with this activity.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ResultBuilder

internal class PopularDetailsActivityRequestTimelineFollowCancelLaunch(
    private val activity: PopularDetailsActivity,
) : (ResultBuilder<Any>) -> Unit {
    override fun invoke(builder: ResultBuilder<Any>) {
        builder.setOnDataEmpty(RequestTimelineFollowCancelEmpty(activity))
    }
}
