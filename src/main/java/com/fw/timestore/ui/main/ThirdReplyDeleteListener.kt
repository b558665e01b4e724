/*
 * On confirm, deletes the given reply and, after the delete succeeds, reloads the third-level
 * reply list for that reply's parentId.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.ui.main.bean.CommentRecordBean

class ThirdReplyDeleteListener(private val activity: PopularDetailsActivity, val item: CommentRecordBean): DialogHelper.OnClickListener {
    override fun onConfirmClick(leaveText: String) {
        activity.deleteCommentReply(item.id, object : CallBack {
            override fun onSuccess() {
                activity.requestThreeReplyList(item.parentId)
            }
        })
    }
}
