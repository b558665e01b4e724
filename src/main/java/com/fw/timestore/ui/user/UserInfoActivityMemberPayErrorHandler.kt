/*
 * Error callback that ignores the code and toasts the message when it is non-null.
 */
package com.fw.timestore.ui.user

import com.fw.timestore.utils.ToastUtils

object UserInfoActivityMemberPayErrorHandler : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        msg?.let {
            ToastUtils.showShort(it)
        }
    }
}
