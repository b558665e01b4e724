/*
 * Attaches PositionPaySuccessHandler to a position-pay ResultBuilder as its success hook; no
 * failure hook is set here.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ResultBuilder

/**
 * 持仓支付回调实现
 */
class PositionPayCallback(
    private val activity: PopularDetailsActivity,
    private val type: String
) : (ResultBuilder<Any>) -> Unit {
    override fun invoke(resultBuilder: ResultBuilder<Any>) {
        resultBuilder.setOnSuccess(PositionPaySuccessHandler(activity, type))
    }
}
