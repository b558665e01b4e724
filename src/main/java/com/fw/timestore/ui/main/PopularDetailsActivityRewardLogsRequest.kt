/*
 * Suspending helper that fetches one page of reward logs for a post and uid by passing every
 * argument unchanged to the view model.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse
import com.fw.timestore.ui.main.bean.TimeRewardListBean

/**
 * 获取打赏日志
 */
internal suspend fun PopularDetailsActivity.requestRewardLogs(
    pageIndex: Int,
    pageSize: Int,
    postId: String,
    uid: String
): ApiResponse<TimeRewardListBean> {
    return mViewModel.getRewardLogs(pageIndex, pageSize, postId, uid)
}
