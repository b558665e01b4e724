package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.ui.main.bean.TimeRewardListBean

internal class RewardLogsSuccessHandler(
    private val current: Int,
    private val fragment: PopularFragment
) : (TimeRewardListBean?) -> Unit {
    override fun invoke(it: TimeRewardListBean?) {
        // Page 1 replaces the dialog's logs, any other number appends, so page 2 adds to them; a
        // null reply changes nothing.
        if (current == 1) {
            if (it != null) {
                fragment.timeRewardDialog?.setRewardLogs(it.records.toMutableList())
            }
        } else {
            if (it != null) {
                fragment.timeRewardDialog?.addRewardLogs(it.records.toMutableList())
            }
        }
    }
}
