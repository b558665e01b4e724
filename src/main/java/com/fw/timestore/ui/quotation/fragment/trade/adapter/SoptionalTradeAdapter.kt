/*
 * Binds market tickers to item_soptional_trade rows. Each row shows a logo, the symbol and name,
 * the latest price and its CNY equivalent, and a coloured change-rate badge. A missing number
 * shows "0.00" in its place. A long press reports the row's on-screen position and item to a
 * callback registered through setOnLongClickListener.
 */
package com.fw.timestore.ui.quotation.fragment.trade.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.quotation.fragment.bean.TradeMarketItem
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.setTradeCircle
import com.fw.timestore.R.id.iv_adver
import com.fw.timestore.R.id.tv_content
import com.fw.timestore.R.id.tv_price
import com.fw.timestore.R.id.tv_title

class SoptionalTradeAdapter : BaseQuickAdapter<TradeMarketItem, BaseViewHolder>(R.layout.item_soptional_trade) {

    /**
     * Implemented by the caller to receive the row's top-left screen coordinates and the pressed
     * item.
     */
    interface ItemLongCallBack {
        fun itemLongCallBack(x: Int, y: Int, singleData: TradeMarketItem?)
    }

    /**
     * Stays null until setOnLongClickListener is called; while null, long presses report nothing.
     */
    private var itemLongCallBack: ItemLongCallBack? = null

    override fun convert(helper: BaseViewHolder?, item: TradeMarketItem?) {
        item?.let {
            helper?.getView<ImageView>(iv_adver)?.let { v ->
                v.setTradeCircle(it.logoUrl, it.symbol)
            }
            helper?.setText(tv_title, it.symbol)
            helper?.setText(tv_content, it.name)

            // The price goes to scaleNumberStr with 2 places, and then formatWithCommasStr adds
            // the grouping separators.
            helper?.setText(tv_price, it.latestPrice?.let { price ->
                val st = NumberChangeUitls.scaleNumberStr(price.toDouble(), 2)
                NumberChangeUitls.formatWithCommasStr(st)
            } ?: run {
                "0.00"
            })

            // Only a present CNY price gets the "￥" prefix; the null fallback is plain "0.00".
            helper?.setText(R.id.tv_price_small, it.latestPriceCny?.let { price ->
                val st = NumberChangeUitls.scaleNumberStr(price.toDouble(), 2)
                "￥" + NumberChangeUitls.formatWithCommasStr(st)
            } ?: run {
                "0.00"
            })

            // Elvis binds tighter than the comparison, so a null rate counts as 0.0 and takes the
            // green branch, showing "+0.00%".
            if (it.changeRate ?: 0.0 >= 0.0) {
                helper?.getView<TextView>(R.id.tv_up_down)?.setBackgroundResource(R.drawable.shape_bg_quotation_btn_up_green)
                helper?.getView<TextView>(R.id.tv_up_down)?.text =
                    "+" + (it.changeRate?.let { st ->
                        NumberChangeUitls.scaleNumberStr(st, 2)
                    } ?: run {
                        "0.00"
                    }) + "%"

            } else {
                // Negative rates get the red background and no added "+" prefix.
                helper?.getView<TextView>(R.id.tv_up_down)?.setBackgroundResource(R.drawable.shape_bg_quotation_btn_down_red)
                helper?.getView<TextView>(R.id.tv_up_down)?.text =
                    (it.changeRate?.let { st ->
                        NumberChangeUitls.scaleNumberStr(st, 2)
                    } ?: run {
                        "0.00"
                    }) + "%"
            }

            // The listener is set again on every bind and reads itemLongCallBack only when
            // pressed, so registering the callback later still takes effect.
            helper?.itemView?.setOnLongClickListener { v ->
                val location = IntArray(2)
                // Fills location with the row's x and y in screen coordinates, in that order.
                v.getLocationOnScreen(location)
                itemLongCallBack?.itemLongCallBack(location[0], location[1], it)
                // Returning false reports the long press as not consumed.
                false
            }

        }

    }

    fun setOnLongClickListener(itemLongCallBack: ItemLongCallBack) {
        this.itemLongCallBack = itemLongCallBack
    }


}
