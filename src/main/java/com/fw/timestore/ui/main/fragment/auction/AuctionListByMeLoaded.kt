/*
 * Handles a loaded page of the user's auction list by merging its three record groups into one
 * list for the fragment's adapter. The fragment's pageInfo decides between replacing and
 * appending, and a null result changes nothing.
 */
package com.fw.timestore.ui.main.fragment.auction

import android.util.Log
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.fw.timestore.R
import com.fw.timestore.ui.main.adapter.AuctionListAdapter
import com.fw.timestore.ui.main.bean.AuctionBean
import com.fw.timestore.ui.main.bean.Record
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible

internal class AuctionListByMeLoaded(
    private val fragment: AuctionByMeListFragment
) : (AuctionBean?) -> Unit {
    override fun invoke(data: AuctionBean?) {
        if (data != null) {
            val records: ArrayList<Record> = arrayListOf()
            // The placeholder is hidden first so records are not covered by it; an empty first
            // page shows it again below.
            if (fragment.requireView().findViewById<LinearLayout>(R.id.ll_no_data).isVisible) {
                val llNoData = fragment.requireView().findViewById<LinearLayout>(R.id.ll_no_data)
                llNoData.gone()
            }
            // Groups are appended in the order in-order, un-order, end-order, and a null or empty
            // group adds nothing.
            if (!data.inOrderResult.records.isNullOrEmpty()) {
                records.addAll(data.inOrderResult.records)
            }
            if (!data.unOrderResult.records.isNullOrEmpty()) {
                records.addAll(data.unOrderResult.records)
            }
            if (!data.endOrderResult.records.isNullOrEmpty()) {
                records.addAll(data.endOrderResult.records)
            }
            // On the first page the records replace the adapter contents. For example, 2 + 0 + 3
            // records give a list of 5, and the fifth record's id is stored as the last id.
            if (fragment.pageInfo.isFirstPage()) {
                Log.e("apex", " ${records.size} data: $records")
                fragment.mAdapter?.setNewData(records)
                if (!records.isNullOrEmpty()) {
                    fragment.setLastListDataId(records[records.size - 1].id)
                }else{
                    fragment.requireView().findViewById<LinearLayout>(R.id.ll_no_data).visible()
                    fragment.mAdapter?.loadMoreEnd()
                }
            } else {
                // Later pages are appended and loading is reopened; an empty page tells the
                // adapter that no more data follows.
                if (!records.isNullOrEmpty()) {
                    fragment.mAdapter?.addData(records)
                    fragment.mAdapter?.loadMoreComplete()
                } else {
                    fragment.mAdapter?.loadMoreEnd()
                }
            }
        }
    }
}
