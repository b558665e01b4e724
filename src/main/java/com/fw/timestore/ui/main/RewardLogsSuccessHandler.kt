/*
 * Puts one page of reward-log records into the activity's reward dialog: page 1 replaces the shown
 * list, any other page appends to it.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.ui.main.bean.TimeRewardListBean

internal class RewardLogsSuccessHandler(
    private val current: Int,
    private val activity: PopularDetailsActivity
) : (TimeRewardListBean?) -> Unit {

    override fun invoke(data: TimeRewardListBean?) {
        // Null data or a null dialog skips the update, and records are copied into a new mutable
        // list first.
        if (current == 1) {
            data?.let { listBean -> activity.timeRewardDialog?.setRewardLogs(listBean.records.toMutableList()) }
        } else {
            data?.let { listBean -> activity.timeRewardDialog?.addRewardLogs(listBean.records.toMutableList()) }
        }
    }
}
