/*
 * Binds one row per trade order in a history list. The symbol is shown as a pair, then orderType
 * and side choose the type label, its colour and which price and quantity fields fill the row:
 * market orders show the average price and executed quantity, limit orders the requested price and
 * executed over requested quantity. Creation time is shown as given, and displayStatus maps to a
 * localized status text.
 */
package com.fw.timestore.ui.quotation.fragment.trade.adapter

import android.widget.TextView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.quotation.fragment.bean.TradeOrderItemBean
import com.fw.timestore.utils.NumberChangeUitls

class HistoryComAdapter :
    BaseQuickAdapter<TradeOrderItemBean, BaseViewHolder>(R.layout.item_history_com) {
    override fun convert(helper: BaseViewHolder?, item: TradeOrderItemBean?) {
        // The pair text comes from inserting a slash before each "USDT" in the symbol, e.g.
        // "ETHUSDT" becomes "ETH/USDT"; a null symbol passes null to setText.
        item?.apply {
            //海豚/USDT
            helper?.setText(
                R.id.tv_name,
                symbol?.replace("USDT", "/USDT")
            )
            // Only "MARKET" and "LIMIT" are handled; for any other order type, or a side other
            // than "BUY" or "SELL", the type label, its colour and the value fields are not set in
            // this call.
            if (orderType == "MARKET") {
                // Buys are green and sells red, in both order types.
                if (side == "BUY") {
                    helper?.setText(
                        R.id.tv_order_type,
                        mContext.getString(R.string.market_order_buy)
                    )
                    helper?.getView<TextView>(R.id.tv_order_type)?.apply {
                        this.setTextColor(mContext.getColor(R.color.green_2cc597))
                    }
                } else if (side == "SELL") {
                    helper?.setText(
                        R.id.tv_order_type,
                        mContext.getString(R.string.market_order_sell)
                    )
                    helper?.getView<TextView>(R.id.tv_order_type)?.apply {
                        this.setTextColor(mContext.getColor(R.color.red_ff4c00))
                    }
                }
                //交易均价
                helper?.setText(
                    R.id.tv_price_value,
                    averagePrice?.let {
                        "${
                            NumberChangeUitls.scaleNumberStr(
                                it.toDouble(),
                                4
                            )
                        } USDT"
                    }
                )
                //数量
                helper?.setText(
                    R.id.tv_num_value,
                    executedQuantity?.let { NumberChangeUitls.scaleNumberStr(it.toDouble(), 4) } ?: ""
                )
            } else if (orderType == "LIMIT") {
                if (side == "BUY") {
                    helper?.setText(
                        R.id.tv_order_type,
                        mContext.getString(R.string.limit_order_buy)
                    )
                    helper?.getView<TextView>(R.id.tv_order_type)?.apply {
                        this.setTextColor(mContext.getColor(R.color.green_2cc597))
                    }
                } else if (side == "SELL") {
                    helper?.setText(
                        R.id.tv_order_type,
                        mContext.getString(R.string.limit_order_sell)
                    )
                    helper?.getView<TextView>(R.id.tv_order_type)?.apply {
                        this.setTextColor(mContext.getColor(R.color.red_ff4c00))
                    }
                }
                // Limit orders show the price the order asked for, scaled with 4 and suffixed with
                // " USDT"; a null requestPrice passes null to setText.
                helper?.setText(
                    R.id.tv_price_value,
                    requestPrice?.let {
                        "${
                            NumberChangeUitls.scaleNumberStr(
                                it.toDouble(),
                                4
                            )
                        } USDT"
                    }
                )
                // Shows executed over requested quantity, each scaled with 4; a null side becomes
                // blank, so a null executedQuantity leaves the text starting with the slash.
                helper?.setText(
                    R.id.tv_num_value,
                    "${executedQuantity?.let { NumberChangeUitls.scaleNumberStr(it.toDouble(), 4) } ?: ""}/${
                        requestQuantity?.let {
                            NumberChangeUitls.scaleNumberStr(
                                it.toDouble(),
                                4
                            )
                        } ?: ""
                    }"
                )
            }
            // createTime is shown as received, without formatting.
            helper?.setText(
                R.id.tv_time, createTime
            )

            // Status codes outside this list show an empty string rather than the raw code.
            val status = when (displayStatus) {
                "OPEN" -> mContext.getString(R.string.opened)
                "COMPLETED" -> mContext.getString(R.string.complete_deal)
                "CANCELED" -> mContext.getString(R.string.unexecuted_cancellation)
                "PROCESSING" -> mContext.getString(R.string.in_process)
                "PARTIALLY_FILLED" -> mContext.getString(R.string.partially_filled)
                "MANUAL_REVIEW" -> mContext.getString(R.string.manual_review)
                "FAILED" -> mContext.getString(R.string.failed)
                else -> ""
            }
            helper?.setText(R.id.tv_status_value, status)
        }
    }
}
