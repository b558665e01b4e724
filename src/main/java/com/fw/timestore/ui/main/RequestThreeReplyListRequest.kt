/*
 * A suspend call that fetches the replies for the comment id through the activity's view model,
 * passing the fixed arguments 1 and 200 with the id, and returns the ApiResponse as is.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse
import com.fw.timestore.base.ListBean
import com.fw.timestore.ui.main.bean.CommentRecordBean

class RequestThreeReplyListRequest(val activity: PopularDetailsActivity, val id: String) :
    suspend () -> ApiResponse<ListBean<CommentRecordBean>> {
    override suspend fun invoke(): ApiResponse<ListBean<CommentRecordBean>> {
        return activity.mViewModel.getCommentReplyList(1, id, 200)
    }
}
