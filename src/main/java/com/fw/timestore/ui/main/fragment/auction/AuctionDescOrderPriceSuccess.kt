/*
 * Applies a page of order-price records to the auction screen. The first record fills the top-bid
 * header through updatePriceInfo, and the remaining records feed mAdapter. pageInfo decides
 * whether a page replaces the list or extends it, and the empty-state layout and load-more state
 * follow from the record count.
 */
package com.fw.timestore.ui.main.fragment.auction

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.ui.main.bean.OrderPriceBean
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import com.fw.timestore.widget.TsImageView

internal class AuctionDescOrderPriceSuccess(private val activity: AuctionDescActivity) : (OrderPriceBean?) -> Unit {
    override fun invoke(priceBean: OrderPriceBean?) {
        if (priceBean == null) return
        val list = priceBean.records.toMutableList()
        // With no records, the empty-state layout is shown and load-more ends, leaving the header
        // as it was.
        if (list.isEmpty()) {
            activity.findViewById<LinearLayout>(R.id.ll_order_no_data).visible()
            activity.mAdapter?.loadMoreEnd()
            return
        }
        if (activity.findViewById<LinearLayout>(R.id.ll_order_no_data).visibility == View.VISIBLE) {
            activity.findViewById<LinearLayout>(R.id.ll_order_no_data).gone()
        }

        activity.findViewById<TsImageView>(R.id.iv_price_avatar).visibility = View.VISIBLE
        activity.findViewById<TextView>(R.id.tv_price_name).visibility = View.VISIBLE
        activity.findViewById<TextView>(R.id.tv_auction_price_time).visibility = View.VISIBLE
        activity.findViewById<TextView>(R.id.tv_top_auction_price).visibility = View.VISIBLE
        activity.findViewById<View>(R.id.v_line_b).visibility = View.VISIBLE

        // The first record is shown as the current top bid
        activity.updatePriceInfo(priceBean.total, list[0])

        // A page with exactly one record only updates the header and leaves the adapter unchanged.
        if (list.size > 1) {
            // On the first page the top record is dropped from the list, since the header already
            // shows it. With 5 records the adapter gets 4, and the id of the last one is saved via
            // setLastListDataId.
            if (activity.pageInfo.isFirstPage()) {
                list.removeAt(0)
                Log.e("apex", " ${list.size} data: $list")
                activity.mAdapter?.run {
                    setNewData(list)
                }
                if (list.isNotEmpty()) {
                    activity.setLastListDataId(list[list.size - 1].id)
                    activity.mAdapter?.loadMoreEnd()
                } else {
                    activity.findViewById<LinearLayout>(R.id.ll_order_no_data).visible()
                    activity.mAdapter?.loadMoreComplete()
                }
            } else {
                if (list.isNotEmpty()) {
                    activity.mAdapter?.addData(list)
                    activity.mAdapter?.loadMoreComplete()
                } else {
                    activity.mAdapter?.loadMoreEnd()
                }
            }
        }
    }
}
