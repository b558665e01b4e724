/*
 * Shows a comment's reply count in the reply panel title, formatted with several_replies, and in
 * the comment reply counter; a null comment changes nothing.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.R
import com.fw.timestore.ui.main.bean.CommentRecordBean

class TiktokActivityCommentInfoCallback(private val activity: TiktokActivity) : Function1<CommentRecordBean?, Unit> {
    override fun invoke(it: CommentRecordBean?) {
        it?.let {
            activity.mViewBinding?.tvTitleReply?.text = String.format(
                    activity.getString(R.string.several_replies),
                    it.replyNum
            )
            activity.tvCommentReply?.text = it.replyNum.toString()
        }
    }
}
