/*
 * Stores the fetched profile details on the chart activity.
 */
package com.fw.timestore.ui.quotation

import com.fw.timestore.ui.user.bean.ProfileDetailBean

internal class ProfileDetailCallback(
    private val activity: QulineChartActivity
) : (ProfileDetailBean?) -> Unit {
    override fun invoke(it: ProfileDetailBean?) {
        // A null result also overwrites any bean stored earlier.
        activity.profileDetailBean = it
    }
}
