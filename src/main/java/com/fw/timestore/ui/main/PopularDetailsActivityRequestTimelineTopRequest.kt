/*
 * Holds one post id and defers the view model call until a coroutine invokes this object.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse

/**
 * Suspend request for timelineTop, paired with PopularDetailsActivityRequestTimelineTopLaunch.
 */
internal class PopularDetailsActivityRequestTimelineTopRequest(
    private val activity: PopularDetailsActivity,
    private val id: String,
) : suspend () -> ApiResponse<Any> {
    /**
     * The response comes back unchanged; no result handling happens here.
     */
    override suspend fun invoke(): ApiResponse<Any> = activity.mViewModel.timelineTop(id)
}
