/*
 * Error callback for loading the confirm order: shows a non-null message as a short toast and
 * ignores the code.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open

import com.fw.timestore.utils.ToastUtils

/**
 * 获取确认订单失败时回调
 */
internal object PurchaseConfirmOrderError : Function2<Int?, String?, Unit> {

    override fun invoke(code: Int?, msg: String?) {
        // 显示错误提示
        msg?.let {
            ToastUtils.showShort(it)
        }
    }
}
