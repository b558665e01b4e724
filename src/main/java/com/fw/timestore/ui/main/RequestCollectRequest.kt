/*
 * Suspending request that adds the activity's current item to the collection through
 * mViewModel.timelineCollect.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse

internal class RequestCollectRequest(private val activity: PopularDetailsActivity) : suspend () -> ApiResponse<Any> {
    override suspend fun invoke(): ApiResponse<Any> {
        return activity.mViewModel.timelineCollect(activity.id)
    }
}
