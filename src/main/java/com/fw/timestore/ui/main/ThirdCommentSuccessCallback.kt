/*
 * On success, reloads the reply list under thirdComment's parent, which must be non-null, and
 * resets the fragment's request list.
 */
package com.fw.timestore.ui.main

class ThirdCommentSuccessCallback(private val activity: TiktokActivity) : CallBack {
    override fun onSuccess() {
        activity.requestThreeReplyList(activity.thirdComment!!.parentId)
        activity.commentsFragment?.resetRequestList()
    }
}
