/*
 * Confirmation handler for deleting a reply: on confirm, deletes the captured item by id and
 * refreshes replies on success.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.ui.main.bean.CommentRecordBean

class PopularDetailsActivityShowComReplyMenuDeleteListener internal constructor(private val activity: PopularDetailsActivity, private val item: CommentRecordBean) : DialogHelper.OnClickListener {

    /**
     * leaveText is ignored; only the captured item's id is used.
     */
    override fun onConfirmClick(leaveText: String) {
        activity.deleteCommentReply(item.id, PopularDetailsActivityShowComReplyMenuDeleteCallback(activity))
    }
}
