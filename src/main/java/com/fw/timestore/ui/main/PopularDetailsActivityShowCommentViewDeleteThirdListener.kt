/*
 * Confirm handler of a comment delete dialog: it deletes the reply with the bean's id, ignores
 * leaveText, and gives the result callback both the activity and the bean.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.ui.main.bean.CommentRecordBean

class PopularDetailsActivityShowCommentViewDeleteThirdListener internal constructor(private val activity: PopularDetailsActivity, private val bean: CommentRecordBean) : DialogHelper.OnClickListener {

    override fun onConfirmClick(leaveText: String) {
        activity.deleteCommentReply(bean.id, PopularDetailsActivityShowCommentViewDeleteThirdCallback(activity, bean))
    }
}
