/*
 * Sends a reply for the activity's current id, passing content, image, commentId and
 * replyCommentId. The response is typed to MyCommentReplyBean.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse
import com.fw.timestore.ui.chat.bean.MyCommentReplyBean

internal suspend fun PopularDetailsActivity.commentReplyRequest(content: String, image: String, commentId: String, replyCommentId: String): ApiResponse<MyCommentReplyBean> =
        mViewModel.myCommentReply(id, content, image, commentId, replyCommentId)
