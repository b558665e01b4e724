/*
 * Runs after a successful unlike request: it marks the comment as unliked, switches the like icon
 * off and reloads the comment list.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.R
import com.fw.timestore.ui.main.bean.CommentRecordBean

class CommentCancelLikeCallback (private val bean: CommentRecordBean,private val activity: PopularDetailsActivity) :
    CallBack {
    override fun onSuccess() {
        bean.likedStatus = 0

        activity.ivComLike?.setImageResource(R.mipmap.ic_zan_off)
        // Lowers the shown count by one, so "5" becomes "4".
        activity.tvLike?.setText((activity.tvLike?.text.toString().toInt() - 1).toString())
        activity.commentsFragment.resetRequestList()
    }
}
