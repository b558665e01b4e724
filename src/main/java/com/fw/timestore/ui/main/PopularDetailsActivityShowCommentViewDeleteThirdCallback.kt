/*
 * After a third-level deletion succeeds, reloads the third-level replies under the deleted bean's
 * parentId, not the bean's own id.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.ui.main.bean.CommentRecordBean

class PopularDetailsActivityShowCommentViewDeleteThirdCallback internal constructor(private val activity: PopularDetailsActivity, private val bean: CommentRecordBean) : CallBack {

    override fun onSuccess() {
        activity.requestThreeReplyList(bean.parentId)
    }
}
