package com.fw.timestore.ui.chat.activity

import com.fw.timestore.utils.ToastUtils

object AipPositionFailed: (Int?, String?) -> Unit {

    /**
     * A null message shows no toast, and the code is never used.
     */
    override fun invoke(code: Int?, message: String?) {
        message?.also {
            ToastUtils.showShort(it)
        }
    }

}
