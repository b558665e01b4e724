/*
 * Clears the owner's disclaimer flag, then resumes order placement through startPlaceOrder.
 */
package com.fw.timestore.ui.transaction.fragment

/** 免责确认：隐藏免责弹窗并继续下单 */
internal class DisclaimerConfirmHandler(
    private val owner: CashTransactionFragment
) : () -> Unit {
    override fun invoke() {
        owner.showDisclaimerDialog = false
        owner.startPlaceOrder()
    }
}
