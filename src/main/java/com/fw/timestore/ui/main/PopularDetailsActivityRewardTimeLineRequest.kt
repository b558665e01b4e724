/*
 * A suspending request that keeps every reward field given at construction and passes them to the
 * view model's rewardTimeLine, returning its response.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse

internal class PopularDetailsActivityRewardTimeLineRequest(
    private val activity: PopularDetailsActivity,
    private val amount: Double,
    private val coinName: String,
    private val content: String,
    private val inlet: Int,
    private val isTrade: Int,
    private val issuerId: String,
    private val issuerName: String,
    private val password: String,
    private val postsId: String,
    private val userId: String,
) : suspend () -> ApiResponse<Any> {
    /**
     * Neighbouring strings share one type, so swapping two of them would still compile. Keep this
     * order matched to rewardTimeLine's parameters.
     */
    override suspend fun invoke() = activity.mViewModel.rewardTimeLine(
        amount,
        coinName,
        content,
        inlet,
        isTrade,
        issuerId,
        issuerName,
        password,
        postsId,
        userId
    )
}
