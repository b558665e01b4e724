/*
 * Toasts the server message after an edit, ignoring the code; null shows nothing.
 */
package com.fw.timestore.ui.property.mine.issue

import com.fw.timestore.utils.ToastUtils

/**
 * 编辑定时增发吐丝响应
 */
object EditIssuerTimedToastCallback : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
        message?.let { it1 -> ToastUtils.showShort(it1) }
    }
}
