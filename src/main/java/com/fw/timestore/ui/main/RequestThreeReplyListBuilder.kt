/*
 * Sets up the result handling for one comment's reply-list request by registering a
 * RequestThreeReplyListSuccess success handler that carries the same activity and comment id.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.base.ListBean
import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.main.bean.CommentRecordBean

class RequestThreeReplyListBuilder(private val activity: PopularDetailsActivity, private val id: String) :
    (ResultBuilder<ListBean<CommentRecordBean>>) -> Unit {
    override fun invoke(resultBuilder: ResultBuilder<ListBean<CommentRecordBean>>) {
        resultBuilder.setOnSuccess(RequestThreeReplyListSuccess(activity, id))
    }
}
