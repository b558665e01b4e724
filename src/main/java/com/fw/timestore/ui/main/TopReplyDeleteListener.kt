/*
 * On confirm, deletes the top-level comment and, after the delete succeeds, passes the comment
 * view and comment-total layouts to activity.dismiss.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.ui.main.bean.CommentRecordBean

class TopReplyDeleteListener(private val activity: PopularDetailsActivity, val item: CommentRecordBean) : DialogHelper.OnClickListener {
    override fun onConfirmClick(leaveText: String) {
        activity.deleteComment(item.id, object : CallBack {
            override fun onSuccess() {
                // Both !! reads need mViewBinding to be set when this callback runs.
                activity.dismiss(activity.mViewBinding!!.llCommentView, activity.mViewBinding!!.llCommentTotal)
            }
        })
    }
}
