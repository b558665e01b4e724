/*
 * Binds one held-asset position row: symbol, name and logo, a combined profit cell, cost price, a
 * CNY-converted market value and three quantity fields. The profit cell text is built in two
 * halves, an absolute amount and then a percentage, joined by "/", with "--" standing in for
 * either half whose inputs are null. The exchange rate is read once when the adapter is created
 * and reused for every row.
 */
package com.fw.timestore.ui.quotation.fragment.trade.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.property.mine.bean.BstocksPositionBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.setTradeCircle

class TradePositionAdapter : BaseQuickAdapter<BstocksPositionBean, BaseViewHolder>(R.layout.item_trade_position) {

    //汇率
    private val exchangeBean = SharedPreferenceUtils.getExchangeRate()


    override fun convert(helper: BaseViewHolder?, position: BstocksPositionBean?) {
        position ?: return
        //设置基础信息数据
        helper?.setText(R.id.tv_symbol, position.baseAsset)
        helper?.setText(R.id.tv_name, position.companyName)
        //加载图片
        helper?.getView<ImageView>(R.id.iv_logo)?.setTradeCircle(position.logoUrl,position.symbol)

        // Collects "amount/" first, then the rate is appended, e.g. "-$12.50/-3.20%".
        var tvValueLoss = ""
        //持仓损益值 unrealized_profit
        val unrealizedProfit = position.unrealizedProfit?.let {
            val value = NumberChangeUitls.scaleNumberStr(it.toDouble(),2)
            if (value.startsWith("-")){
                // Moves the dollar sign after the minus, so "-12.50" becomes "-$12.50/".
                tvValueLoss = value.replace("-","-$") + "/"
                mContext?.getColor(R.color.red_ff6262)?.let {
                    helper?.getView<TextView>(R.id.tv_loss_value)?.setTextColor(it)
                }
            }else{
                tvValueLoss = "$$value/"
                mContext?.getColor(R.color.green_2cc597)?.let {
                    helper?.getView<TextView>(R.id.tv_loss_value)?.setTextColor(it)
                }
            }
        }
        // The let result is null only when unrealizedProfit itself is null, so this covers the
        // missing-value case.
        if (unrealizedProfit == null){
            tvValueLoss = "--/"
        }

        //持仓损益率 (最新价 - 平均成本) / 平均成本 * 100  -最新价 latest_price -平均成本 average_cost

        val rate = position.latestPrice?.toDouble()?.let { latestPrice ->
            position.averageCost?.toDouble()?.let { average_cost ->
                val rateStr = NumberChangeUitls.scaleNumberStr((latestPrice - average_cost) / average_cost * 100,2)
                // The colour set here overwrites the one chosen for the amount, so the text colour
                // follows the sign of the rate. For example, a latest price of 110 against a cost
                // of 100 gives (110-100)/100*100 = 10, shown green.
                tvValueLoss += "$rateStr%"
                if (rateStr.startsWith("-")){
                    mContext?.getColor(R.color.red_ff6262)?.let {
                        helper?.getView<TextView>(R.id.tv_loss_value)?.setTextColor(it)
                    }
                }else{
                    mContext?.getColor(R.color.green_2cc597)?.let {
                        helper?.getView<TextView>(R.id.tv_loss_value)?.setTextColor(it)
                    }
                }
            }
        }

        // Null when either latestPrice or averageCost is missing.
        if (rate == null){
            tvValueLoss += "--"
        }

        //设置损益
        helper?.setText(R.id.tv_loss_value, tvValueLoss)

        //设置成本价
        position.averageCost?.toDouble()?.let {
            helper?.setText(R.id.tv_cost_price_value,"$" + NumberChangeUitls.scaleNumberStr(it,2))
        } ?: kotlin.run {
            helper?.setText(R.id.tv_cost_price_value,"$--")
            // Provisional value; the market-value block below overwrites it when both marketValue
            // and the CNY rate exist.
            helper?.setText(R.id.tv_assets_balance_cn,"￥--")
        }
        //设置持仓金额
        position.marketValue?.toDouble()?.let { marketValue ->
            exchangeBean?.cny?.toDouble()?.let {
                helper?.setText(R.id.tv_assets_balance_cn,"￥" + NumberChangeUitls.scaleNumberStr(marketValue * it,2))
            }
        } ?: kotlin.run {
            helper?.setText(R.id.tv_assets_balance_cn,"￥--")
        }

        // Quantities use six decimals; a null quantity passes null straight to setText.
        helper?.setText(R.id.tv_assets_balance_value,position.totalQuantity?.toDouble()?.let { NumberChangeUitls.scaleNumberStr(it,6) })
        helper?.setText(R.id.tv_disabled_value,position.lockedQuantity?.toDouble()?.let { NumberChangeUitls.scaleNumberStr(it,6) })
        helper?.setText(R.id.tv_available_value,position.availableQuantity?.toDouble()?.let { NumberChangeUitls.scaleNumberStr(it,6) })
        //分享
        helper?.addOnClickListener(R.id.iv_share)
    }
}
