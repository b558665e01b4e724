/*
 * Suspending request that removes the activity's current item from the collection through the view
 * model.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse

internal class RequestCollectCancelRequest(private val activity: PopularDetailsActivity) : suspend () -> ApiResponse<Any> {
    override suspend fun invoke(): ApiResponse<Any> {
        return activity.mViewModel.timelineCollectCancel(activity.id)
    }

}
