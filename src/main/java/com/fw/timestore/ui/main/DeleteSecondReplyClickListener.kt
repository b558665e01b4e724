/*
 * Confirming the delete dialog deletes this reply under the current video, then refreshes the
 * reply list.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.ui.main.bean.CommentRecordBean

class DeleteSecondReplyClickListener constructor(
    private val activity: TiktokActivity,
    private val commentBean: CommentRecordBean
) : DialogHelper.OnClickListener {
    override fun onConfirmClick(leaveText: String) {
        // The !! throws a NullPointerException when mVBean or its id is null.
        activity.deleteCommentReply(activity.mVBean?.id!!, commentBean.id, DeleteSecondReplyCallback(activity))
    }
}
