/*
 * Suspending request that asks the activity's view model to delete one reply, passing the reply's
 * id and the activity's id.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse

class DeleteCommentReplyRequest(private val activity: PopularDetailsActivity, private val commentId: String) :
    suspend () -> ApiResponse<Any> {

    override suspend operator fun invoke(): ApiResponse<Any> {
        return activity.mViewModel.deleteCommentReply(commentId, activity.id)
    }
}
