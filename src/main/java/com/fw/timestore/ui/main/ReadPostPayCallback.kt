/*
 * Sets both hooks for a read-post payment. Success goes to ReadPostPaySuccessHandler with the pay
 * type, and failure goes to the shared ReadPostPayFailureHandler object.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ResultBuilder

/**
 * 支付结果回调
 */
class ReadPostPayCallback(
    private val activity: PopularDetailsActivity,
    private val type: String
) : (ResultBuilder<Any>) -> Unit {
    override fun invoke(resultBuilder: ResultBuilder<Any>) {
        resultBuilder.setOnSuccess(ReadPostPaySuccessHandler(activity, type))
        resultBuilder.setOnFailed(ReadPostPayFailureHandler)
    }
}
