/*
 * A suspending request that passes the stored id and integer list to the view model's
 * timelineShield and returns that ApiResponse unchanged.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse

internal class PopularDetailsActivityRequestTimelineShieldRequest(
    private val activity: PopularDetailsActivity,
    private val id: String,
    private val arrays: ArrayList<Int>,
) : suspend () -> ApiResponse<Any> {
    override suspend fun invoke(): ApiResponse<Any> =
        activity.mViewModel.timelineShield(id, arrays)
}
