/*
 * On success, reloads the third-level replies and the info of the activity's current second-level
 * comment, then resets the fragment's request list.
 */
package com.fw.timestore.ui.main

/**
 * 刷新二级评论的回调
 */
class CommentSecondReplyCallBack(private val activity: PopularDetailsActivity) : CallBack {
    
    override fun onSuccess() {
        // secondComment must be set before this callback runs, or the !! throws.
        val secondCommentData = activity.secondComment!!
        activity.requestThreeReplyList(secondCommentData.id)
        activity.getSecondCommentInfo(secondCommentData.id)
        // 重置请求列表
        activity.commentsFragment.resetRequestList()
    }
}
