/*
 * Turns the commission dialog's text into the fragment's symbolRatio, then refreshes the shown
 * prices through updatePrice. Text that does not parse as a number changes nothing.
 */
package com.fw.timestore.ui.main.fragment.auction

/**
 * 佣金对话框回调
 */
class CommissionDialogCallback(
    private val fragment: AuctionCompetitiveFragment
) : (String) -> Unit {

    override fun invoke(result: String) {
        val price = result.toDoubleOrNull()
        if (price != null) {
            // Inputs of 85 or more set 0.85 and inputs of 10 or less set 0.10, so "90" gives 0.85
            // and "5" gives 0.10.
            if (price >= 85) {
                fragment.symbolRatio = 0.85
            } else if (price <= 10) {
                fragment.symbolRatio = 0.10
            } else {
                fragment.symbolRatio = fragment.truncateToDouble(price)
            }
            fragment.updatePrice()
        }
    }
}
