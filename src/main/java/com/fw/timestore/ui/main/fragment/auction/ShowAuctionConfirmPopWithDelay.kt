package com.fw.timestore.ui.main.fragment.auction

import kotlinx.coroutines.delay

/**
 * Shows the auction confirm pop with argument 1, then sets isClickAllowed after suspending for 300
 * ms.
 */
suspend fun AuctionDescActivity.showAuctionConfirmPopWithDelay(){
    showAuctionConfirmPop(1)
    delay(300)
    isClickAllowed = true
}
