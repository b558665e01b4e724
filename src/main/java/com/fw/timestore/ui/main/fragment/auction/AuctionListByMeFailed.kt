/*
 * Logs status and message when loading the auction list fails; the UI is left untouched.
 */
package com.fw.timestore.ui.main.fragment.auction

import android.util.Log

internal object AuctionListByMeFailed : (Int?, String?) -> Unit {
    override fun invoke(status: Int?, msg: String?) {
        Log.e("apex", "getAuctionListByMe onFailed status:$status msg:$msg")
    }
}
