/*
 * Binds portfolio holdings into rows with logo, name, company, optional market value, average
 * cost, weight and the return against cost. A single openAmount flag decides whether the market
 * value column is visible; it is changed through setOpenAmount and applied to every row on rebind.
 * Missing numeric fields are shown as "--" instead of a number.
 */
package com.fw.timestore.ui.user.adapter

import android.widget.TextView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.user.bean.PortfolioPositionBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.utils.visible
import com.luck.picture.lib.utils.inVisible
import android.widget.ImageView

class PortfolioPositionListAdapter : BaseQuickAdapter<PortfolioPositionBean, BaseViewHolder>(R.layout.item_portfolio_position) {

    /**
     * When false, the market value view is hidden and its text is left unset; setOpenAmount is the
     * only writer.
     */
    private var openAmount = false

    override fun convert(helper: BaseViewHolder?, item: PortfolioPositionBean?) {
        item ?: return
        helper?.getView<ImageView>(R.id.iv_header)?.setUrlCircle(item.logoUrl)
        helper?.setText(R.id.tv_name, item.baseAsset)
        helper?.setText(R.id.tv_company, item.companyName)
        if (openAmount) {
            helper?.getView<TextView>(R.id.tv_market)?.visible()
            if (item.marketValue != null) {
                helper?.setText(R.id.tv_market, "$" + NumberChangeUitls.scaleNumberStr(item.marketValue, 2))
            } else {
                helper?.setText(R.id.tv_market, "--")
            }
        } else {
            helper?.getView<TextView>(R.id.tv_market)?.inVisible()
        }
        if (item.averageCost != null) {
            helper?.getView<TextView>(R.id.tv_cost)?.visible()
            helper?.setText(R.id.tv_cost, "$" + NumberChangeUitls.scaleNumberStr(item.averageCost, 2))
        } else {
            helper?.setText(R.id.tv_cost, "--")
        }
        if (item.weight != null) {
            // Weight is a fraction: 0.25 is multiplied to 25.0, then formatted with scale 2 before
            // the percent sign.
            helper?.setText(R.id.tv_hold_rate, NumberChangeUitls.scaleNumberStr(item.weight.toDouble() * 100, 2) + "%")
        } else {
            helper?.setText(R.id.tv_hold_rate, "--")
        }
        var rateStr = ""
        if (item.latestPrice != null) {
            if (item.averageCost != null) {
                // Return against average cost in percent: a latest price of 110 over a cost of 100
                // gives (110 - 100) / 100 * 100 = 10.
                val rate =
                    item.latestPrice.minus(item.averageCost).div(item.averageCost) * 100
                rateStr = NumberChangeUitls.scaleNumberStr(rate, 2) + "%"
                // The sign is read from the formatted string, so a negative result takes the red
                // colour and zero or positive takes the green.
                val colorApplied = if (rateStr.startsWith("-")) {
                    mContext?.getColor(R.color.red_ff6262)?.let {
                        helper?.getView<TextView>(R.id.tv_loss_rate)?.setTextColor(it)
                    }
                } else {
                    mContext?.getColor(R.color.green_2cc597)?.let {
                        helper?.getView<TextView>(R.id.tv_loss_rate)?.setTextColor(it)
                    }
                }
                // the colour could not be applied
                if (colorApplied == null) {
                    rateStr += "--"
                }
            } else {
                rateStr += "--"
            }
        } else {
            rateStr += "--"
        }
        helper?.setText(R.id.tv_loss_rate, rateStr)
    }

    /**
     * 是否显示交易金额
     */
    fun setOpenAmount(openAmount: Boolean) {
        this.openAmount = openAmount
        notifyDataSetChanged()
    }
}
