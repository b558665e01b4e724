/*
 * Success callback for closing a purchase: confirms with a toast, then reloads the detail for
 * activity.id so the screen shows the ended application.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils

class ClosePurchaseSuccessAction(private val activity: SubscribeActivity) : () -> Unit {
    override fun invoke() {
        ToastUtils.showShort(activity.getString(R.string.application_ended_successfully))
        activity.getScriptDetail(activity.id)
    }
}
