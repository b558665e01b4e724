/*
 * Receives a user's payment rules, stores them on the activity and opens a dialog offering
 * monthly, yearly and lifetime plans. Each plan is enabled when its status is 1. Each label is
 * built from a resource prefix, the amount as an integer string, and either TS or a resource
 * suffix depending on the activity's issuer id. Picking a plan sends its pay type to a member-info
 * request.
 */
package com.fw.timestore.ui.quotation

import com.fw.timestore.R
import com.fw.timestore.dialog.CenterDialogUtils
import com.fw.timestore.ui.property.bean.UserPaymentRuleBean
import com.fw.timestore.utils.StringUtils
import com.fw.timestore.utils.UiUtils

class UserPaymentRuleCallback(
    private val activity: QulineChartActivity,
    private val id: String
) : (UserPaymentRuleBean.Data?) -> Unit {

    override fun invoke(ruleBean: UserPaymentRuleBean.Data?) {
        // A null ruleBean also clears the activity's stored rules, and then no dialog opens.
        activity.ruleBean = ruleBean
        activity.ruleBean?.ipo = 1
        ruleBean?.let { data ->
            val isMonth = data.monthPayStatus ?: 0 == 1
            val monthPrice =
                "${activity.resources.getString(R.string.item_vip_pay_month)}${
                    StringUtils.stringToIntegerStr(
                        data.monthPayAmount
                    )
                }${
                    if (UiUtils.isTsIssuerId(activity.id)) "TS" else activity.resources.getString(
                        R.string.chat_red_envelopes_send_send_second
                    )
                }"
            val isYear = data.yearPayStatus ?: 0 == 1
            val yearPrice =
                "${activity.resources.getString(R.string.item_vip_pay_year)}${
                    StringUtils.stringToIntegerStr(
                        data.yearPayAmount
                    )
                }${
                    if (UiUtils.isTsIssuerId(
                            activity.id
                        )
                    ) "TS" else activity.resources.getString(R.string.chat_red_envelopes_send_send_second)
                }"
            val isAll = data.lifePayStatus ?: 0 == 1
            val allPrice =
                "${activity.resources.getString(R.string.item_vip_pay_all)}${
                    StringUtils.stringToIntegerStr(
                        data.lifePayAmount
                    )
                }${
                    if (UiUtils.isTsIssuerId(activity.id)) "TS" else activity.resources.getString(
                        R.string.chat_red_envelopes_send_send_second
                    )
                }"
            // The callback carries this rule's id, so the member-info request that follows a
            // choice uses it.
            CenterDialogUtils.showUserChatDialog(
                activity,
                isMonth,
                monthPrice,
                isYear,
                yearPrice,
                isAll,
                allPrice,
                UserPaymentMemberInfoCallback(activity, id),
                0
            )
        }
    }

}
