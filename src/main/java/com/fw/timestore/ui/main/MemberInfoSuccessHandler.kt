/*
 * Turns membership info into a reminder: the expiry is formatted, inserted into a message chosen
 * by plan type, and shown in a single-button dialog whose confirm does nothing.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.R
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.ui.main.bean.MemberInfoBean
import com.fw.timestore.utils.TSDateUtils

internal class MemberInfoSuccessHandler(
    private val type: Int,
    private val activity: OpenMemberShipActivity
) : (MemberInfoBean?) -> Unit {
    override fun invoke(data: MemberInfoBean?) {
        // The ISO 8601 expiry becomes a timestamp divided by 1000, so getStrTime gets seconds; a
        // null record or expiry is passed as the text "null".
        val time = TSDateUtils.convertISO8601ToTimestamp(
            data?.expireTime.toString()
        ) / 1000
        val strTime = TSDateUtils.getStrTime(time, "yyyy-MM-dd HH:mm:ss")

        // Types 1 and 2 put the date into the monthly or yearly text, type 3 uses the lifelong
        // text with no date, and any other type gives an empty message.
        val message = when (type) {
            1 -> String.format(
                activity.getString(R.string.open_monthly_member_ship),
                strTime
            )
            2 -> String.format(
                activity.getString(R.string.open_yearly_member_ship),
                strTime
            )
            3 -> activity.getString(R.string.open_lifelong_member_ship)
            else -> ""
        }

        DialogHelper.showSinglePointDialog(
            activity,
            activity.getString(R.string.warm_reminder),
            message, activity.getString(R.string.chat_group_dissolve_sure),
            MemberInfoDialogListener()
        )
    }
}
