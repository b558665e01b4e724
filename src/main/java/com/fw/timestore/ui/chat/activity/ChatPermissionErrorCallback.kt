/*
 * Shows a permission check error as a short toast; a null message shows nothing.
 */
package com.fw.timestore.ui.chat.activity

import com.fw.timestore.utils.ToastUtils

internal object ChatPermissionErrorCallback : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        msg?.let { ToastUtils.showShort(it) }
        return Unit
    }
}
