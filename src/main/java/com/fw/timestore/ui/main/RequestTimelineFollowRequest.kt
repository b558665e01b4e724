/*
 * Passes the caller's ids string to the view model's timelineFollow and returns its response
 * unchanged. The string is not taken from the activity's id.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse

class RequestTimelineFollowRequest(private val activity: PopularDetailsActivity, private val ids: String) :
    suspend () -> ApiResponse<Any> {
    override suspend fun invoke(): ApiResponse<Any> {
        return activity.mViewModel.timelineFollow(ids)
    }
}
