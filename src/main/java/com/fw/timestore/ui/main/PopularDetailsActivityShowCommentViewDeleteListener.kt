/*
 * On confirming the delete dialog, deletes the captured comment by id; on success, the paired
 * callback hides the comment layouts.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.ui.main.bean.CommentRecordBean

class PopularDetailsActivityShowCommentViewDeleteListener internal constructor(private val activity: PopularDetailsActivity, private val bean: CommentRecordBean) : DialogHelper.OnClickListener {

    override fun onConfirmClick(leaveText: String) {
        activity.deleteComment(bean.id, PopularDetailsActivityShowCommentViewDeleteCallback(activity))
    }
}
