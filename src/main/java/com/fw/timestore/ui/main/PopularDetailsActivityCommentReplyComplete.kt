/*
 * Dismisses the loading indicator when the reply request completes, ignoring the Boolean argument.
 */
package com.fw.timestore.ui.main

internal class PopularDetailsActivityCommentReplyComplete(private val activity: PopularDetailsActivity) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        activity.dismissLoading()
    }
}
