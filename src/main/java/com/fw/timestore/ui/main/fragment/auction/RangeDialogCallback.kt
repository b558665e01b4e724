/*
 * Stores the chosen bid increment in symbolIncrPrice, then recomputes the shown prices through
 * updatePrice.
 */
package com.fw.timestore.ui.main.fragment.auction

/**
 * 范围对话框回调
 */
class RangeDialogCallback(
    private val fragment: AuctionCompetitiveFragment
) : (Double) -> Unit {

    override fun invoke(range: Double) {
        fragment.symbolIncrPrice = range
        fragment.updatePrice()
    }
}
