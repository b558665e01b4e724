/*
 * Fetches the current details of the comment the activity has chosen, after a short pause so the
 * newest data is read.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse
import com.fw.timestore.ui.main.bean.CommentRecordBean

import kotlinx.coroutines.delay

/**
 * 评论详情加载器
 */
class CommentInfoLoader(private val activity: PopularDetailsActivity) {
    
    suspend fun load(): ApiResponse<CommentRecordBean> {
        delay(300) // 等待一下再重新获取最新消息、
        // If no comment is chosen, the id sent is the text "null".
        return activity.mViewModel.getCommentInfo(activity.chooseComment?.id.toString())
    }
}
