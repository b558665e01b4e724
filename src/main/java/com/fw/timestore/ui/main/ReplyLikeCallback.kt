/*
 * After a like on a reply succeeds, marks the reply liked, turns on the like icon and adds one to
 * the shown count. It then resets the comments fragment's list.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.R
import com.fw.timestore.ui.main.bean.CommentRecordBean

class ReplyLikeCallback constructor(
    private val commentBean: CommentRecordBean,
    private val activity: TiktokActivity
) : CallBack {
    override fun onSuccess() {
        commentBean.likedStatus = 1
        activity.ivLikeReply?.setImageResource(R.mipmap.ic_zan_on)
        activity.tvLikeReply?.let {
            // For example, "12" becomes "13". toInt throws if the shown text is not a plain
            // integer.
            it.text = (it.text.toString().toInt() + 1).toString()
        }
        activity.commentsFragment?.resetRequestList()
    }

}
