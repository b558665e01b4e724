/*
 * After cancelling a like succeeds, reloads the third-level replies under the bean's parentId to
 * keep that list current.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.ui.main.bean.CommentRecordBean

class PopularDetailsActivityShowCommentViewThirdLikeCancelCallback internal constructor(private val activity: PopularDetailsActivity, private val bean: CommentRecordBean) : CallBack {

    override fun onSuccess() {
        activity.requestThreeReplyList(bean.parentId)
    }
}
