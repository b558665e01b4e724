/*
 * Draws an order-book depth list where each row shows a buy side and a sell side with quantity,
 * price and a depth bar. setNewData first totals all buy and sell quantities, and convert then
 * sets each bar to the row's running sum divided by the larger of those totals, scaled by 10000,
 * so both sides share one scale. Lists must go through setNewData for the totals to match the rows
 * shown.
 */
package com.fw.timestore.ui.quotation.fragment.cash.adapter

import android.widget.ProgressBar

import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.quotation.fragment.bean.DepthItemBean
import com.fw.timestore.utils.NumberChangeUitls

import kotlin.math.roundToInt

class EntrustedOrderAdapter : BaseQuickAdapter<DepthItemBean, BaseViewHolder>(R.layout.item_entrusted_order) {

    /**
     * The full totals are set in setNewData; the running sums are computed in convert.
     */
    private var buyAllCumulative: Double = 0.0
    private var sellAllCumulative: Double = 0.0

    override fun convert(helper: BaseViewHolder?, item: DepthItemBean?) {
        if (item != null) {
            helper?.setText(R.id.tv_buy_num, item.buyQuantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }?: "--")
            helper?.setText(R.id.tv_buy_price, item.buyPrice?.let { NumberChangeUitls.scaleNumberStr(it, 2) }?: "--")
            // Found by identity, so equal but separate rows keep their own positions; a row not in
            // data gives -1 and so a running sum of 0.
            val index = data.indexOfFirst { it === item }
            if (item.buyQuantity != null) {
                // The running sum covers every row from the top of the list to this one.
                val buyCumulative = data.take(index + 1).sumByDouble { it.buyQuantity?.toDouble() ?: 0.0 }
                // Example: buy total 50, sell total 40 and running buy sum 5 give 5 / 50 * 10000 =
                // 1000.
                val progress = buyCumulative / (if (buyAllCumulative > sellAllCumulative) buyAllCumulative else sellAllCumulative) * 10000
                // A present quantity whose value rounds to 0 still gets progress 1 rather than an
                // empty bar.
                if (progress.roundToInt() == 0) {
                    helper?.getView<ProgressBar>(R.id.progress_depth_buy)?.progress = 1
                } else {
                    helper?.getView<ProgressBar>(R.id.progress_depth_buy)?.progress = progress.roundToInt()
                }

            } else {
                // A null quantity gives an empty bar.
                helper?.getView<ProgressBar>(R.id.progress_depth_buy)?.progress = 0
            }
            helper?.setText(R.id.tv_sell_num, item.sellQuantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }?: "--")
            helper?.setText(R.id.tv_sell_price, item.sellPrice?.let { NumberChangeUitls.scaleNumberStr(it, 2) }?: "--")
            if (item.sellQuantity != null) {
                // Same divisor as the buy side, so the side with the larger total reaches 10000 on
                // its last row.
                val sellCumulative = data.take(index + 1).sumByDouble { it.sellQuantity?.toDouble() ?: 0.0 }
                val progress = sellCumulative / (if (buyAllCumulative > sellAllCumulative) buyAllCumulative else sellAllCumulative) * 10000
                if (progress.roundToInt() == 0) {
                    helper?.getView<ProgressBar>(R.id.progress_depth_sell)?.progress = 1
                } else {
                    helper?.getView<ProgressBar>(R.id.progress_depth_sell)?.progress = progress.roundToInt()
                }

            } else {
                helper?.getView<ProgressBar>(R.id.progress_depth_sell)?.progress = 0
            }
        }
    }

    /**
     * Both totals are reset before super.setNewData; null data leaves them at 0.
     */
    override fun setNewData(data: MutableList<DepthItemBean>?) {
        buyAllCumulative = 0.0
        sellAllCumulative = 0.0
        data?.let {
            it.forEach {
                if (it.buyQuantity != null) {
                    // Null quantities add nothing to the totals, matching the 0.0 used for them in
                    // the running sums.
                    buyAllCumulative += it.buyQuantity!!
                }
                if (it.sellQuantity != null) {
                    sellAllCumulative += it.sellQuantity!!
                }
            }
        }
        super.setNewData(data)
    }
}
