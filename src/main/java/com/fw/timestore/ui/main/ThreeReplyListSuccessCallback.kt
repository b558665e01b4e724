/*
 * Stores a third-level reply page under the comment id it was requested for; a null page stores an
 * empty list instead.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.base.ListBean
import com.fw.timestore.ui.main.bean.CommentRecordBean

/**
 * 三级回复：存到所请求的评论 id 下
 */
class ThreeReplyListSuccessCallback(private val activity: TiktokActivity, private val id: String) :
    (ListBean<CommentRecordBean>?) -> Unit {
    override fun invoke(bean: ListBean<CommentRecordBean>?) {
        activity.commentReplyAdapter.setThreeData(id, bean?.records ?: emptyList())
    }
}
