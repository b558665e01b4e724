/*
 * Error callback that ignores the code and passes any non-null message to ToastUtils.showShort.
 */
package com.fw.timestore.ui.transaction.fragment

import com.fw.timestore.utils.ToastUtils

object RegularInvestIncomesError : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        msg?.let { ToastUtils.showShort(it) }
    }

}
