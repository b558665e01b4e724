/*
 * Applies a loaded timed-issue record to the form: it stores it on the activity, then redraws.
 */
package com.fw.timestore.ui.property.mine.issue

import com.fw.timestore.ui.property.mine.bean.IssuerTimedIncr

/**
 * 详情响应
 */
class IssuerTimeIncrDetailCallback(private val activity: AddTimeIssueActivity) : (IssuerTimedIncr?) -> Unit {
    override fun invoke(incr: IssuerTimedIncr?) {
        // A null detail leaves the activity's current record and UI unchanged.
        incr?.let {
            activity.issuerTimedIncr = it
            activity.refreshUI(it)
        }
    }

}
