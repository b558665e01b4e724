/*
 * Logs a failed auction-detail request's status code and message under the apex tag, and changes
 * nothing else.
 */
package com.fw.timestore.ui.main.fragment.auction

import android.util.Log

//getAuctionDescById 失败回调
internal object AuctionDescByIdFailure : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        Log.e("apex", "getAuctionDescById onFailed status:${code} msg:${msg}")
    }
}
