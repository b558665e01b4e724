/*
 * Configures a payment result builder by registering, as its success handler, a
 * PortfolioPaymentResultHandler built from the stored activity and type.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.main.bean.PortfolioPaymentBean

/**
 * 投资组合支付回调实现
 */
class PortfolioPaymentCallback(
    private val activity: PopularDetailsActivity,
    private val type: String
) : (ResultBuilder<PortfolioPaymentBean>) -> Unit {
    
    override fun invoke(resultBuilder: ResultBuilder<PortfolioPaymentBean>) {
        // Only the success callback is set here; nothing else on the builder is changed.
        resultBuilder.setOnSuccess(PortfolioPaymentResultHandler(activity, type))
    }
}
