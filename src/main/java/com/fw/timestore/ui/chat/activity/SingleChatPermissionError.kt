package com.fw.timestore.ui.chat.activity

import com.fw.timestore.utils.ToastUtils

/**
 * Shows the error message as a short toast; the code is ignored and a null message shows nothing.
 */
object SingleChatPermissionError : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        msg?.run { ToastUtils.showShort(this) }
    }

}
