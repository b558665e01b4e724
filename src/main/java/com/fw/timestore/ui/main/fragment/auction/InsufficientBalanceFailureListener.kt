package com.fw.timestore.ui.main.fragment.auction

import com.fw.timestore.utils.ToastUtils

/**
 * Shows the failure message as a short toast and ignores the status; a null message shows nothing.
 */
object InsufficientBalanceFailureListener:(Int?, String?) -> Unit{

    override fun invoke(status: Int?, msg: String?) {
        msg?.let {
            ToastUtils.showShort(it)
        }
    }

}
