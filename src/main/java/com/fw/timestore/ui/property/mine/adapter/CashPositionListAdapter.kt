/*
 * Fills one stock-position row with the symbol, unrealized profit and percentage, price against
 * cost, market value in USD and CNY, the day's change, and the share of the whole portfolio. Every
 * field is reset to "--" before it is filled, so a recycled row never shows stale numbers. The
 * portfolio share needs assetsBean, which setAssetsBean stores without redrawing, so callers must
 * set it before binding or refresh afterwards. showBtnIndex is state shared by all rows. It names
 * the one row whose button bar is open, and a row click moves it and rebinds both the old and the
 * new row.
 */
package com.fw.timestore.ui.property.mine.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.bean.ExchangeRateBean
import com.fw.timestore.ui.chat.bean.ChatTotalAssetsBean
import com.fw.timestore.ui.property.bean.BstocksAssetsBean
import com.fw.timestore.ui.property.mine.bean.BstocksPositionBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.setTradeCircle
import com.fw.timestore.utils.visible

class CashPositionListAdapter :
    BaseQuickAdapter<BstocksPositionBean, BaseViewHolder>(R.layout.item_cash_position) {
    private var assetsBean: BstocksAssetsBean? = null
    private var totalAssetsBean: ChatTotalAssetsBean? = null
    /**
     * Read once when the adapter is built, so a rate saved later is not seen by this adapter.
     */
    private val exchangeBean: ExchangeRateBean? = SharedPreferenceUtils.getExchangeRate()
    /**
     * Row 1 starts with its buttons open, and position 0 is never changed by the bind check below.
     */
    private var showBtnIndex = 1

    override fun convert(helper: BaseViewHolder?, item: BstocksPositionBean?) {
        item ?: return
        var lossProfitString = ""
        helper?.setText(R.id.tv_symbol, item.baseAsset)
        helper?.setText(R.id.tv_name, item.companyName)
        helper?.getView<ImageView>(R.id.iv_logo)
            ?.setTradeCircle(item.logoUrl, item.symbol)
        // A negative profit such as "-12.30" becomes "-$12.30/", a positive one becomes "$12.30/",
        // and a missing one becomes "--/".
        item.unrealizedProfit?.let { it ->
            val s = NumberChangeUitls.scaleNumberStr(it.toDouble(), 2)
            if (s.startsWith("-")) {
                lossProfitString = s.replace("-", "-\$") + "/"
                mContext?.getColor(R.color.red_ff6262)?.let { color ->
                    helper?.getView<TextView>(R.id.tv_loss_value)?.setTextColor(color)
                }
            } else {
                lossProfitString = "\$$s" + "/"
                mContext?.getColor(R.color.green_2cc597)?.let { color ->
                    helper?.getView<TextView>(R.id.tv_loss_value)?.setTextColor(color)
                }
            }
        } ?: kotlin.run {
            lossProfitString = "--" + "/"
        }

        // The percentage is (latest − average) / average × 100, so a latest of 110 against an
        // average of 100 gives 10. A zero average is filtered out to avoid dividing by zero and
        // shows "--". The colour set here overrides the one chosen for the profit amount.
        item.latestPrice?.let { it1 ->
            it1.toDouble().let { currentPrice ->
                item.averageCost?.takeIf { it.toDouble() != 0.0 }?.let { it2 ->
                    val averagePrice = it2.toDouble()
                    val s = NumberChangeUitls.scaleNumberStr(
                        (currentPrice - averagePrice) / averagePrice * 100,
                        2
                    )
                    lossProfitString += "$s%"
                    if (s.startsWith("-")) {
                        mContext?.getColor(R.color.red_ff6262)?.let { color ->
                            helper?.getView<TextView>(R.id.tv_loss_value)?.setTextColor(
                                color
                            )
                        }
                    } else {
                        mContext?.getColor(R.color.green_2cc597)?.let { color ->
                            helper?.getView<TextView>(R.id.tv_loss_value)?.setTextColor(
                                color
                            )
                        }
                    }
                } ?: kotlin.run {
                    lossProfitString += "--"
                }
            }
        } ?: kotlin.run {
            lossProfitString += "--"
        }
        helper?.setText(R.id.tv_loss_value, lossProfitString)
        // The default stays unless both prices exist. Unlike the percentage above, a zero average
        // cost is still shown here.
        helper?.setText(R.id.tv_cost_price_value, "--")
        (item.latestPrice)?.let { it1 ->
            it1.toDouble().let { currentPrice ->
                (item.averageCost)?.let { it2 ->
                    val averagePrice = it2.toDouble()
                    helper?.setText(
                        R.id.tv_cost_price_value,
                        "\$${NumberChangeUitls.scaleNumberStr(currentPrice, 2)}/\$${NumberChangeUitls.scaleNumberStr(averagePrice, 2)}"
                    )
                }
            }
        }
        helper?.setText(R.id.tv_assets_balance_value, "--")
        helper?.setText(R.id.tv_assets_balance_cn, "--")
        item.marketValue?.let { it1 ->
            it1.toDouble().let { marketValueUsdt ->
                item.totalQuantity?.let { it2 ->
                    val ratio = it2.toDouble()
                    helper?.setText(
                        R.id.tv_assets_balance_value,
                        "\$${NumberChangeUitls.scaleNumberStr(marketValueUsdt, 2)} / ${NumberChangeUitls.scaleNumberStr(ratio, 6)}"
                    )
                }
                // CNY value is market value × cny rate, e.g. 100 × 7.2 = 720, and it is set even
                // when totalQuantity is null.
                exchangeBean?.cny?.toDouble()?.let {
                    helper?.setText(
                        R.id.tv_assets_balance_cn,
                        "￥${NumberChangeUitls.scaleNumberStr(marketValueUsdt * it, 2)}"
                    )
                }
            }
        }
        // A change of zero or more is green, a negative change is red, and a missing one shows
        // "--" in grey.
        item.priceChangePercent?.let {
            val daysPnlRatio = it.toDouble()
            helper?.setText(
                R.id.tv_profit_loss_value,
                "${NumberChangeUitls.scaleNumberStr(daysPnlRatio, 2)}%"
            )
            (if (daysPnlRatio >= 0) mContext?.getColor(R.color.green_2cc597)
                ?.let { color -> helper?.getView<TextView>(R.id.tv_profit_loss_value)?.setTextColor(color) }
            else mContext?.getColor(R.color.red_ff6262)
                ?.let { color -> helper?.getView<TextView>(R.id.tv_profit_loss_value)?.setTextColor(color) })
        } ?: kotlin.run {
            helper?.setText(
                R.id.tv_profit_loss_value,
                "--"
            )
            mContext?.getColor(R.color.grey_666666_color)
                ?.let { color -> helper?.getView<TextView>(R.id.tv_profit_loss_value)?.setTextColor(color) }
        }
        helper?.setText(R.id.tv_rate_value, "--")
        // The share is marketValue / positionsMarketValue × 100, e.g. 5 / 1000 gives 0.5. When
        // scaling rounds a positive value down to "0.00" or "0.0", "<0.01%" is shown instead of
        // zero.
        assetsBean?.let { baseBean ->
            baseBean.positionsMarketValue?.let {
                val totalBalance = it.toDouble()
                item.marketValue?.let { it1 ->
                    val balance = it1.toDouble()
                    val rate = (balance / totalBalance) * 100
                    val toDouble = NumberChangeUitls.scaleNumberStr(rate, 2)
                    if (toDouble == "0.00" || toDouble == "0.0") {
                        if (balance > 0) {
                            helper?.setText(R.id.tv_rate_value, "<0.01%")
                        } else {
                            helper?.setText(R.id.tv_rate_value, "0.00%")
                        }
                    } else {
                        helper?.setText(
                            R.id.tv_rate_value,
                            "$toDouble%"
                        )
                    }
                }
            }
        }
        // A null position or position 0 leaves the bar's visibility as the recycled view had it.
        val layoutPosition = helper?.layoutPosition
        if (layoutPosition != null && layoutPosition > 0) {
            if (layoutPosition == showBtnIndex) {
                helper?.getView<LinearLayoutCompat>(R.id.ll_btn)?.visible()
            } else {
                helper?.getView<LinearLayoutCompat>(R.id.ll_btn)?.gone()
            }
        }
        // Reads layoutPosition at click time. Clicking the open row does nothing, so a bar can
        // only move and never close. Both old and new rows are notified so the check above redraws
        // each one.
        helper?.itemView?.setOnClickListener {
            if (showBtnIndex != helper.layoutPosition) {
                val index = showBtnIndex
                showBtnIndex = helper.layoutPosition
                notifyItemChanged(index)
                notifyItemChanged(showBtnIndex)
            }
        }
        // These child views report through the adapter's item-child click listener rather than the
        // row click above.
        helper?.addOnClickListener(R.id.tv_rate)
        helper?.addOnClickListener(R.id.iv_share)
        helper?.addOnClickListener(R.id.tv_buy)
        helper?.addOnClickListener(R.id.tv_sell)
    }


    /**
     * Only stores the bean and does not notify, so rows already bound keep their old share until
     * they are rebound.
     */
    fun setAssetsBean(assetsBean: BstocksAssetsBean) {
        this.assetsBean = assetsBean
    }

    /**
     * Stores the bean and rebinds every row.
     */
    fun setTotalAssetsBean(assetsBean: ChatTotalAssetsBean) {
        this.totalAssetsBean = assetsBean
        this.notifyDataSetChanged()
    }
}
