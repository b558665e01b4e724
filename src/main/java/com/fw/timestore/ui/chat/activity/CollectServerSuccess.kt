/*
 * On success, shows the localized collect-success string from the activity's resources as a toast;
 * no response data is involved.
 */
package com.fw.timestore.ui.chat.activity

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils

internal class CollectServerSuccess(private val activity: ChatActivity) : () -> Unit {
    override fun invoke() {
        activity.resources.getString(R.string.details_tab_bottom_collect_success)
            .let(ToastUtils::showShort)
        return Unit
    }
}
