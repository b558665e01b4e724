/*
 * Error callback for closing a purchase: shows a non-null message as a short toast and ignores the
 * code.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open

import com.fw.timestore.utils.ToastUtils

/**
 * 平仓认购失败
 */
internal object ClosePurchaseError : Function2<Int?, String?, Unit> {

    override fun invoke(code: Int?, msg: String?) {

        // 显示失败原因
        msg?.let {
            ToastUtils.showShort(it)
        }
    }
}
