/*
 * Binds completed trade fills to item_trade_his rows. Each row shows the pair, a green or red
 * buy/sell label, the trade time, the order id, the price and quantity, and the fee with its
 * asset. The total value is computed only when both price and quantity are present. A copy view is
 * exposed through the adapter's child-click listener.
 */
package com.fw.timestore.ui.quotation.fragment.trade.adapter

import android.widget.TextView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.quotation.fragment.bean.FillItemBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.R.id

class TradeHistoryAdapter : BaseQuickAdapter<FillItemBean, BaseViewHolder>(R.layout.item_trade_his) {

    override fun convert(helper: BaseViewHolder?, item: FillItemBean?) {

        item?.let {
            helper?.setText(id.tv_name, item.symbol?.replace("USDT", "/USDT"))
            // 买入
            if (it.side.equals("BUY")) {
                helper?.setText(R.id.tv_order_type, mContext.getString(R.string.buy_in))
                helper?.getView<TextView>(R.id.tv_order_type)?.setTextColor(mContext.getColor(R.color.green_2cc597))
                // 卖出
            } else if (it.side.equals("SELL")) {
                helper?.setText(R.id.tv_order_type, mContext.getString(R.string.sell_out))
                helper?.getView<TextView>(R.id.tv_order_type)?.setTextColor(mContext.getColor(R.color.red_ff4c00))
            }

            helper?.setText(id.tv_time, item.tradeTime)

            helper?.setText(R.id.tv_order_id_value, item.orderId.toString())   // id

            helper?.setText(R.id.tv_price_value, item.price)                // 价格

            // The label's placeholder gets the symbol with "USDT" removed, so "BTCUSDT" yields
            // "BTC".
            helper?.setText(R.id.tv_num, String.format(mContext.getString(R.string.transaction_volume_s_), item.symbol?.replace("USDT", "")))
            helper?.setText(R.id.tv_num_value, item.quantity)

            // 手续费
            helper?.setText(R.id.tv_fee, String.format(mContext.getString(R.string.hand_charge_s_), item.commissionAsset))
            // The fee is shown as given, while its asset name fills the placeholder in the fee
            // label.
            helper?.setText(R.id.tv_fee_value, item.commission)

            //总金额
            item.price?.let {
                // The total is price times quantity, formatted with 4 places; for example, 2.5 × 4
                // passes 10.0 to scaleNumberStr. If either value is null, tv_total_value is not
                // set.
                item.quantity?.let { quantity ->
                    helper?.setText(id.tv_total_value, NumberChangeUitls.scaleNumberStr(it.toDouble() * quantity.toDouble(), 4))
                }
            }

            // Registers the copy icon for the adapter's item-child click listener; what gets
            // copied is decided by that handler.
            helper?.addOnClickListener(R.id.iv_copy)

        }
    }
}
