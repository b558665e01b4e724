/*
 * Error handler that ignores the code and shows the message as a short toast, or nothing when it
 * is null.
 */
package com.fw.timestore.ui.chat.activity

import com.fw.timestore.utils.ToastUtils

internal object MultipleCollectErrorToast : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        msg?.let { ToastUtils.showShort(it) }
    }
}
