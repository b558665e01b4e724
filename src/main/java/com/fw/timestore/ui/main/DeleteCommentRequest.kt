/*
 * Suspending request that deletes a comment through the activity's view model, using the given
 * comment id and the activity's id.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse

class DeleteCommentRequest(private val activity: PopularDetailsActivity,private val commentId:String) :
    suspend () -> ApiResponse<Any> {

    override suspend operator fun invoke(): ApiResponse<Any> {
       return activity.mViewModel.deleteComment(commentId,activity.id)
    }
}
