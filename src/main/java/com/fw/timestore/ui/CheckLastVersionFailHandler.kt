/*
 * Shows the failure message as a short toast on the given activity and ignores the code.
 */
package com.fw.timestore.ui

import com.fw.timestore.utils.ToastUtils

class CheckLastVersionFailHandler(private val mainActivity: MainActivity) : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
        ToastUtils.showToastShort(mainActivity, message)
    }
}
