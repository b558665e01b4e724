/*
 * On success, reloads the activity's reply list and comment info, then resets the comments
 * fragment's request list.
 */
package com.fw.timestore.ui.main

/**
 * 刷新评论回调
 */
class CommentRefreshCallBack(private val activity: PopularDetailsActivity) : CallBack {
    
    override fun onSuccess() {
        activity.refreshReplyList()
        activity.getCommentInfo()
        // 重置请求列表
        activity.commentsFragment.resetRequestList()
    }
}
