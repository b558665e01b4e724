/*
 * On success, refreshes the reply list, reloads the comment info and resets the comments
 * fragment's request list.
 */
package com.fw.timestore.ui.main

class RefreshCommentsCallback(private val activity: TiktokActivity) : CallBack {
    override fun onSuccess() {
        activity.refreshReplyList()
        activity.getCommentInfo()
        activity.commentsFragment?.resetRequestList()
    }
}
