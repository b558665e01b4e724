/*
 * Binds rebalance trades into rows showing the asset logo and symbol, a buy or sell label coloured
 * by side, the trade time and the average purchase price. Each row is filled straight from its
 * bean, with no shared state.
 */
package com.fw.timestore.ui.user.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.user.bean.RebalanceItemBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.setTradeCircle

class PortfolioRebalancesAdapter : BaseQuickAdapter<RebalanceItemBean, BaseViewHolder>(R.layout.item_rebalances) {
    override fun convert(helper: BaseViewHolder?, bean: RebalanceItemBean?) {
        if (bean != null) {
            helper?.getView<ImageView>(R.id.iv_header)?.setTradeCircle(bean.logoUrl, bean.symbol)
            // A symbol ending in USDT is shown without it, e.g. BTCUSDT becomes BTC; replace
            // removes every occurrence, not just the suffix.
            if (bean.symbol?.endsWith("USDT") == true) {
                val replaceData = bean.symbol.replace("USDT", "")
                helper?.setText(R.id.tv_name, replaceData)
            } else {
                helper?.setText(R.id.tv_name, bean.symbol)
            }
            // Only the exact string SELL counts as a sale; any other side, null included, is shown
            // as a buy in green.
            if (bean.side == "SELL") {
                helper?.setText(R.id.tv_state, mContext.getString(R.string.sell_out))
                helper?.getView<TextView>(R.id.tv_state)
                    ?.setTextColor(mContext.getColor(R.color.red_ff4700))
            } else {
                helper?.setText(R.id.tv_state, mContext.getString(R.string.buy_in))
                helper?.getView<TextView>(R.id.tv_state)
                    ?.setTextColor(mContext.getColor(R.color.green_2cc597))
            }
            helper?.setText(R.id.tv_time, bean.tradeTime?.let { UiUtils.formatDateTimeType5(it) })
            // A null price leaves only the label and the dollar sign.
            helper?.setText(
                R.id.tv_cost, mContext.getString(R.string.average_purchase_price_) + "$" +
                        (bean.price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "")
            )
        }
    }

}
