/*
 * Configures a ResultBuilder for cancelling an appeal: both success and an empty response refresh
 * the fragment's list, while a failure is only logged.
 */
package com.fw.timestore.ui.main.fragment.auction

import android.util.Log
import com.fw.timestore.net.newNet.ResultBuilder

internal class CancelAppealResultCollector(
    private val fragment: AuctionByMeListFragment
) : (ResultBuilder<Boolean>) -> Unit {
    override fun invoke(result: ResultBuilder<Boolean>) {
        result.apply {
            setOnSuccess { fragment.refresh() }
            setOnDataEmpty { fragment.refresh() }
            setOnFailed { status: Int?, msg: String? ->
                Log.e("apex", "postCancelAppeal onFailed status:$status msg:$msg")
            }
        }
    }
}
