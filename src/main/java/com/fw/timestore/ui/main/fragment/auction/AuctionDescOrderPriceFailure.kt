/*
 * Logs a failed order-price request under the apex tag, along with the type this callback was
 * built with.
 */
package com.fw.timestore.ui.main.fragment.auction

import android.util.Log

//getOrderPriceList 失败回调
internal class AuctionDescOrderPriceFailure(private val type: Int) :
    (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        Log.e(
            "apex",
            "getOrderPriceList type:${type} onFailed status:${code} msg:${msg}"
        )
    }
}
