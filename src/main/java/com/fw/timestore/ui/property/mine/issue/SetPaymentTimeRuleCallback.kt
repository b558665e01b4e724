/*
 * Shows a short save-successful toast when the time rule update reports no error; errors show
 * nothing here.
 */
package com.fw.timestore.ui.property.mine.issue

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils

class SetPaymentTimeRuleCallback(private val activity:MyIssueActivity): (Boolean) -> Unit {
    override fun invoke(error: Boolean) {
        if(!error){
            ToastUtils.showShort(activity.getString(R.string.save_successful))
        }
    }

}
