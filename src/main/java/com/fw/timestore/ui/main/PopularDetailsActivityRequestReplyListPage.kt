/*
 * Applies a loaded page of reply records to the activity's reply adapter. On the first page it
 * replaces the whole list, and on later pages it appends the records.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.base.ListBean
import com.fw.timestore.ui.main.bean.CommentRecordBean

class PopularDetailsActivityRequestReplyListPage(val activity:PopularDetailsActivity) :
    Function1<ListBean<CommentRecordBean>?, Unit> {

    override operator fun invoke(_it: ListBean<CommentRecordBean>?) {
        val isFirstPage = activity.pageInfo.isFirstPage()
        val records = _it?.records
        if (isFirstPage) {
            activity.commentReplyAdapter.setNewData(records)
        } else {
            // On a later page, a null or empty result ends load-more instead of appending nothing.
            if (records.isNullOrEmpty()) {
                activity.commentReplyAdapter.loadMoreEnd()
            } else {
                activity.commentReplyAdapter.addData(records)
                activity.commentReplyAdapter.loadMoreComplete()
            }
        }
    }


}
