/*
 * Renders FlowPoolBean rows with an avatar, a "USDT-" prefixed name, the latest price and the
 * commission income in USDT. The row also shows a status label with a dot indicator. The price is
 * quoted per TS when UiUtils.isTsIssuerId accepts the issuer id, and per second otherwise. The
 * status code chooses the label text, whether the dot shows, and the text colour.
 */
package com.fw.timestore.ui.quotation.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.quotation.bean.FlowPoolBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.utils.visible

/**
 * describe : 流量池（我的流量池）
 */
class FlowPoolAdapter : BaseQuickAdapter<FlowPoolBean,BaseViewHolder> {

    constructor() : super(R.layout.item_flow_pool)

    override fun convert(holder: BaseViewHolder?, item: FlowPoolBean?) {
        // A null item returns early, so the reused row keeps whatever it last displayed.
        if (item == null) return
        holder?.getView<ImageView>(R.id.iv_avatar)?.setUrlCircle(item.issuerAvatar)
        holder?.setText(R.id.tv_name,"USDT-"+item.issuerName)

        val isTs = UiUtils.isTsIssuerId(item.issuerId.toLong())

        // For example, newPrice 0.5 for a TS issuer gives "0.5 USDT/TS"; for any other issuer the
        // localized second string follows the slash.
        holder?.setText(R.id.tv_latest_price,"${item.newPrice} USDT/${(if (isTs) "TS" else mContext.getString(R.string.second))}")
        // Income is converted to Double and scaled to 8 decimals, then " USDT" is appended.
        holder?.setText(R.id.tv_commission_income,NumberChangeUitls.scaleNumberStr(item.incomeAmount.toDouble(),8)+" USDT")
        // Statuses 0 and 1 show the dot and 2 and 3 hide it; any other value matches no branch, so
        // the reused view keeps its previous dot, text and colour.
        when(item.status){
            0->{//分销中
                holder?.getView<ImageView>(R.id.iv_point)?.visible()
                holder?.setText(R.id.tv_status,mContext.getString(R.string.in_distribution))
                holder?.getView<TextView>(R.id.tv_status)?.setTextColor(mContext.getColor(R.color.black_121212_color))
            }
            1->{//正在运营中
                holder?.getView<ImageView>(R.id.iv_point)?.visible()
                holder?.setText(R.id.tv_status,mContext.getString(R.string.in_operation))
                holder?.getView<TextView>(R.id.tv_status)?.setTextColor(mContext.getColor(R.color.black_121212_color))
            }
            2->{//运营结束
                holder?.getView<ImageView>(R.id.iv_point)?.gone()
                holder?.setText(R.id.tv_status,mContext.getString(R.string.in_the_end))
                holder?.getView<TextView>(R.id.tv_status)?.setTextColor(mContext.getColor(R.color.black_121212_color))
            }
            // Only this status greys the text; the other three use the black colour.
            3->{//已结束
                holder?.getView<ImageView>(R.id.iv_point)?.gone()
                holder?.setText(R.id.tv_status,mContext.getString(R.string.already_ended))
                holder?.getView<TextView>(R.id.tv_status)?.setTextColor(mContext.getColor(R.color.grey_999999_color))
            }
        }
    }
}
