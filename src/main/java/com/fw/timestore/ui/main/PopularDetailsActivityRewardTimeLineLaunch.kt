/*
 * Configures a result builder for the reward call. It uses the completion flag to either refresh
 * and confirm, or reopen the reward dialog, and it toasts any failure message.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.R
import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.utils.ToastUtils

/**
 * 打赏
 */
internal class PopularDetailsActivityRewardTimeLineLaunch(
    private val activity: PopularDetailsActivity
) : (ResultBuilder<Any>) -> Unit {
    override fun invoke(builder: ResultBuilder<Any>) {
        builder.setOnComplete {
            // When the flag is false, details are reloaded through requestSquareDetailsNotLoading
            // and a success toast follows. When it is true, timeRewardDialog is shown if it is
            // non-null.
            if (!it) {
                activity.requestSquareDetailsNotLoading(activity.id)
                ToastUtils.showShort(activity.getString(R.string.appreciate_success))
            } else {
                activity.timeRewardDialog?.show()
            }
        }
        // The failure code is ignored, and a toast appears only when msg is non-null.
        builder.setOnFailed { code, msg ->
            if (msg != null) {
                ToastUtils.showShort(msg)
            }
        }
    }
}
