/*
 * Suspending request that cancels a vote through the view model; unlike the like requests, both
 * ids come from the constructor.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse

internal class RequestCancelVoteRequest(
    private val activity: PopularDetailsActivity,
    private val id: String,
    private val voteId: String
) : suspend () -> ApiResponse<Any> {
    override suspend fun invoke(): ApiResponse<Any> {
        return activity.mViewModel.setTimelineCancelVote(id, voteId)
    }
}
