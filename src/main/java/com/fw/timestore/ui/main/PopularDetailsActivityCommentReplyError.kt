/*
 * When a reply call throws, dismisses loading and shows the comment-failed toast. The Throwable is
 * never read, so null and non-null errors behave the same.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils

internal class PopularDetailsActivityCommentReplyError(private val activity: PopularDetailsActivity) : Function1<Throwable?, Unit> {
    override fun invoke(it: Throwable?) {
        activity.dismissLoading()
        ToastUtils.showShort(activity, activity.resources.getString(R.string.details_comment_failed))
    }
}
