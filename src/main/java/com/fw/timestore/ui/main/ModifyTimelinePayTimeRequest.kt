/*
 * Passes the new promotion end time and post id to the activity's view model, in that argument
 * order, and returns its response unchanged.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse

/**
 * 修改推广时间请求
 */
internal suspend fun modifyTimelinePayTimeRequest(
    activity: PopularDetailsActivity,
    endPayTime: Int,
    postId: Long
): ApiResponse<Any> {
    return activity.mViewModel.modifyTimelinePayTime(endPayTime, postId)
}
