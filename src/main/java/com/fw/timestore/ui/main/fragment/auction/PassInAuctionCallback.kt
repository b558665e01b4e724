/*
 * Reloads the auction details once the pass-in request returns, ignoring its result.
 */
package com.fw.timestore.ui.main.fragment.auction

internal class PassInAuctionCallback(private val activity: AuctionDescActivity) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        activity.getAuctionDescById()
    }
}
