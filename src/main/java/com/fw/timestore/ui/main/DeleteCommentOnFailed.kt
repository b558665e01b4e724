/*
 * Shows a failed request's message as a toast if it is non-null; the code argument is unused.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.utils.ToastUtils

object DeleteCommentOnFailed : Function2<Int?, String?, Unit> {
    override fun invoke(code: Int?, msg: String?) {
        if (msg != null) {
            ToastUtils.showShort(msg)
        }
    }
}
