package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.utils.ToastUtils

internal object AipPositionErrorHandler : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, it: String?) {
        // Same as AipInfoErrorHandler: the code is ignored, and a toast shows only for a non-null
        // message.
        if (it != null) {
            ToastUtils.showShort(it)
        }
    }
}
