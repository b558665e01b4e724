/*
 * Builds a portfolio payment call for the post being shown, taking the author id from the
 * activity's bean and the post id from the activity.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse
import com.fw.timestore.ui.main.bean.PortfolioPaymentBean

/**
 * Portfolio付款请求
 */
internal suspend fun portfolioPaymentRequest(
    activity: PopularDetailsActivity,
    currency: String,
    password: String,
    requestId: String,
    buyType: String
): ApiResponse<PortfolioPaymentBean> {
    // When the bean or its uid is null, 0 is sent as the author id instead of failing.
    return activity.mViewModel.portfolioPayment(
        currency,
        activity.bean?.uid?.toLong() ?: 0,
        password,
        activity.id.toLong(),
        requestId,
        buyType
    )
}
