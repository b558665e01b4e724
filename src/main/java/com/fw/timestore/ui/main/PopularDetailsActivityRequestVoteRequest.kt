/*
 * A suspending request that forwards the stored id and voteId to the view model's setTimelineVote
 * and returns its response as is.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse

internal class PopularDetailsActivityRequestVoteRequest(
    private val activity: PopularDetailsActivity,
    private val id: String,
    private val voteId: String,
) : suspend () -> ApiResponse<Any> {
    override suspend fun invoke(): ApiResponse<Any> =
        activity.mViewModel.setTimelineVote(id, voteId)
}
