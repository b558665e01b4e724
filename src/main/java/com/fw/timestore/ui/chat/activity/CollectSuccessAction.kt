/*
 * Shows a short toast with the collect-success string when invoked as a no-argument callback.
 */
package com.fw.timestore.ui.chat.activity

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils

/**
 * Simple action class for collect success callback
 */
internal class CollectSuccessAction(private val chatActivity: ChatActivity) : () -> Unit {
    override fun invoke() {
        ToastUtils.showShort(chatActivity.resources.getString(R.string.details_tab_bottom_collect_success))
    }
}
