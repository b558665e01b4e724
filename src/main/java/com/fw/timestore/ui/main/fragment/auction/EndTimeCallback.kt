/*
 * Checks a picked end time against the fragment's startTime before storing it in endTime and
 * showing it in tv_end_time_desc. A rejected pick only shows a toast and leaves endTime unchanged.
 */
package com.fw.timestore.ui.main.fragment.auction

import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils

/**
 * 结束时间回调
 */
class EndTimeCallback(
    private val fragment: AuctionCompetitiveFragment
) : (String) -> Unit {

    override fun invoke(time: String) {
        if (time.isEmpty()) {
            ToastUtils.showShort(fragment.resources.getString(R.string.auction_post_check_start_time))
        } else if (fragment.compareTimeStrings(fragment.startTime, time)) {
            fragment.endTime = time
            val endTimeDesc = fragment.requireView().findViewById<TextView>(R.id.tv_end_time_desc)
            endTimeDesc.text = time
        } else {
            // When the fragment is detached, activity is null and no toast is shown.
            fragment.activity?.let {
                ToastUtils.showToastShort(it, fragment.getString(R.string.start_time_cannot_be_greater_than_end_time))
            }
        }
    }
}
