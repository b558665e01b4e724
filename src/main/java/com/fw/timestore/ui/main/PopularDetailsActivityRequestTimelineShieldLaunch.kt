/*
 * Configures a result builder so that an empty-data response shows a short toast with the shield
 * success text from the activity's resources.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.R
import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.utils.ToastUtils

internal class PopularDetailsActivityRequestTimelineShieldLaunch(
    private val activity: PopularDetailsActivity,
) : (ResultBuilder<Any>) -> Unit {
    override fun invoke(builder: ResultBuilder<Any>) {
        // This setup registers only the empty-data callback.
        builder.setOnDataEmpty {
            ToastUtils.showShort(
                activity,
                activity.resources.getString(R.string.details_tab_bottom_shield_success)
            )
        }
    }
}
