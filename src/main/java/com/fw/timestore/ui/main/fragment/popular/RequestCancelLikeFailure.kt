/*
 * A failure handler that toasts the message, ignores the code and skips a null message.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.utils.ToastUtils

object RequestCancelLikeFailure : Function2<Int?, String?, Unit> {
    override fun invoke(code: Int?, msg: String?) {
        msg?.let { ToastUtils.showShort(it) }
    }
}
