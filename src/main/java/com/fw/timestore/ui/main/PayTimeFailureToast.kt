/*
 * Failure callback for the promotion-time request that shows the message as a short toast, or
 * nothing when the message is null.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.utils.ToastUtils

/**
 * 修改推广时间失败提示
 */
internal object PayTimeFailureToast : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        msg?.let { ToastUtils.showShort(it) }
    }
}
