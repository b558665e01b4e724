/*
 * Supplies an index callback that ignores its argument and does nothing.
 */
package com.fw.timestore.ui.main.fragment.auction

object AuctionConfirmNoOpListener:(Int)->Unit {
    override fun invoke(index: Int) {
    }
}
