/*
 * Stateless error callback: the code is ignored, and only a non-null message is toasted.
 */
package com.fw.timestore.ui.transaction.fragment

import com.fw.timestore.utils.ToastUtils

/**
 * 有错误信息时弹出 Toast，信息为 null 时跳过。
 */
object RegularInvestPositionInfoError :
    (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
        message?.let { ToastUtils.showShort(it) }
    }

}
