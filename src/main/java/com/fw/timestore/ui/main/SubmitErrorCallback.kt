/*
 * Error callback for submitPublicTrends: it logs the throwable's message, shows a generic
 * network-error toast and sets the fragment's isError flag.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils
import com.hyphenate.util.EMLog

internal class SubmitErrorCallback constructor(private val fragment: MainFragment) : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        EMLog.e("MainFragment", "submitPublicTrends onError:${throwable?.message}")
        ToastUtils.showShort(
            fragment.getString(
                R.string.net_error_please_try_again_later
            )
        )
        fragment.isError = true
    }
}
