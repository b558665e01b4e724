/*
 * Renders received red envelope records: name, amount text, receive date, and a label when best is
 * 1. Unlike the single-envelope adapter, the issuer name is read from each record, and the amount
 * is shown with toString, not formatted.
 */
package com.fw.timestore.ui.chat.adapter

import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.chat.bean.ReceivedRecord
import com.fw.timestore.utils.UiUtils

/**
 * 我收到的记录
 */
class RedReceivedRecordsAdapter : BaseQuickAdapter<ReceivedRecord?, BaseViewHolder>(R.layout.item_red_envelopes_records) {
    override fun convert(helper: BaseViewHolder?, bean: ReceivedRecord?) {
        helper?.setText(R.id.tv_type, bean?.shieldNickName)
        // For SECOND, the amount is followed by the second unit and by the record's issuer name
        // plus the time string in parentheses. Other coins show the amount, a space and the coin
        // name.
        if (bean?.coinName.equals("SECOND")) {
            helper?.setText(
                R.id.tv_num,
                bean?.amount.toString() + mContext.resources.getString(R.string.chat_red_envelopes_send_send_second) +
                        "(" + bean?.issuerName + mContext.resources.getString(R.string.red_envelopes_time) + ")"
            )
        } else {
            helper?.setText(
                R.id.tv_num,
                bean?.amount.toString() + " " + bean?.coinName
            )
        }
        // receiveTime is asserted non-null and formatted with formatDateTimeType1.
        helper?.setText(
            R.id.tv_date,
            UiUtils.formatDateTimeType1(bean?.receiveTime!!)
        )

        if (bean?.best == 1) {
            helper?.setText(
                R.id.tv_state,
                mContext.resources.getString(R.string.red_envelopes_records_received_best2)
            )
        } else {
            // Non-best rows are cleared explicitly so recycled views carry no stale label.
            helper?.setText(R.id.tv_state, "")
        }
    }
}
