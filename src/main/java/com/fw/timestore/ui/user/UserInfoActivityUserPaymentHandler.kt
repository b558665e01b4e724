/*
 * Turns the user's payment rules into the subscription dialog. It stores the rules on the activity
 * and copies the profile's ipo value onto them. It then builds three labels, for monthly, yearly
 * and lifelong access, each marked paid only when its status is exactly 1. The type chosen in the
 * dialog requests member info for the profile's uid, and that result is handled by the member-info
 * builder.
 */
package com.fw.timestore.ui.user

import com.fw.timestore.dialog.CenterDialogUtils
import com.fw.timestore.ui.property.bean.UserPaymentRuleBean
import com.fw.timestore.utils.StringUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.R

class UserInfoActivityUserPaymentHandler(private val activity: UserInfoActivity) :
    (UserPaymentRuleBean.Data?) -> Unit {
    override fun invoke(data: UserPaymentRuleBean.Data?) {
        activity.ruleBean = data
        // Runs even when data is null; the safe call then does nothing.
        activity.ruleBean?.ipo = activity.detailBean?.ipo
        data?.let { data ->
            val desc = activity.resources.getString(R.string.item_vip_pay_month)
            val isPaid = data.monthPayStatus != null && data.monthPayStatus == 1
            // Each label is the period text, then the amount through stringToIntegerStr, then "TS"
            // for uids passing isTsUid, or else the chat_red_envelopes_send_send_second string.
            val payAmount =
                desc + StringUtils.stringToIntegerStr(data.monthPayAmount) + (if (UiUtils.isTsUid(activity.uid)) "TS" else activity.resources.getString(
                    R.string.chat_red_envelopes_send_send_second
                ))

            val desc2 = activity.resources.getString(R.string.item_vip_pay_year)
            val isPaid2 = data.yearPayStatus != null && data.yearPayStatus == 1
            val payAmount2 =
                desc2 + StringUtils.stringToIntegerStr(data.yearPayAmount) + (if (UiUtils.isTsUid(activity.uid)) "TS" else activity.resources.getString(
                    R.string.chat_red_envelopes_send_send_second
                ))

            val desc3 = activity.resources.getString(R.string.item_vip_pay_all)
            val isPaid3 = data.lifePayStatus != null && data.lifePayStatus == 1
            val payAmount3 =
                desc3 + StringUtils.stringToIntegerStr(data.lifePayAmount) + (if (UiUtils.isTsUid(activity.uid)) "TS" else activity.resources.getString(
                    R.string.chat_red_envelopes_send_send_second
                ))

            // The chosen type is forwarded only when detailBean has a uid, and that uid goes
            // through toLong, so it must be numeric.
            CenterDialogUtils.showUserChatDialog(
                activity,
                isPaid,
                payAmount,
                isPaid2,
                payAmount2,
                isPaid3,
                payAmount3,
                { type ->
                    activity.detailBean?.uid?.let { uid ->
                        activity.getMemberInfo(uid.toLong(), type)
                    }
                },
                0
            )
        }
    }
}
