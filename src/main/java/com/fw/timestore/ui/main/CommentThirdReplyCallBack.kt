/*
 * On success, reloads the reply list under the parent of the current third-level comment, then
 * resets the fragment's request list.
 */
package com.fw.timestore.ui.main

/**
 * 刷新三级评论回复列表的回调
 */
class CommentThirdReplyCallBack(private val activity: PopularDetailsActivity) : CallBack {
    
    override fun onSuccess() {
        val thirdCommentData = activity.thirdComment!!
        activity.requestThreeReplyList(thirdCommentData.parentId)
        // 重置请求列表
        activity.commentsFragment.resetRequestList()
    }
}
