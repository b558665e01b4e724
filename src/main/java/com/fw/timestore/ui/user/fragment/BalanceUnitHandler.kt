/*
 * Opens the purchase dialog once the balance for the selected unit arrives, pairing the balance
 * with the plan rule picked by pay type and a top-up listener bound to the same fragment.
 */
package com.fw.timestore.ui.user.fragment

import com.fw.timestore.dialog.PaymentBuyDialog
import com.fw.timestore.ui.property.bean.GetBalanceByUnitBean

internal class BalanceUnitHandler(private val fragment: HoldPositionFragment, private val payType: String) :
    (GetBalanceByUnitBean.Data) -> Unit {
    override fun invoke(data: GetBalanceByUnitBean.Data) {
        // Pay type "2" selects the yearly rule; "1" and any other value use the monthly one.
        val paymentData = when (payType) {
            "1" -> {
                fragment.monthPayment
            }
            "2" -> {
                fragment.yearPayment
            }
            else -> {
                fragment.monthPayment
            }
        }
        fragment.activity?.let {
            fragment.dialog = PaymentBuyDialog().showDialog(
                it,
                payType,
                fragment.payIndex,
                null,
                data,
                paymentData,
                fragment.cashRankBean,
                TopUpPaymentListener(fragment, payType, it),
            )
        }
    }
}
