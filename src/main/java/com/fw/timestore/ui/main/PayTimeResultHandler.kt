/*
 * Wires the promotion-time request's outcome: completion goes to PayTimeResultCallback and failure
 * goes to the shared toast object.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ResultBuilder

/**
 * 修改推广时间结果处理
 */
internal class PayTimeResultHandler(private val activity: PopularDetailsActivity) : (ResultBuilder<Any>) -> Unit {
    override fun invoke(builder: ResultBuilder<Any>) {
        builder.onComplete = PayTimeResultCallback(activity)
        builder.onFailed = PayTimeFailureToast
    }
}
