/*
 * Fills the order-detail views of BillDetailsActivity from a trade order item, and a null item
 * changes nothing. It relabels several caption views for a trade order and builds a type label
 * from the order type and side. Quantity and price are each written as an executed-over-requested
 * pair, and the display status is mapped to a localised string. Views are looked up by id on each
 * call, except the status, which goes through the activity's view binding.
 */
package com.fw.timestore.ui.property.mine

import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.ui.quotation.fragment.bean.TradeOrderItemBean

internal class BinanceTradeOrderDetailsBinder(
    private val activity: BillDetailsActivity
) : (TradeOrderItemBean?) -> Unit {
    override fun invoke(bean: TradeOrderItemBean?) {
        if (bean != null) {
            var type = ""
            // Only the exact string LIMIT gives the limit label; any other order type, null
            // included, falls to the market label.
            type += if (bean.orderType == "LIMIT") {
                activity.getString(R.string.limit_price)
            } else {
                activity.getString(R.string.market_price)
            }
            // Only the exact string BUY counts as a buy and every other side is shown as a sell,
            // so the label reads for example limit/buy, with the text colour set to match.
            if (bean.side == "BUY") {
                type += "/" + activity.getString(R.string.buy_in)
                activity.findViewById<TextView>(R.id.tv_type).setTextColor(activity.getColor(R.color.green_2cc597))
            } else {
                type += "/" + activity.getString(R.string.sell_out)
                activity.findViewById<TextView>(R.id.tv_type).setTextColor(activity.getColor(R.color.red_ff4700))
            }
            activity.findViewById<TextView>(R.id.tv_type).text = type
            activity.findViewById<TextView>(R.id.tv_volume_name).text =
                activity.getString(R.string.closed_deal_quantity)
            // Only the requested part falls back to --, so 0.5 executed with no requested quantity
            // reads 0.5/-- followed by the base asset.
            activity.findViewById<TextView>(R.id.tv_volume).text = "${bean.executedQuantity}/${bean.requestQuantity ?: "--"} ${bean.baseAsset}"
            activity.findViewById<TextView>(R.id.tv_deal_price_name).text =
                activity.getString(R.string.average_price_price)
            activity.findViewById<TextView>(R.id.tv_deal_price).text =
                "${bean.averagePrice}/${bean.requestPrice ?: "--"} ${bean.quoteAsset}"
            activity.findViewById<TextView>(R.id.tv_trade_amount).text =
                "${bean.executedQuoteAmount ?: "--"} ${bean.quoteAsset}"
            activity.findViewById<TextView>(R.id.tv_time_name).text =
                activity.getString(R.string.order_placement_time)
            activity.findViewById<TextView>(R.id.tv_time).text = bean.createTime ?: "--"
            activity.findViewById<TextView>(R.id.tv_end_time).text = bean.finishTime ?: "--"
            // An unmatched or null display status leaves statusStr empty, which clears tvStatus
            // instead of keeping its previous text.
            var statusStr = ""
            when (bean.displayStatus) {
                "OPEN" -> {
                    statusStr = activity.getString(R.string.opened)
                }
                "PROCESSING" -> {
                    statusStr = activity.getString(R.string.in_process)
                }
                "COMPLETED" -> {
                    statusStr = activity.getString(R.string.complete_deal)
                }
                "FAILED" -> {
                    statusStr = activity.getString(R.string.failed)
                }
                "MANUAL_REVIEW" -> {
                    statusStr = activity.getString(R.string.manual_review)
                }
                "CANCELED" -> {
                    statusStr = activity.getString(R.string.unexecuted_cancellation)
                }
                "PARTIALLY_FILLED" -> {
                    statusStr = activity.getString(R.string.partially_filled)
                }
            }
            activity.mViewBinding?.tvStatus?.text = statusStr
        }
    }
}
