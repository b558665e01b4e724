/*
 * When a purchase cancel completes, reloads the bill details and then posts SUBSCRIBE_UPDATE with
 * an empty payload on the event bus.
 */
package com.fw.timestore.ui.property.mine

import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage

internal class CancelPurchaseDone(
    private val activity: BillDetailsActivity
) : () -> Unit {
    override fun invoke() {
        activity.refreshBillDetails()
        EventBusUtils.post(EventMessage(EventCode.SUBSCRIBE_UPDATE, ""))
    }
}
