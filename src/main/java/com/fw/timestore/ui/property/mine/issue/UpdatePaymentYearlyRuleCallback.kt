/*
 * Decides what follows an error-free yearly rule update; on error nothing happens.
 */
package com.fw.timestore.ui.property.mine.issue

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils

class UpdatePaymentYearlyRuleCallback(private val activity:MyIssueActivity): (Boolean) -> Unit {
    override fun invoke(error: Boolean) {
        if(!error){
            // Only isKol users go on to judgePaymentTimeRule; others finish here with the success
            // toast.
            if(activity.isKol){
                activity.judgePaymentTimeRule()
            }else{
                ToastUtils.showShort(activity.getString(R.string.save_successful))
            }
        }
    }
}
