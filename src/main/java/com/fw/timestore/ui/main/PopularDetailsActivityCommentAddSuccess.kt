/*
 * Runs after a comment is added. It shows a success toast, re-requests the square details for the
 * same id, and then resets the comments fragment's request list so new comments can be fetched
 * from the start.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils

internal class PopularDetailsActivityCommentAddSuccess(private val activity: PopularDetailsActivity) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        ToastUtils.showShort(activity, activity.resources.getString(R.string.details_comment_success))
        activity.requestSquareDetails(activity.id)
        activity.commentsFragment.resetRequestList()
    }
}
