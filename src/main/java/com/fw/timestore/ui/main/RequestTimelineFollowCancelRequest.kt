/*
 * Passes the caller's ids string to the view model's timelineFollowCancel and returns its response
 * as is. The string is not taken from the activity.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse

class RequestTimelineFollowCancelRequest(private val activity: PopularDetailsActivity, private val ids: String) :
    suspend () -> ApiResponse<Any> {
    override suspend fun invoke(): ApiResponse<Any> {
        return activity.mViewModel.timelineFollowCancel(ids)
    }
}
