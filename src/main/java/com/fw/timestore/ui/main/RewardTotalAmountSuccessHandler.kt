/*
 * Shows a post's reward total in the reward dialog and, only when it is above zero, loads the
 * first ten reward logs for the record's uid.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.utils.NumberChangeUitls

internal class RewardTotalAmountSuccessHandler(
    private val activity: PopularDetailsActivity,
    private val bean: MainPopularRecordsBean,
    private val postId: String
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        data?.let {
            // The total is read by parsing its string form, so a total of 0 or below changes
            // nothing and loads no logs.
            if (it.toString().toDouble() > 0f) {
                // The value is scaled to 5 places, with an empty string shown when scaleNumberStr
                // gives null.
                activity.timeRewardDialog?.setRewardTotalAmount(
                    NumberChangeUitls.scaleNumberStr(it.toString().toDouble(), 5) ?: ""
                )
                // Page 1 of size 10 takes the replace path in RewardLogsSuccessHandler; a null uid
                // skips loading.
                bean.uid?.let { uid -> activity.getRewardLogs(1, 10, postId, uid) }
            }
        }
    }
}
