/*
 * Sets up the comment-add result builder. On success it shows a toast and refreshes the page, and
 * on completion it hides the dialog. Only these two callbacks are assigned.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ResultBuilder

internal class PopularDetailsActivityCommentAddLaunch(private val activity: PopularDetailsActivity) : Function1<ResultBuilder<Any>, Unit> {
    override fun invoke(resultBuilder: ResultBuilder<Any>) {
        resultBuilder.onSuccess = PopularDetailsActivityCommentAddSuccess(activity)
        resultBuilder.onComplete = PopularDetailsActivityCommentAddComplete(activity)
    }
}
