/*
 * Binds market search results: each BinanceMarketBean fills a row with its logo, display symbol, a
 * company name picked by the saved language setting, price, signed change percent and favourite
 * star. The top label is hidden in every bound row, and the star is registered for the adapter's
 * child-click callback.
 */
package com.fw.timestore.ui.quotation.fragment.trade.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.quotation.fragment.bean.BinanceMarketBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.setTradeCircle

class CashSearchAdapter :
    BaseQuickAdapter<BinanceMarketBean, BaseViewHolder>(R.layout.item_trade_search) {
    override fun convert(helper: BaseViewHolder?, item: BinanceMarketBean?) {
        item?.apply {
            helper?.getView<TextView>(R.id.tv_top)?.gone()
            helper?.getView<ImageView>(R.id.iv_adver)?.apply {
                this.setTradeCircle(logoUrl, symbol)
            }
            helper?.setText(R.id.tv_title, displaySymbol)
            // Only "en_US", "zh-CN" and "zh-TW" set tv_content; for any other language value it is
            // not set in this call.
            when (SharedPreferenceUtils.getLanguage()) {
                "en_US" -> {
                    helper?.setText(R.id.tv_content, companyName)
                }
                "zh-CN", "zh-TW" -> {
                    helper?.setText(R.id.tv_content, companyNameZh)
                }
            }

            // A null price shows as "0.00".
            helper?.setText(
                R.id.tv_price,
                latestPrice?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "0.00"
            )
            // A null percent becomes 0.0 and shows green as "+" plus the scaled zero; negative
            // values get red text and no added sign.
            val changeRatePercent = priceChangePercent ?: 0.0
            if (changeRatePercent >= 0) {
                helper?.getView<TextView>(R.id.tv_price_small)?.text =
                    "+${NumberChangeUitls.scaleNumberStr(changeRatePercent, 2)}%"
                helper?.getView<TextView>(R.id.tv_price_small)
                    ?.setTextColor(mContext.getColor(R.color.green_2cc597))
            } else {
                helper?.getView<TextView>(R.id.tv_price_small)?.text =
                    "${NumberChangeUitls.scaleNumberStr(changeRatePercent, 2)}%"
                helper?.getView<TextView>(R.id.tv_price_small)
                    ?.setTextColor(mContext.getColor(R.color.red_ff4700))
            }
            // favorite is nullable, and null counts as not a favourite.
            if (this.favorite == true) {
                helper?.getView<ImageView>(R.id.iv_star)
                    ?.setImageResource(R.mipmap.ic_colliction_ok)
            } else {
                helper?.getView<ImageView>(R.id.iv_star)
                    ?.setImageResource(R.mipmap.ic_colliction_no)
            }
            helper?.addOnClickListener(R.id.iv_star)
        }
    }
}
