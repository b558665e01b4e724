/*
 * Shows a failed send's message as a toast when there is one; the code is ignored.
 */
package com.fw.timestore.ui.chat.fragment

import com.fw.timestore.utils.ToastUtils

internal object SendRedEnvelopeFailureHandler : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
        message?.let { ToastUtils.showShort(message) }
    }
}
