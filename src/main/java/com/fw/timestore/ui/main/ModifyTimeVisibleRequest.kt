/*
 * Fetches the TimeVisible change for a post by handing the post id and visible flag to the
 * activity's view model.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse

/**
 * 修改TimeVisible请求
 */
internal suspend fun modifyTimeVisibleRequest(
    activity: PopularDetailsActivity,
    postId: String,
    visible: Int
): ApiResponse<Any> {
    return activity.mViewModel.modifyTimeVisible(postId, visible)
}
