/*
 * Failure callback that toasts the error message; the code goes unused.
 */
package com.fw.timestore.ui.property

import com.fw.timestore.utils.ToastUtils

object AipPositionErrorHandler : (Int?, String?) -> Unit {
    override fun invoke(errCode: Int?, errMessage: String?) {
        // A null message produces no toast.
        errMessage?.let {
            ToastUtils.showShort(it)
        }
    }
}
