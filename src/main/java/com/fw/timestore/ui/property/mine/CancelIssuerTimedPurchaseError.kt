/*
 * Handles a failed issuer timed-purchase cancel by showing the message as a short toast; the code
 * is ignored.
 */
package com.fw.timestore.ui.property.mine

import com.fw.timestore.utils.ToastUtils

internal class CancelIssuerTimedPurchaseError(
    private val activity: BillDetailsActivity
) : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
        ToastUtils.showToastShort(activity, message)
    }
}
