/*
 * Attaches the callbacks for a reply-deletion request: completion is handled by a new
 * DeleteCommentReplyOnComplete holding the activity and callback, and failure by
 * DeleteCommentReplyOnFailed.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ResultBuilder

class DeleteCommentReplyBuilder(private val activity: PopularDetailsActivity, private val callBack: CallBack?) :
    Function1<ResultBuilder<Any>, Unit> {

    override fun invoke(resultBuilder: ResultBuilder<Any>) {
        resultBuilder.setOnComplete(DeleteCommentReplyOnComplete(activity,callBack))
        resultBuilder.setOnFailed(DeleteCommentReplyOnFailed)
    }
}
