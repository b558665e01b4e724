/*
 * Reloads the auction details after a transfer request succeeds, whatever result it carries.
 */
package com.fw.timestore.ui.main.fragment.auction

internal class PostTransferSuccess(private val activity: AuctionDescActivity) : (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
        activity.getAuctionDescById()
    }
}
