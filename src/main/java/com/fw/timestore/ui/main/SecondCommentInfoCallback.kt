/*
 * Copies the reply count from a fetched comment onto the reply-adapter item with the same id. It
 * refreshes the adapter once and stops at the first match; null input or no match changes nothing.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.ui.main.bean.CommentRecordBean

class SecondCommentInfoCallback(private val activity: TiktokActivity) : Function1<CommentRecordBean?, Unit> {
    override fun invoke(it: CommentRecordBean?) {
        it?.let {
            for (bean in activity.commentReplyAdapter.data) {
                if (bean.id == it.id) {
                    bean.replyNum = it.replyNum
                    activity.commentReplyAdapter.notifyDataSetChanged()
                    break
                }
            }
        }
    }
}
