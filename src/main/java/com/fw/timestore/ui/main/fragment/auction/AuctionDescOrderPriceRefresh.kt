/*
 * Callback for the end of an order-price request that turns off the swipe_order_layout refresh
 * indicator if it is showing. It expects that view to exist in the activity's layout.
 */
package com.fw.timestore.ui.main.fragment.auction

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fw.timestore.R

internal class AuctionDescOrderPriceRefresh(private val activity: AuctionDescActivity) :
    (Boolean) -> Unit {
    /**
     * Stops the pull-to-refresh spinner when the request ends, whatever failed holds.
     */
    override fun invoke(failed: Boolean) {
        if (activity.findViewById<SwipeRefreshLayout>(R.id.swipe_order_layout).isRefreshing) {
            activity.findViewById<SwipeRefreshLayout>(R.id.swipe_order_layout).isRefreshing =
                false
        }
    }
}
