package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.utils.ToastUtils

/**
 * Shows the error message as a short toast when one is given; the numeric code is ignored.
 */
internal object PopularLikeError : Function2<Int?, String?, Unit> {
    override fun invoke(code: Int?, msg: String?) {
        if (msg != null) {
            ToastUtils.showShort(msg)
        }
    }
}
