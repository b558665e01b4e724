/*
 * On a reply error, ends loading and shows the comment-failed toast; the throwable itself is not
 * shown or logged.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils

class TiktokActivityCommentReplyErrorCallback(private val activity: TiktokActivity): (Throwable?)->Unit {
    override fun invoke(e: Throwable?) {
        activity.dismissLoading()
        ToastUtils.showShort(
            activity,
            activity.resources.getString(R.string.details_comment_failed))
    }
}
