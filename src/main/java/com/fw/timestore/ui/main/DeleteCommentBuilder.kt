/*
 * Supplies the result callbacks for a comment-deletion request: completion goes to
 * DeleteCommentOnComplete with the activity and callback, and failures go to
 * DeleteCommentOnFailed.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ResultBuilder

class DeleteCommentBuilder(private val activity: PopularDetailsActivity, private val callBack: CallBack?) :
    Function1<ResultBuilder<Any>, Unit> {

    override fun invoke(resultBuilder: ResultBuilder<Any>) {
        resultBuilder.setOnComplete(DeleteCommentOnComplete(activity,callBack))
        resultBuilder.setOnFailed(DeleteCommentOnFailed)
    }
}
