/*
 * Error callback for the purchase request: shows a non-null message as a short toast and ignores
 * the code.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open

import com.fw.timestore.utils.ToastUtils

/**
 * 认购计时申请失败
 */
internal object PurchaseBuyError : Function2<Int?, String?, Unit> {

    override fun invoke(code: Int?, msg: String?) {
        // 显示失败信息
        msg?.let {
            ToastUtils.showShort(it)
        }
    }
}
