/*
 * Ignores the code and shows a short toast of the error message when one is present.
 */
package com.fw.timestore.ui.chat.activity

import com.fw.timestore.utils.ToastUtils

internal object PostStrangerAddErrorToast : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        msg?.let { ToastUtils.showShort(it) }
    }
}
