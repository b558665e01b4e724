/*
 * Handles the member-info request for one membership type. On success it shows a one-button
 * reminder dialog describing the membership. On empty data it falls back to positionInfo with the
 * type as a string. Types 1 and 2 format the expiry time into the monthly or yearly text, type 3
 * uses the lifelong text, and any other type gives an empty description.
 */
package com.fw.timestore.ui.user

import com.fw.timestore.R
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.main.bean.MemberInfoBean
import com.fw.timestore.utils.TSDateUtils

class UserInfoActivityMemberInfoBuilder(private val type: Int, val activity: UserInfoActivity) : (ResultBuilder<MemberInfoBean>) -> Unit {
    override fun invoke(builder: ResultBuilder<MemberInfoBean>) {
        builder.setOnSuccess { memberInfoBean ->
            /// 转时间戳
            val timestamp = TSDateUtils.convertISO8601ToTimestamp(memberInfoBean?.expireTime.toString()) /1000
            // getStrTime receives the converted timestamp divided by 1000 and renders it with the
            // given pattern for the %-style placeholder in the monthly and yearly strings.
            val strTime = TSDateUtils.getStrTime(timestamp, "yyyy-MM-dd HH:mm:ss")
            val description = when (type) {
                1 -> {
                    activity.getString(R.string.open_monthly_member_ship).format(strTime)
                }
                2 -> {
                    activity.getString(R.string.open_yearly_member_ship).format(strTime)
                }
                3 -> {
                    activity.getString(R.string.open_lifelong_member_ship)
                }
                else -> ""
            }
            DialogHelper.showSinglePointDialog(
                activity,
                activity.getString(R.string.warm_reminder),
                description,
                activity.getString(R.string.chat_group_dissolve_sure),
                object : DialogHelper.OnClickListener {
                    // The confirm handler has no body, so confirming performs no further action.
                    override fun onConfirmClick(leaveText: String) {
                    }
                }
            )
        }
        builder.setOnDataEmpty {
            // Empty data means there is no member info to show, so the type is handed on to
            // positionInfo instead.
            activity.positionInfo(type.toString())
        }
    }
}
