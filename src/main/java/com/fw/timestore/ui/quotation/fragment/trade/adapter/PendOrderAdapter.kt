/*
 * Binds each open order to an item_pend_order row: a pair label, a coloured order-type label, the
 * time, the filled and requested amounts, a percent filled and the requested price. The fill ratio
 * drives two progress bars. The seek_bar is set only when both quantities are present and the
 * requested one is positive. The sk_rate bar is always set, falling back to 0 and "0%", and it is
 * made display-only so the user cannot drag it. Taps on the revoke view go through the adapter's
 * child-click mechanism.
 */
package com.fw.timestore.ui.quotation.fragment.trade.adapter

import android.widget.SeekBar
import android.widget.TextView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.quotation.fragment.bean.TradeOrderItemBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.R.id
import kotlin.math.roundToInt

class PendOrderAdapter : BaseQuickAdapter<TradeOrderItemBean, BaseViewHolder>(R.layout.item_pend_order) {

    override fun convert(helper: BaseViewHolder?, item: TradeOrderItemBean?) {

        item?.let {
            // Every "USDT" in the symbol gets a slash before it, so "BTCUSDT" shows as "BTC/USDT".
            helper?.setText(id.tv_name, item.symbol?.replace("USDT", "/USDT"))
            helper?.getView<SeekBar>(R.id.sk_rate)?.isEnabled = false
            // Disabling the bar alone does not stop touch handling, so this listener returns true
            // to consume every touch.
            helper?.getView<SeekBar>(R.id.sk_rate)?.setOnTouchListener { _, _ -> true }
            // 现价买入
            if (it.orderType.equals("MARKET")) {
                // Only MARKET or LIMIT combined with BUY or SELL set the label; any other value
                // sets no text or colour here.
                if (it.side.equals("BUY")) {
                    helper?.setText(R.id.tv_order_type, mContext.getString(R.string.market_order_buy))
                    helper?.getView<TextView>(R.id.tv_order_type)?.setTextColor(mContext.getColor(R.color.green_2cc597))
                    // 现价卖出
                } else if (it.side.equals("SELL")) {
                    helper?.setText(R.id.tv_order_type, mContext.getString(R.string.market_order_sell))
                    helper?.getView<TextView>(R.id.tv_order_type)?.setTextColor(mContext.getColor(R.color.red_ff4c00))
                }
                // 限价买入
            } else if (it.orderType.equals("LIMIT")) {
                if (it.side.equals("BUY")) {
                    helper?.setText(R.id.tv_order_type, mContext.getString(R.string.limit_order_buy))
                    helper?.getView<TextView>(R.id.tv_order_type)?.setTextColor(mContext.getColor(R.color.green_2cc597))
                    // 限价卖出
                } else if (it.side.equals("SELL")) {
                    helper?.setText(R.id.tv_order_type, mContext.getString(R.string.limit_order_sell))
                    helper?.getView<TextView>(R.id.tv_order_type)?.setTextColor(mContext.getColor(R.color.red_ff4c00))
                }
            }

            // Registers the revoke view for the adapter's item-child click listener, so the
            // handler sees which row was tapped.
            helper?.addOnClickListener(R.id.tv_revocation)
            //设置时间
            helper?.setText(id.tv_time, item.createTime)

            // 进度条
            item.executedQuantity?.let { exe ->
                item.requestQuantity?.let { req ->
                    if (req.toDouble() > 0) {
                        // The fill ratio is scaled by 10000 before rounding; for example, 3 filled
                        // of 8 requested gives 0.375 × 10000 = 3750.
                        helper?.getView<SeekBar>(id.seek_bar)?.progress = (exe.toDouble() / req.toDouble() * 10000).roundToInt()
                    }
                }
            }

            // 成交数量/委托数量
            helper?.setText(R.id.tv_num_value,
                "${it.executedQuantity?.let { exe -> NumberChangeUitls.scaleNumberStr(exe.toDouble(), 2) } ?: NumberChangeUitls.scaleNumberStr(0.0, 2)}/" +
                        "${it.requestQuantity?.let { req -> NumberChangeUitls.scaleNumberStr(req.toDouble(), 2) }} ${it.baseAsset}")


            // 进度条
            val exe = item.executedQuantity
            val req = item.requestQuantity
            // The positive check on the requested quantity keeps the division below from dividing
            // by zero.
            if (exe != null && req != null && req.toDouble() > 0) {
                // The percent text uses the same ratio times 100; for example, 3 of 8 passes 37.5
                // to scaleNumberStr with 2 places.
                helper?.setText(R.id.tv_rate,
                    NumberChangeUitls.scaleNumberStr((exe.toDouble() / req.toDouble()) * 100,2) + "%")
                helper?.getView<SeekBar>(R.id.sk_rate)?.progress =
                    (exe.toDouble() / req.toDouble() * 10000).roundToInt()
            } else {
                // Either quantity is null, or nothing was requested.
                helper?.setText(R.id.tv_rate,
                    "0%")
                // Resets the bar to 0 in the fallback case as well, so every bind gives the bar a
                // value.
                helper?.getView<SeekBar>(R.id.sk_rate)?.progress = 0
            }

            // 实际委托价格
            helper?.setText(R.id.tv_price_value,
                it.requestPrice?.let { price -> NumberChangeUitls.scaleNumberStr(price.toDouble(), 4) + " USDT" })

        }
    }
}
