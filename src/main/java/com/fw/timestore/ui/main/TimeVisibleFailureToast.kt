/*
 * Failure callback for the TimeVisible change that shows the message as a short toast, or nothing
 * when the message is null.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.utils.ToastUtils

/**
 * TimeVisible失败提示
 */
internal object TimeVisibleFailureToast : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        msg?.let { ToastUtils.showShort(it) }
    }
}
