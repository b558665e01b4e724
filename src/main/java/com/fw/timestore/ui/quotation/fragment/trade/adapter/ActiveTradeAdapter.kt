/*
 * Shows a ranked market list: each TradeMarketItem's one-based position in the adapter's data is
 * its rank, which colours the number and decides whether the name label shows. Price, change rate
 * and favourite star come from the item, and the star is a child click target.
 */
package com.fw.timestore.ui.quotation.fragment.trade.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.quotation.fragment.bean.TradeMarketItem
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.setTradeCircle
import com.fw.timestore.utils.visible

class ActiveTradeAdapter :
    BaseQuickAdapter<TradeMarketItem, BaseViewHolder>(R.layout.item_active_trade) {
    override fun convert(helper: BaseViewHolder?, item: TradeMarketItem?) {
        item?.apply {
            var tv_num = helper?.getView<TextView>(R.id.tv_num)
            // indexOf on the adapter's list gives the rank, so the first equal item wins; the top
            // row is 1, not 0.
            val pos = data.indexOf(this) + 1
            tv_num?.text = pos.toString()
            // Ranks 1 to 3 are red and 4 onward grey.
            if (pos > 3) {
                tv_num?.setTextColor(mContext.getColor(R.color.grey_999999_color))
            } else {
                tv_num?.setTextColor(mContext.getColor(R.color.red_ff4c00))
            }
            if (pos == 1) {
                helper?.getView<TextView>(R.id.tv_name)?.visible()
            } else {
                helper?.getView<TextView>(R.id.tv_name)?.gone()
            }
            helper?.getView<ImageView>(R.id.iv_adver)?.let {
                it.setTradeCircle(logoUrl, symbol)
            }
            helper?.setText(R.id.tv_title, symbol)
            helper?.setText(R.id.tv_content, name)
            helper?.setText(
                R.id.tv_price,
                latestPrice?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "0.00"
            )
            // A null rate counts as zero and lands here as a green "+0.00%"; only this branch adds
            // a plus sign.
            if ((changeRate ?: 0).toDouble() >= 0) {
                helper?.getView<TextView>(R.id.tv_price_small)?.text =
                    "+${changeRate?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "0.00"}%"
                helper?.getView<TextView>(R.id.tv_price_small)
                    ?.setTextColor(mContext.getColor(R.color.green_2cc597))
            } else {
                // The rate here is non-null and negative, so no plus sign is added.
                helper?.getView<TextView>(R.id.tv_price_small)?.text =
                    "${changeRate?.let { NumberChangeUitls.scaleNumberStr(it, 2) }}%"
                helper?.getView<TextView>(R.id.tv_price_small)
                    ?.setTextColor(mContext.getColor(R.color.red_ff4700))
            }
            if (favorite == true) {
                helper?.getView<ImageView>(R.id.iv_star)
                    ?.setImageResource(R.mipmap.ic_colliction_ok)
            } else {
                helper?.getView<ImageView>(R.id.iv_star)
                    ?.setImageResource(R.mipmap.ic_colliction_no)
            }
            // Star taps go to the adapter's child-click listener set by the host.
            helper?.addOnClickListener(R.id.iv_star)
        }
    }
}
