/*
 * Toasts the failure message when present; a null message and any code are ignored.
 */
package com.fw.timestore.ui

import com.fw.timestore.utils.ToastUtils

object GetAipInfoFailHandler : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
        message?.let { ToastUtils.showShort(it) }
    }
}
