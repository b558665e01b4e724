/*
 * Confirm handler that asks SubscribeActivity to close the purchase; the entered leaveText is
 * ignored.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open

import com.fw.timestore.dialog.DialogHelper

class ClosePurchaseClickListener(private val activity: SubscribeActivity) : DialogHelper.OnClickListener {
    override fun onConfirmClick(leaveText: String) {
        activity.closePurchase()
    }
}
