/*
 * Handles a failed bid-order creation. A non-null message is shown as a short toast, and the
 * status, message and constructor type are always logged.
 */
package com.fw.timestore.ui.main.fragment.auction

import android.util.Log
import com.fw.timestore.utils.ToastUtils

internal class PostOrderCreateFailure(private val type: Int, private val activity: AuctionDescActivity) :
    (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        msg?.let {
            ToastUtils.showShort(activity, it)
        }

        Log.e("apex", "postOrderCreate type:${type} onFailed status:${code} msg:${msg}")
    }
}
