/*
 * Shows the same report-submitted toast as the success handler when the appeal request returns no
 * data.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils

internal class PopularDetailsActivityAppealTimeLineEmpty(private val activity: PopularDetailsActivity) : Function0<Unit> {
    override fun invoke() {
        ToastUtils.showShort(activity.getString(R.string.report_has_been_submitted_thank_you_for_your_feedback))
    }
}
