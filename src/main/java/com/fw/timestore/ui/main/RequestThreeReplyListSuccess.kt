/*
 * A success handler that passes the returned records to the activity's commentReplyAdapter through
 * setThreeData, keyed by the comment id it was built with.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.base.ListBean
import com.fw.timestore.ui.main.bean.CommentRecordBean

class RequestThreeReplyListSuccess(private val activity: PopularDetailsActivity, private val id: String) :
    (ListBean<CommentRecordBean>?) -> Unit {
    override fun invoke(bean: ListBean<CommentRecordBean>?) {
        activity.commentReplyAdapter.setThreeData(id, bean!!.records)
    }
}
