/*
 * Confirm handler of a comment delete dialog: it asks the activity to delete the reply with the
 * bean's id, ignores leaveText, and passes a callback built from the activity alone.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.ui.main.bean.CommentRecordBean

class PopularDetailsActivityShowCommentViewDeleteSecondListener internal constructor(private val activity: PopularDetailsActivity, private val bean: CommentRecordBean) : DialogHelper.OnClickListener {

    override fun onConfirmClick(leaveText: String) {
        activity.deleteCommentReply(bean.id, PopularDetailsActivityShowCommentViewDeleteSecondCallback(activity))
    }
}
