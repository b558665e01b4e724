/*
 * Stores the picked start time and shows it in tv_start_time_desc without any check.
 * EndTimeCallback later compares end times against this value.
 */
package com.fw.timestore.ui.main.fragment.auction

import android.widget.TextView
import com.fw.timestore.R

/**
 * 开始时间回调
 */
class StartTimeCallback(
    private val fragment: AuctionCompetitiveFragment
) : (String) -> Unit {

    override fun invoke(time: String) {
        fragment.startTime = time
        // requireView throws when the fragment has no view.
        val startTimeDesc = fragment.requireView().findViewById<TextView>(R.id.tv_start_time_desc)
        startTimeDesc.text = time
    }
}
