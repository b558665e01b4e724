/*
 * When the comment details arrive, refreshes the chosen comment's reply count in two places: the
 * title text and the comment counter.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.R
import com.fw.timestore.ui.main.bean.CommentRecordBean

/**
 * 评论详情回调
 * 更新评论数量显示
 */
class CommentInfoCallback(
    private val activity: PopularDetailsActivity
) : (CommentRecordBean?) -> Unit {
    
    override fun invoke(bean: CommentRecordBean?) {
        // A null bean leaves both views as they were.
        bean?.let {
            activity.mViewBinding?.tvTitle?.text = String.format(
                activity.getString(R.string.several_replies),
                bean.replyNum
            )
            activity.tvComment?.text = bean.replyNum.toString()
        }
    }
}
