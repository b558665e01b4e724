/*
 * After an issuer timed-purchase cancel, only when error is false does it reload the bill details
 * and post ADD_ISSUER_SUBSCRIBE_UPDATE with an empty payload on the event bus.
 */
package com.fw.timestore.ui.property.mine

import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage

internal class CancelIssuerTimedPurchaseRefresh(
    private val activity: BillDetailsActivity
) : (Boolean) -> Unit {
    override fun invoke(error: Boolean) {
        if (!error) {
            activity.refreshBillDetails()
            EventBusUtils.post(EventMessage(EventCode.ADD_ISSUER_SUBSCRIBE_UPDATE, ""))
        }
    }
}
