/*
 * Retry callback for bid-order creation. In the activity's coroutine scope it waits briefly,
 * reloads the auction details and then shows the bid-successful toast, the same steps as
 * PostOrderCreateSuccess.
 */
package com.fw.timestore.ui.main.fragment.auction

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class PostOrderCreateRetry(private val activity: AuctionDescActivity) : () -> Unit {
    override fun invoke() {
        activity.coroutineScope.launch {
            // 等待0.1秒
            delay(100)
            activity.getAuctionDescById()
            ToastUtils.showShort(activity, activity.getString(R.string.auction_bid_successful))
        }

    }
}
