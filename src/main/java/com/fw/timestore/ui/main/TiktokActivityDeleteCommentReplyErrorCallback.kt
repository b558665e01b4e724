/*
 * Toasts the message of a failed reply delete, if any; the code is ignored.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.utils.ToastUtils

object TiktokActivityDeleteCommentReplyErrorCallback: (Int?, String?)->Unit {
    override fun invoke(code: Int?, msg: String?) {
        msg?.let {
            ToastUtils.showShort(it)
        }
    }
}
