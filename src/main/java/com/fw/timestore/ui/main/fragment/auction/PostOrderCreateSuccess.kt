/*
 * On a successful bid-order creation, waits briefly in the activity's coroutine scope, reloads the
 * auction details and then shows the bid-successful toast.
 */
package com.fw.timestore.ui.main.fragment.auction

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class PostOrderCreateSuccess(private val activity: AuctionDescActivity) : (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
        // Runs for any non-null result, false as well as true, while a null result does nothing.
        result?.let {
            activity.coroutineScope.launch {
                // 等待0.1秒
                delay(100)
                activity.getAuctionDescById()
                ToastUtils.showShort(
                    activity,
                    activity.getString(R.string.auction_bid_successful)
                )
            }
        }

    }
}
