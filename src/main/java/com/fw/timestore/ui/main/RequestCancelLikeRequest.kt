/*
 * Suspending request that cancels a like on a comment by passing commentId and the activity's id
 * to the view model.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse

internal class RequestCancelLikeRequest(
    private val activity: PopularDetailsActivity,
    private val commentId: String
) : suspend () -> ApiResponse<Any> {
    override suspend fun invoke(): ApiResponse<Any> {
        return activity.mViewModel.setTimelineCancelLike(commentId, activity.id)
    }
}
