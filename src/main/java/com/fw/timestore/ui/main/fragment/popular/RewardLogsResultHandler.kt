package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.main.bean.TimeRewardListBean

internal class RewardLogsResultHandler(
    private val current: Int,
    private val fragment: PopularFragment
) : (ResultBuilder<TimeRewardListBean>) -> Unit {
    /**
     * current is passed through so the success handler can replace or append.
     */
    override fun invoke(builder: ResultBuilder<TimeRewardListBean>) {
        builder.setOnSuccess(RewardLogsSuccessHandler(current, fragment))
    }
}
