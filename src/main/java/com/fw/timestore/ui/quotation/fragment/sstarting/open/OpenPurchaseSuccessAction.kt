/*
 * Success callback for reopening a purchase: confirms with a toast, then reloads the detail for
 * activity.id so the screen shows the restored application.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils

class OpenPurchaseSuccessAction(private val activity: SubscribeActivity) : () -> Unit
{
    override fun invoke() {
        val text = activity.getString(R.string.restore_application_successfully)
        ToastUtils.showShort(text)

        activity.getScriptDetail(activity.id)
    }
}
