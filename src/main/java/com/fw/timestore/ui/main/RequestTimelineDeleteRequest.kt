/*
 * Calls timelineDelete on the view model with the activity's own id, not with an id passed into
 * this class.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse

class RequestTimelineDeleteRequest(private val activity: PopularDetailsActivity) :
    suspend () -> ApiResponse<Any> {
    override suspend fun invoke(): ApiResponse<Any> {
        return activity.mViewModel.timelineDelete(activity.id)
    }
}
