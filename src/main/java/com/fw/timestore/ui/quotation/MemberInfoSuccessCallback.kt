package com.fw.timestore.ui.quotation

import com.fw.timestore.R
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.ui.main.bean.MemberInfoBean
import com.fw.timestore.utils.TSDateUtils

/**
 * Builds a notice from the membership type and the member's expiry time, then always shows it in a
 * single-button dialog.
 */
internal class MemberInfoSuccessCallback(
    private val type: Int,
    private val activity: QulineChartActivity
) : (MemberInfoBean?) -> Unit {
    override fun invoke(it: MemberInfoBean?) {
        // The ISO 8601 expireTime becomes a timestamp that is divided by 1000 before getStrTime
        // formats it. A null bean turns into the text "null" through the string template.
        val expiredTime =
            TSDateUtils.getStrTime(TSDateUtils.convertISO8601ToTimestamp("${it?.expireTime}") / 1000,
                "yyyy-MM-dd HH:mm:ss")
        // Type 1 and type 2 put the expiry into the monthly or yearly text. Type 3 uses lifelong
        // text without a date. Any other type shows an empty message.
        when (type) {
            1 -> String.format(activity.getString(R.string.open_monthly_member_ship), expiredTime)
            2 -> String.format(activity.getString(R.string.open_yearly_member_ship), expiredTime)
            3 -> activity.getString(R.string.open_lifelong_member_ship)
            else -> ""
        }.let { member ->
            DialogHelper.showSinglePointDialog(activity,
                activity.getString(R.string.warm_reminder),
                member,
                activity.getString(R.string.chat_group_dissolve_sure),
                MemberInfoClickListener())
        }
    }
}
