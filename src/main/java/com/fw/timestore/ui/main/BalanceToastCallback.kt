/*
 * Shows the String argument as a short toast when it is non-null, ignoring the Int.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.utils.ToastUtils

class BalanceToastCallback : Function2<Int?, String?, Unit> {
    override fun invoke(p1: Int?, p2: String?) {
        p2?.let { ToastUtils.showShort(it) }
    }
}
