/*
 * Failure callback for submitPublicTrends: it logs the code and message and sets the fragment's
 * isError flag.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.utils.ToastUtils
import com.hyphenate.util.EMLog

internal class SubmitFailureCallback constructor(private val fragment : MainFragment) : Function2<Int?, String?, Unit> {
    override fun invoke(code: Int?, msg: String?) {
        EMLog.e("MainFragment", "submitPublicTrends onFailed:$code:$msg")
        // The server message is shown only when it is non-null.
        msg?.let { ToastUtils.showShort(it) }
        fragment.isError = true
    }
}
