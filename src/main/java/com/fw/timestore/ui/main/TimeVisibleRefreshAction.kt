/*
 * Runs when the TimeVisible change returns empty data: for visible 3 it first cancels the post's
 * top placement, then reloads the details.
 */
package com.fw.timestore.ui.main

/**
 * 空数据刷新操作
 */
internal class TimeVisibleRefreshAction(
    private val visible: Int,
    private val activity: PopularDetailsActivity
) : () -> Unit {
    override fun invoke() {
        // Only value 3 adds the cancel-top step; every value reloads.
        if (visible == 3) {
            activity.requestTimelineCancelTop(activity.id, false)
        }
        activity.requestSquareDetails(activity.id)
    }
}
