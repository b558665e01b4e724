/*
 * Builds the read-post payment call. The type string picks which pay code is sent from the post's
 * payment rule, and the same string is also passed as an Int.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse

/**
 * 支付请求
 */
class ReadPostPayRequest(
    private val activity: PopularDetailsActivity,
    private val password: String,
    private val type: String
) {
    suspend fun invoke(): ApiResponse<Any> {
        val issuerId = activity.bean?.issuerId!!
        // "0", "1" and "2" select the once, month and year pay type, and any other value falls
        // back to the once pay type. The chosen pay type must be set on the rule.
        val payCode = when (type) {
            "0" -> activity.bean?.userPaymentRuleVO?.oncePayType!!
            "1" -> activity.bean?.userPaymentRuleVO?.monthPayType!!
            "2" -> activity.bean?.userPaymentRuleVO?.yearPayType!!
            else -> activity.bean?.userPaymentRuleVO?.oncePayType!!
        }
        // Both bean's issuerId and its id must be set before this call.
        return activity.mViewModel.readPostPay(issuerId, password, payCode, activity.bean?.id?.toInt()!!, type.toInt())
    }
}
