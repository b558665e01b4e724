/*
 * Forwards the id to the view model's postUnOrderFrozen and returns its response unchanged.
 */
package com.fw.timestore.ui.main.fragment.auction

import com.fw.timestore.net.newNet.ApiResponse

internal suspend fun AuctionByMeListFragment.requestCancelAppeal(id: String): ApiResponse<Boolean> {
    return mViewModel.postUnOrderFrozen(id)
}
