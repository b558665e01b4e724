/*
 * Suspending helper that fetches the payment rules for a uid by delegating to the activity's view
 * model.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse
import com.fw.timestore.ui.property.mine.bean.PaymentRuleBean

/**
 * 获取支付规则
 */
internal suspend fun PopularDetailsActivity.requestPaymentRule(uid: String): ApiResponse<List<PaymentRuleBean>> {
    return mViewModel.getPaymentRule(uid)
}
