/*
 * Reads activity.pageInfo to choose how a reply page reaches commentReplyAdapter; a null bean is
 * treated as no records.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.base.ListBean
import com.fw.timestore.ui.main.bean.CommentRecordBean

/**
 * 回复列表：第一页替换，之后的页追加；空页结束加载更多
 */
class ReplyListSuccessCallback(private val activity: TiktokActivity) : (ListBean<CommentRecordBean>?) -> Unit {
    override fun invoke(bean: ListBean<CommentRecordBean>?) {
        val records = bean?.records
        // An empty first page goes to setNewData, never to loadMoreEnd.
        if (activity.pageInfo.isFirstPage()) {
            activity.commentReplyAdapter.setNewData(records)
        } else if (records.isNullOrEmpty()) {
            activity.commentReplyAdapter.loadMoreEnd()
        } else {
            activity.commentReplyAdapter.addData(records)
            activity.commentReplyAdapter.loadMoreComplete()
        }
    }
}
