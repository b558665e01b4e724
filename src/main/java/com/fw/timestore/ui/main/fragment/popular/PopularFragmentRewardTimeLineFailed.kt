/*
 * Toasts the failure message; a null message shows nothing, and the status is unused.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.utils.ToastUtils

/** 打赏时光文章
 */
object PopularFragmentRewardTimeLineFailed :(Int?,String?)->Unit{
    override fun invoke(status: Int?, msg: String?) {
        if (msg != null) {
            ToastUtils.showShort(msg)
        }
    }
}
