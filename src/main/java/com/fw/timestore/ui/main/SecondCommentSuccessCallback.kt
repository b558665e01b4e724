/*
 * On success, reloads the reply list and info for the activity's secondComment, which must be
 * non-null, and then resets the fragment's request list.
 */
package com.fw.timestore.ui.main

class SecondCommentSuccessCallback(private val activity: TiktokActivity) : CallBack {
    override fun onSuccess() {
        activity.requestThreeReplyList(activity.secondComment!!.id)
        activity.getSecondCommentInfo(activity.secondComment!!.id)
        activity.commentsFragment?.resetRequestList()
    }
}
