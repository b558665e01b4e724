/*
 * Stores the chosen starting price in symbolPrice, then recomputes the shown prices through
 * updatePrice.
 */
package com.fw.timestore.ui.main.fragment.auction

/**
 * 起拍价对话框回调
 */
class StartDialogPriceCallback(
    private val fragment: AuctionCompetitiveFragment
) : (Double) -> Unit {

    override fun invoke(price: Double) {
        fragment.symbolPrice = price
        fragment.updatePrice()
    }
}
