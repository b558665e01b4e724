/*
 * Shows the failure message of a reply deletion as a toast if it is non-null; the code is ignored.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.utils.ToastUtils

object DeleteCommentReplyOnFailed : Function2<Int?, String?, Unit> {
    override fun invoke(code: Int?, msg: String?) {
        if (msg != null) {
            ToastUtils.showShort(msg)
        }
    }
}
