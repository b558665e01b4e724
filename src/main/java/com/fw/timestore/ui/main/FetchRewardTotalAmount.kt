/*
 * Suspending request for one post's reward total, handed straight to the view model.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse

internal suspend fun PopularDetailsActivity.fetchRewardTotalAmount(postId: String): ApiResponse<Any> =
    mViewModel.getRewardTotalAmount(postId)
