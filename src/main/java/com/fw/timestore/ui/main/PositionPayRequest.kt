/*
 * Wraps the activity's position-pay call in a suspend function.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse

/**
 * 持仓支付请求
 */
class PositionPayRequest(
    private val activity: PopularDetailsActivity,
    private val password: String,
    private val type: String
) {
    suspend fun invoke(): ApiResponse<Any> {
        // Sends the fixed unit "TIME". bean and issuerId must be set, a missing post id becomes
        // 0L, and type must parse as an Int.
        return activity.mViewModel.positionPay(activity.bean?.issuerId!!, password, "TIME", activity.bean?.id?.toLong() ?: 0L, type.toInt())
    }
}
