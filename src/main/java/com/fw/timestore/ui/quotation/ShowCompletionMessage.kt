/*
 * Shows a callback's non-null message as a short toast and ignores the code argument.
 */
package com.fw.timestore.ui.quotation

import com.fw.timestore.utils.ToastUtils

internal object ShowCompletionMessage : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
        message?.let {
            ToastUtils.showShort(it)
        }
    }

}
