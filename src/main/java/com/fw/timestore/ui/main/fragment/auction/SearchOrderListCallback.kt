/*
 * Puts a page of bid records into the fragment's adapter. The first page replaces the list and
 * either shows the empty view or stores the last id. Later pages append and finish loading, or end
 * load-more when empty.
 */
package com.fw.timestore.ui.main.fragment.auction

import android.util.Log
import android.widget.LinearLayout
import com.fw.timestore.R
import com.fw.timestore.ui.main.bean.SymbolBidBean
import com.fw.timestore.utils.visible

class SearchOrderListCallback(private val fragment: AuctionByMeListFragment) : (SymbolBidBean?) -> Unit {
    override fun invoke(bean: SymbolBidBean?) {
        // A null bean changes nothing, so the adapter and its load-more state stay as they were.
        if (null != bean) {
            val data = bean.records
            // pageInfo decides whether to replace or append, so it must match the page this result
            // belongs to.
            if (fragment.pageInfo.isFirstPage) {
                Log.e("apex", " ${data.size} data: $data")
                fragment.bidAdapter?.setNewData(data)
                if (data.isEmpty()) {
                    // view!! needs the fragment's view to exist and throws if it does not.
                    val llNoData = fragment.view!!.findViewById<LinearLayout>(R.id.ll_no_data)
                    llNoData.visible()
                } else {
                    // Takes the id of the last record in list order, not the largest id; for
                    // records a, b, c it stores c's id.
                    fragment.lastListDataId = data[data.size - 1].id
                }
            } else if (data.isNotEmpty()) {
                fragment.bidAdapter?.addData(data)
                fragment.bidAdapter?.loadMoreComplete()
            } else {
                // An empty later page ends paging, so the adapter stops asking for more.
                fragment.bidAdapter?.loadMoreEnd()
            }
        }
    }
}
