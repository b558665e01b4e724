/*
 * Copies the fetched comment's reply count onto the row with the same id in the reply adapter and
 * redraws the list.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.ui.main.bean.CommentRecordBean

internal class SecondCommentSuccessHandler(private val activity: PopularDetailsActivity) :
    (CommentRecordBean?) -> Unit {

    override fun invoke(data: CommentRecordBean?) {
        data?.apply {
            activity.commentReplyAdapter.data.forEach {
                // it is the adapter row, while id and replyNum come from the fetched bean; the
                // return ends after the first match.
                if (it.id == id) {
                    it.replyNum = replyNum
                    activity.commentReplyAdapter.notifyDataSetChanged()
                    return
                }
            }
        }
    }
}
