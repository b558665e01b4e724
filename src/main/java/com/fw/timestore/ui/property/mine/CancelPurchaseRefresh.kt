/*
 * Whatever result arrives, null included, reloads the bill details and posts SUBSCRIBE_UPDATE with
 * an empty payload, the same as CancelPurchaseDone.
 */
package com.fw.timestore.ui.property.mine

import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage

internal class CancelPurchaseRefresh(
    private val activity: BillDetailsActivity
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        activity.refreshBillDetails()
        EventBusUtils.post(EventMessage(EventCode.SUBSCRIBE_UPDATE, ""))
    }
}
