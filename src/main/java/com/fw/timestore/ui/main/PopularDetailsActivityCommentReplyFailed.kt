/*
 * Treats a failed reply result the same as an error: it dismisses loading and shows the failed
 * toast. Both the Int code and the String message are ignored.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils

internal class PopularDetailsActivityCommentReplyFailed(private val activity: PopularDetailsActivity) : Function2<Int?, String?, Unit> {
    override fun invoke(i: Int?, s: String?) {
        activity.dismissLoading()
        ToastUtils.showShort(activity, activity.resources.getString(R.string.details_comment_failed))
    }
}
