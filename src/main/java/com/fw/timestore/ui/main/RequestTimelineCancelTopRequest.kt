/*
 * Calls timelineCancelTop on the activity's view model for the given id and returns its
 * ApiResponse unchanged.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse

class RequestTimelineCancelTopRequest(private val activity: PopularDetailsActivity, private val id: String) :
    suspend () -> ApiResponse<Any> {
    override suspend fun invoke(): ApiResponse<Any> {
        return activity.mViewModel.timelineCancelTop(id)
    }
}
