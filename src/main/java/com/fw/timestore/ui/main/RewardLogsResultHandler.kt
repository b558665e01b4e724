/*
 * Sets up a reward-log request result by attaching a success handler that carries the page number
 * and activity forward.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.main.bean.TimeRewardListBean

/**
 * current is the page number; 1 makes the success handler replace the dialog's list.
 */
internal class RewardLogsResultHandler(
    private val current: Int,
    private val activity: PopularDetailsActivity
) : (ResultBuilder<TimeRewardListBean>) -> Unit {

    override fun invoke(resultBuilder: ResultBuilder<TimeRewardListBean>) {
        resultBuilder.setOnSuccess(RewardLogsSuccessHandler(current, activity))
    }
}
