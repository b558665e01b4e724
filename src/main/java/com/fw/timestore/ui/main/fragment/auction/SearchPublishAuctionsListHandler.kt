/*
 * Turns a published-auctions response into updates on the fragment's list adapter. Records from
 * the three result groups are merged into one list. On the first page that list replaces the
 * adapter data; on later pages it is appended. The id of the last merged record is kept in the
 * fragment's lastListDataId, and the no-data layout is shown or hidden to match. A null response
 * changes nothing.
 */
package com.fw.timestore.ui.main.fragment.auction

import android.view.View
import android.widget.LinearLayout
import com.fw.timestore.R
import com.fw.timestore.ui.main.bean.AuctionBean
import com.fw.timestore.ui.main.bean.Record
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible

internal class SearchPublishAuctionsListHandler(
    private val fragment: AuctionByMeListFragment,
) : Function1<AuctionBean?, Unit> {
    override fun invoke(msg: AuctionBean?) {
        if (msg != null) {
            // The empty-state view is hidden before merging; on a first page that turns out empty
            // it is shown again below.
            if (fragment.view!!.findViewById<LinearLayout>(R.id.ll_no_data).visibility == View.VISIBLE) {
                val linearLayout =
                    fragment.view!!.findViewById<LinearLayout>(R.id.ll_no_data)
                linearLayout.gone()
            }
            // Groups are added in a fixed order: in-order records, then un-order, then end-order.
            // For example, 2, 0 and 1 records give a list of 3 whose last id comes from the
            // end-order group.
            val list = mutableListOf<Record>()
            val inOrderResultBean = msg.inOrderResult
            val unOrderResultBean = msg.unOrderResult
            val endOrderResultBean = msg.endOrderResult

            if (!inOrderResultBean.records.isEmpty()) {
                list.addAll(inOrderResultBean.records)
            }

            if (!unOrderResultBean.records.isEmpty()) {
                list.addAll(unOrderResultBean.records)
            }

            if (!endOrderResultBean.records.isEmpty()) {
                list.addAll(endOrderResultBean.records)
            }
            if (fragment.pageInfo.isFirstPage) {
                fragment.mAdapter?.setNewData(list)
                if (list.size > 0) {
                    fragment.lastListDataId = list[list.size - 1].id
                } else {
                    val linearLayout =
                        fragment.view!!.findViewById<LinearLayout>(R.id.ll_no_data)
                    linearLayout.visible()
                }
            } else {
                if (list.size > 0) {
                    fragment.mAdapter?.addData(list)
                    fragment.mAdapter?.loadMoreComplete()
                    fragment.lastListDataId = list[list.size - 1].id
                } else {
                    // An empty later page tells the adapter that no more pages remain.
                    fragment.mAdapter?.loadMoreEnd()
                }
            }
        }
    }
}
