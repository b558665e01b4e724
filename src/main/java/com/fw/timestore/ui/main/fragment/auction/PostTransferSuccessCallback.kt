package com.fw.timestore.ui.main.fragment.auction

/**
 * When invoked, reloads the activity's auction details by calling getAuctionDescById.
 */
class PostTransferSuccessCallback(
    private val activity: AuctionDescActivity
):()->Unit {

    override fun invoke() {
        activity.getAuctionDescById()
    }

}
