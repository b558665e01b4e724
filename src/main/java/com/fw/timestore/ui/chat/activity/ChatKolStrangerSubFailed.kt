/*
 * Shows the failure message as a short toast; a null message and the code are ignored.
 */
package com.fw.timestore.ui.chat.activity

import com.fw.timestore.utils.ToastUtils

internal object ChatKolStrangerSubFailed : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        msg?.let(ToastUtils::showShort)
        return Unit
    }
}
