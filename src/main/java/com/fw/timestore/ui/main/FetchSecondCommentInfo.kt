/*
 * Loads one comment's info by id through the view model, always after a fixed 300 ms pause.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse
import com.fw.timestore.ui.main.bean.CommentRecordBean
import kotlinx.coroutines.delay

internal suspend fun PopularDetailsActivity.fetchSecondCommentInfo(id: String): ApiResponse<CommentRecordBean> {
    delay(300)
    return mViewModel.getCommentInfo(id)
}
