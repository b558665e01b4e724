/*
 * Failure callback for the published-auctions search that logs the status and message under the
 * apex tag and changes no UI state.
 */
package com.fw.timestore.ui.main.fragment.auction

import android.util.Log

internal object SearchPublishAuctionsListFailed : Function2<Int?, String?, Unit> {
    override fun invoke(
        status: Int?,
        msg: String?,
    ) {
        Log.e("apex", "searchPublishAuctionsList onFailed status:" + status + " msg:" + msg)
    }
}
