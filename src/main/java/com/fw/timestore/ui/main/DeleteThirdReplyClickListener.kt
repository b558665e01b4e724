/*
 * Confirming the delete dialog deletes this reply under the current video. On success,
 * DeleteThirdReplyCallback reloads the replies under the same parent.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.ui.main.bean.CommentRecordBean

class DeleteThirdReplyClickListener constructor(
    private val activity: TiktokActivity,
    private val commentBean: CommentRecordBean
) : DialogHelper.OnClickListener {
    override fun onConfirmClick(leaveText: String) {
        // The !! throws when mVBean or its id is null.
        activity.deleteCommentReply(
            activity.mVBean?.id!!,
            commentBean.id,
            DeleteThirdReplyCallback(activity, commentBean)
        )
    }
}
