package com.fw.timestore.ui.quotation

import com.fw.timestore.utils.ToastUtils

/**
 * Shows the message as a short toast, ignoring the code. A null message shows nothing.
 */
object UserCancelToastHandler : (Int?, String?) -> Unit {

    override fun invoke(code: Int?, msg: String?) {
        if (msg != null) {
            ToastUtils.showShort(msg)
        }
    }
}
