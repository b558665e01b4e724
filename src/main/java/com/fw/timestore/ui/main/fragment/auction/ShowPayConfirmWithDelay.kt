/*
 * Logs symbolPayPrice, refreshes the price description, and shows the confirm pop with argument 0.
 * It then sets isClickAllowed after 300 ms.
 */
package com.fw.timestore.ui.main.fragment.auction

import android.util.Log

import kotlinx.coroutines.delay

suspend fun AuctionDescActivity.showPayConfirmWithDelay(){
    Log.e("apex", "symbolPayPrice ${symbolPayPrice}")
    showPriceDesc()
    showAuctionConfirmPop(0)
    delay(300)
    isClickAllowed = true
}
