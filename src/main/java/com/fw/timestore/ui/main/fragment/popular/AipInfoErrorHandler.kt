/*
 * Shows an error's message as a short toast, ignoring the code; a null message shows nothing.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.utils.ToastUtils

internal object AipInfoErrorHandler : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, it: String?) {
        if (it != null) {
            ToastUtils.showShort(it)
        }
    }
}
