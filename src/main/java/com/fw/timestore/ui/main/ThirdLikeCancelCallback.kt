/*
 * After a like on a third-level reply is cancelled, reloads the replies under its parent comment,
 * found by parentId.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.ui.main.bean.CommentRecordBean

class ThirdLikeCancelCallback constructor(
    private val activity: TiktokActivity,
    private val commentBean: CommentRecordBean
) : CallBack {
    override fun onSuccess() {
        activity.requestThreeReplyList(commentBean.parentId)
    }
}
