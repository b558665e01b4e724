/*
 * Handles a successful appeal by showing the report-submitted toast. The response body is ignored,
 * so a null result has the same effect.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils

internal class PopularDetailsActivityAppealTimeLineSuccess(private val activity: PopularDetailsActivity) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        ToastUtils.showShort(activity.getString(R.string.report_has_been_submitted_thank_you_for_your_feedback))
    }
}
