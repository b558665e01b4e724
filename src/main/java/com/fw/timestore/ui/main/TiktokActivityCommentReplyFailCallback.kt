/*
 * On a reply failure, ends loading and shows the generic comment-failed toast, ignoring both the
 * code and the message.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils

class TiktokActivityCommentReplyFailCallback(private val activity: TiktokActivity): (Int?, String?)-> Unit {
    override fun invoke(integer: Int?, s: String?) {
        activity.dismissLoading()
        ToastUtils.showShort(
            activity,
            activity.resources.getString(R.string.details_comment_failed))
    }
}
