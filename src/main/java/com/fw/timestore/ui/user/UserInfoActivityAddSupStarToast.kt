/*
 * Error callback that ignores the code and shows the message as a short toast when it is non-null.
 */
package com.fw.timestore.ui.user

import com.fw.timestore.utils.ToastUtils

object UserInfoActivityAddSupStarToast : (Int?, String?) -> Unit {
    override fun invoke(p1: Int?, p2: String?) {
        p2?. let { ToastUtils.showShort(it) }
    }
}
