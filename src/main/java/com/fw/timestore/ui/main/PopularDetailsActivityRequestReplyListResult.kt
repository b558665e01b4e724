/*
 * Sets up a reply-list request so that a successful response goes to
 * PopularDetailsActivityRequestReplyListPage, which fills the reply adapter. No failure handler is
 * set here.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.base.ListBean
import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.main.bean.CommentRecordBean

class PopularDetailsActivityRequestReplyListResult(val activity:PopularDetailsActivity) : Function1<ResultBuilder<ListBean<CommentRecordBean>>, Unit>{

    override operator fun invoke(p: ResultBuilder<ListBean<CommentRecordBean>>) {
        p.onSuccess = PopularDetailsActivityRequestReplyListPage(activity)
    }
}
