/*
 * Takes the chosen pay-time status, stores it on the activity and in shared preferences, then
 * shows the matching label.
 */
package com.fw.timestore.ui.main

import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.utils.SharedPreferenceUtils

/**
 * 时间状态选择回调：保存状态并更新 tv_pay_time。
 */
class PayTimeStatusListener(
    private val activity: PublicTrendsActivity
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        activity.payTimeStatus = it
        SharedPreferenceUtils.savePayTimeStatus(it)
        // The status is used directly as the index into payTimeTag.
        activity.findViewById<TextView>(R.id.tv_pay_time).text = activity.payTimeTag[activity.payTimeStatus]
    }
}
