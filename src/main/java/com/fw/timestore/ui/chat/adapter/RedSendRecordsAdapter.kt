/*
 * Renders sent red envelope records. Each row shows a type label chosen by coin, the total amount,
 * the creation date, and a state column built from status and the total and received counts.
 * SECOND coins get the time label and an issuer suffix; any other coin gets the cash label and its
 * coin name.
 */
package com.fw.timestore.ui.chat.adapter

import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.chat.bean.SendRecord
import com.fw.timestore.utils.UiUtils

/**
 * 我发出的记录
 */
class RedSendRecordsAdapter :
    BaseQuickAdapter<SendRecord?, BaseViewHolder>(R.layout.item_red_envelopes_records) {
    override fun convert(helper: BaseViewHolder?, bean: SendRecord?) {
        if (bean?.coinName.equals("SECOND")) {
            helper?.setText(
                R.id.tv_type,
                mContext.resources.getString(R.string.red_envelopes_records_type_time)
            )
            // totalAmount is asserted non-null, and both branches format it with formatDouble.
            helper?.setText(
                R.id.tv_num,
                UiUtils.formatDouble(bean?.totalAmount!!) + mContext.resources.getString(R.string.chat_red_envelopes_send_send_second) +
                        "(" + bean?.issuerName + mContext.resources.getString(R.string.red_envelopes_time) + ")"
            )
        } else {
            helper?.setText(
                R.id.tv_type,
                mContext.resources.getString(R.string.red_envelopes_records_type_cash)
            )
            helper?.setText(
                R.id.tv_num,
                UiUtils.formatDouble(bean?.totalAmount!!) + " " + (bean?.coinName)
            )
        }
        // ctime is asserted non-null and formatted with formatDateTimeType1.
        helper?.setText(
            R.id.tv_date,
            UiUtils.formatDateTimeType1(bean?.ctime!!)
        )
        // Status 4 shows only the tips string, status 5 adds the counts after it, and every other
        // status shows just the counts.
        if (bean?.status == 4) {
            helper?.setText(
                R.id.tv_state,
                mContext.getString(R.string.red_envelopes_tips11) + " "
            )
        } else if (bean?.status == 5) {
            helper?.setText(
                R.id.tv_state,
                mContext.getString(R.string.red_envelopes_tips11) + " " + bean.totalNum + "/" + bean.receiveNum
            )
        } else {
            // Counts are written total first, then received: a totalNum of 10 and a receiveNum of
            // 3 show "10/3".
            helper?.setText(
                R.id.tv_state,
                bean?.totalNum.toString() + "/" + bean?.receiveNum
            )
        }
    }
}
