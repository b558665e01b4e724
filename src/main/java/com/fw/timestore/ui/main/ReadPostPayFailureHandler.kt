/*
 * Shows the failure message as a short toast and ignores the code; a null message shows nothing.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.utils.ToastUtils

/**
 * 支付结果 Failure
 */
object ReadPostPayFailureHandler : (Int?, String?) -> Unit {
    
    override fun invoke(code: Int?, msg: String?) {
        msg?.let { ToastUtils.showShort(it) }
    }
}
