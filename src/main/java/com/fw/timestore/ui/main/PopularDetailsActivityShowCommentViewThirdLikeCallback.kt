/*
 * After a like succeeds, reloads the third-level replies under the bean's parentId so the change
 * shows.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.ui.main.bean.CommentRecordBean

class PopularDetailsActivityShowCommentViewThirdLikeCallback internal constructor(private val activity: PopularDetailsActivity, private val bean: CommentRecordBean) : CallBack {

    override fun onSuccess() {
        activity.requestThreeReplyList(bean.parentId)
    }
}
