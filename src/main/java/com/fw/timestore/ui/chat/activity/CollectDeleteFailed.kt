/*
 * Shows a non-null failure message as a short toast. The error code is ignored.
 */
package com.fw.timestore.ui.chat.activity

import com.fw.timestore.utils.ToastUtils

/**
 * 删除收藏失败
 */
object CollectDeleteFailed : (Int?, String?) -> Unit {

    override fun invoke(code: Int?, message: String?) {
        message?.also {
            ToastUtils.showShort(it)
        }
    }

}
