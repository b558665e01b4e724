/*
 * Lists who received one red envelope: avatar, nickname, amount, receive time, and a label when
 * best is 1. SECOND amounts get a time unit, plus the issuer in parentheses once setIssuerName has
 * supplied a non-empty name.
 */
package com.fw.timestore.ui.chat.adapter

import android.widget.ImageView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.chat.bean.RedEnvelopeReceivesBean
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.setUrlCircle

/***
 * 详情
 */
class RedReceivedAdapter : BaseQuickAdapter<RedEnvelopeReceivesBean?, BaseViewHolder>(R.layout.item_red_envelopes_get) {

    /**
     * Shared by all rows; while it is empty, the parenthesised issuer suffix is left out.
     */
    private var issuerName = ""

    override fun convert(helper: BaseViewHolder?, bean: RedEnvelopeReceivesBean?) {
        var iv_avatar = helper?.getView<ImageView>(R.id.iv_avatar)
        iv_avatar?.setUrlCircle(bean?.shieldUserAvatar)
        helper?.setText(R.id.tv_type, bean?.shieldNickName)
        // Kotlin's equals on a null coinName returns false, so a missing coin takes the plain
        // amount branch.
        if (bean?.coinName.equals("SECOND")) {
            helper?.setText(
                R.id.tv_num,
                bean?.amount?.let { UiUtils.formatDouble3(it) } + mContext.resources.getString(R.string.chat_red_envelopes_send_send_second) + (if (issuerName.isNotEmpty()) "("+issuerName + mContext.getString(R.string.time) + ")" else "")
            )
        } else {
            helper?.setText(
                R.id.tv_num,
                bean?.amount.toString() + " " + bean?.coinName
            )
        }
        // receiveTime is asserted non-null before formatting with formatDateTimeType4.
        helper?.setText(
            R.id.tv_date,
            UiUtils.formatDateTimeType4(bean?.receiveTime!!)
        )

        if (bean?.best == 1) {
            helper?.setText(
                R.id.tv_state,
                mContext.resources.getString(R.string.red_envelopes_records_received_best2)
            )
        } else {
            // Clearing the label for rows where best is not 1 stops a recycled view from keeping
            // another row's text.
            helper?.setText(R.id.tv_state, "")
        }
    }

    /**
     * Rebinds every visible row, because convert reads the issuer name at bind time rather than
     * from the items.
     */
    fun setIssuerName(issuerName: String) {
        this.issuerName = issuerName
        notifyDataSetChanged()
    }
}
