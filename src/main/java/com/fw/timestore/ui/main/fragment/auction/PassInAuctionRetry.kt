/*
 * Retry callback that takes no arguments and reloads the auction details.
 */
package com.fw.timestore.ui.main.fragment.auction

internal class PassInAuctionRetry(private val activity: AuctionDescActivity) : () -> Unit {
    override fun invoke() {
        activity.getAuctionDescById()
    }
}
