/*
 * Receives balance data for a membership purchase and opens the payment dialog with the plan
 * matching the type code, storing the dialog on the activity and wiring its actions to a listener
 * with the same type.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.dialog.PaymentBuyDialog
import com.fw.timestore.ui.property.bean.GetBalanceByUnitBean

internal class BalanceByUnitDataHandler(
    private val activity: OpenMemberShipActivity,
    private val type: String
) : (GetBalanceByUnitBean.Data) -> Unit {
    override fun invoke(data: GetBalanceByUnitBean.Data) {
        // Type codes other than "1", "2" or "3" fall back to the monthly plan.
        val portfolio = when (type) {
            "1" -> activity.monthPayment
            "2" -> activity.yearPayment
            "3" -> activity.timePayment
            else -> activity.monthPayment
        }

        activity.dialog = PaymentBuyDialog().showDialog(
            activity,
            type,
            activity.payIndex,
            null,
            data, portfolio, null,
            BalanceByUnitPaymentListener(activity, type)
        )
    }
}
