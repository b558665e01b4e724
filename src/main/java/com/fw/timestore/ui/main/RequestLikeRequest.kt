/*
 * Suspending request that likes a comment, sending commentId together with the activity's id,
 * mirroring RequestCancelLikeRequest.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse

internal class RequestLikeRequest(
    private val activity: PopularDetailsActivity,
    private val commentId: String
) : suspend () -> ApiResponse<Any> {
    override suspend fun invoke(): ApiResponse<Any> {
        return activity.mViewModel.setTimelineLike(commentId, activity.id)
    }
}
