package com.fw.timestore.ui.transaction.fragment

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentTransactionCashBinding
import com.fw.timestore.ui.quotation.fragment.bean.BinanceMarketBean
import com.fw.timestore.ui.quotation.fragment.bean.TradeContextBean
import com.fw.timestore.utils.NumberChangeUitls.scaleNumberStr

/**
 * Spot trading form that switches between buy and sell. It fills the limit price from the book and
 * shows the available balance and the maximum size.
 */
class CashTransactionFragment :
    MyBaseFragment<FragmentTransactionCashBinding>() {
    private var bean: BinanceMarketBean? = null
    private var contextBean: TradeContextBean? = null

    //0 买入 1 卖出
    private var buyOrSell = 0

    //0 uses the limit price, otherwise the last price
    private var orderType = 0
    /**
     * This must be above 0 before the last-price branch shows a maximum, which also guards the
     * division.
     */
    private var lastPrice = 0.0
    /**
     * This is the shared increment for the plus and minus buttons on both the limit price and the
     * quantity.
     */
    private var stepSize:Double=0.01
    /**
     * This does nothing while contextBean is null. The available balance is shown with 5 decimals
     * and the maximum with 2.
     */
    private fun refreshBuyInBalance() {
        contextBean?.let {
            mBinding.tvAvailableValue.text =
                "${
                    it.usdtAvailableBalance?.toDouble()?.scaleNumberStr(5)
                } ${it.quoteAsset}"
            if (orderType == 0) {
                if (mBinding.etLimitPrice.text.toString().isNotEmpty()) {
                    // The most you can buy is the available quote balance divided by the typed
                    // limit price. For example, 100 USDT at a price of 25 gives "4.00".
                    mBinding.tvMaxBuyValue.text =
                        "${
                            (it.usdtAvailableBalance?.toDouble()
                                ?.div(mBinding.etLimitPrice.text.toString().toDouble()))
                                ?.scaleNumberStr(2)
                        } ${it.baseAsset}"
                } else {
                    mBinding.tvMaxBuyValue.text =
                        "0 ${it.baseAsset}"
                }
            } else {
                // If no positive last price is known yet, the max-buy label keeps whatever text it
                // already had.
                if (lastPrice > 0) {
                    mBinding.tvMaxBuyValue.text =
                        "${
                            (it.usdtAvailableBalance?.toDouble()?.div(lastPrice))
                                ?.scaleNumberStr(2)
                        } ${it.baseAsset}"
                }
            }
        }
    }

    private val mClickListener = View.OnClickListener { v ->
            when (v.id) {
                R.id.iv_limit_add -> {
                    if(mBinding.etLimitPrice.text.toString().isNotEmpty()){
                        // This uses BigDecimal so repeated steps stay exact. Double.toBigDecimal()
                        // goes through the double's string form, so 0.01 adds exactly 0.01, and
                        // "1.23" becomes "1.24".
                        mBinding.etLimitPrice.setText( (mBinding.etLimitPrice.text.toString().toBigDecimal()
                            .plus(stepSize.toBigDecimal())).toString())
                    }else{
                        mBinding.etLimitPrice.setText(stepSize.toString())
                    }
                    // This keeps the cursor after the rewritten text rather than at the start.
                    mBinding.etLimitPrice.setSelection(mBinding.etLimitPrice.text.toString().length)

                }

                R.id.iv_limit_sub -> {
                    // An empty field is left empty here, unlike the add button, which seeds it
                    // with one step.
                    if(mBinding.etLimitPrice.text.toString().isNotEmpty()){
                        // A step at or above the current value clamps the field to "0" instead of
                        // going negative. For example, 0.005 minus a step of 0.01 gives "0".
                        if(stepSize.toString().toDouble()>=mBinding.etLimitPrice.text.toString().toDouble()){
                            mBinding.etLimitPrice.setText("0")
                        }else{
                            mBinding.etLimitPrice.setText(( mBinding.etLimitPrice.text.toString().toBigDecimal()
                                .minus(stepSize.toString().toBigDecimal())).toString())
                        }
                    }
                    mBinding.etLimitPrice.setSelection(mBinding.etLimitPrice.text.toString().length)
                }
                R.id.iv_limit_num_add -> {
                    if(mBinding.etLimitNum.text.toString().isNotEmpty()){
                        mBinding.etLimitNum.setText( (mBinding.etLimitNum.text.toString().toBigDecimal()
                            .plus(stepSize.toBigDecimal())).toString())
                    }else{
                        mBinding.etLimitNum.setText(stepSize.toString())
                    }
                    mBinding.etLimitNum.setSelection(mBinding.etLimitNum.text.toString().length)

                }

                R.id.iv_limit_num_sub -> {
                    if(mBinding.etLimitNum.text.toString().isNotEmpty()){
                        if(stepSize.toString().toDouble()>=mBinding.etLimitNum.text.toString().toDouble()){
                            mBinding.etLimitNum.setText("0")
                        }else{
                            mBinding.etLimitNum.setText(( mBinding.etLimitNum.text.toString().toBigDecimal()
                                .minus(stepSize.toString().toBigDecimal())).toString())
                        }
                    }
                    mBinding.etLimitNum.setSelection(mBinding.etLimitNum.text.toString().length)
                }

                R.id.tv_now_price -> {
                    val value = mBinding.tvNowPrice.text.toString()
                    // "--" is the placeholder for a missing price, so it is never copied into the
                    // limit price.
                    if (value.isNotEmpty() && value != "--") {
                        mBinding.etLimitPrice.setText(value)
                    }
                }

                // Tapping an order-book row copies that row's price into the limit price field.
                R.id.cl_order1 -> {
                    val value = mBinding.tvPrice1.text.toString()
                    if (value.isNotEmpty() && value != "--") {
                        mBinding.etLimitPrice.setText(value)
                    }
                }

                R.id.cl_order2 -> {

                    val value = mBinding.tvPrice2.text.toString()
                    if (value.isNotEmpty() && value != "--") {
                        mBinding.etLimitPrice.setText(value)
                    }
                }

                R.id.cl_order3 -> {
                    val value = mBinding.tvPrice3.text.toString()
                    if (value.isNotEmpty() && value != "--") {
                        mBinding.etLimitPrice.setText(value)
                    }
                }

                R.id.cl_order4 -> {
                    val value = mBinding.tvPrice4.text.toString()
                    if (value.isNotEmpty() && value != "--") {
                        mBinding.etLimitPrice.setText(value)
                    }
                }

                R.id.cl_order5 -> {
                    val value = mBinding.tvPrice5.text.toString()
                    if (value.isNotEmpty() && value != "--") {
                        mBinding.etLimitPrice.setText(value)
                    }
                }

                R.id.cl_order6 -> {
                    val value = mBinding.tvPrice6.text.toString()
                    if (value.isNotEmpty() && value != "--") {
                        mBinding.etLimitPrice.setText(value)
                    }
                }

                R.id.cl_order7 -> {
                    val value = mBinding.tvPrice7.text.toString()
                    if (value.isNotEmpty() && value != "--") {
                        mBinding.etLimitPrice.setText(value)
                    }
                }

                R.id.cl_order8 -> {
                    val value = mBinding.tvPrice8.text.toString()
                    if (value.isNotEmpty() && value != "--") {
                        mBinding.etLimitPrice.setText(value)
                    }
                }

                R.id.cl_order9 -> {
                    val value = mBinding.tvPrice9.text.toString()
                    if (value.isNotEmpty() && value != "--") {
                        mBinding.etLimitPrice.setText(value)
                    }
                }

                R.id.cl_order10 -> {
                    val value = mBinding.tvPrice10.text.toString()
                    if (value.isNotEmpty() && value != "--") {
                        mBinding.etLimitPrice.setText(value)
                    }
                }

                R.id.cl_order11 -> {
                    val value = mBinding.tvPrice11.text.toString()
                    if (value.isNotEmpty() && value != "--") {
                        mBinding.etLimitPrice.setText(value)
                    }
                }

                R.id.cl_order12 -> {
                    val value = mBinding.tvPrice12.text.toString()
                    if (value.isNotEmpty() && value != "--") {
                        mBinding.etLimitPrice.setText(value)
                    }
                }

                R.id.tv_buy_in -> {
                    mBinding.tvSellOut.background = null
                    // Styling needs a context, so it is skipped when there is no activity. The
                    // state reset below still runs.
                    activity?.let {
                        mBinding.tvSellOut.setTextColor(it.getColor(R.color.grey_666666_color))
                        mBinding.tvBuyIn.background =
                            AppCompatResources.getDrawable(
                                it,
                                R.drawable.bg_green_2cc597_4
                            )
                        mBinding.tvBuyIn.setTextColor(it.getColor(R.color.white))
                        mBinding.tvOperation.background =
                            AppCompatResources.getDrawable(
                                it,
                                R.drawable.bg_green_2cc597_6
                            )
                        mBinding.tvOperation.text = getString(R.string.buy_in)
                        mBinding.tvMaxBuy.text = getString(R.string.max_buy)
                        // When buying, the market amount is entered as a USDT total. When selling,
                        // it is a base-asset quantity.
                        mBinding.etMarketAmount.hint = "${getString(R.string.total_amount)}(USDT)"
                    }
                    buyOrSell = 0
                    // Entered amounts and the slider are reset so values typed for one side never
                    // carry over to the other.
                    mBinding.etLimitNum.text.clear()
                    mBinding.etLimitTrade.text.clear()
                    mBinding.etMarketAmount.text.clear()
                    mBinding.skLimit.progress = 0
                    // This restores the buy-side balance labels, which the sell branch overwrites
                    // with position quantities.
                    refreshBuyInBalance()
                }

                R.id.tv_sell_out -> {
                    mBinding.tvBuyIn.background = null
                    activity?.let {
                        mBinding.tvBuyIn.setTextColor(it.getColor(R.color.grey_666666_color))
                        mBinding.tvSellOut.background = AppCompatResources.getDrawable(
                            it,
                            R.drawable.bg_orange_ff4c00_4
                        )
                        mBinding.tvSellOut.setTextColor(it.getColor(R.color.white))
                        mBinding.tvOperation.background =
                            AppCompatResources.getDrawable(
                                it,
                                R.drawable.bg_orange_ff4c00_6
                            )
                        mBinding.tvOperation.text = getString(R.string.sell_out)
                        mBinding.tvMaxBuy.text = getString(R.string.max_sell)
                        mBinding.etMarketAmount.hint =
                            "${getString(R.string.quantity)}(${bean?.baseAsset})"
                    }
                    buyOrSell = 1
                    // Entered amounts and the slider are reset so values typed for one side never
                    // carry over to the other.
                    mBinding.etLimitNum.text.clear()
                    mBinding.etLimitTrade.text.clear()
                    mBinding.etMarketAmount.text.clear()
                    mBinding.skLimit.progress = 0
                    // When selling, both the available and the maximum labels show the position's
                    // tradable base quantity, with 5 decimals.
                    contextBean?.let {
                        it.position?.let { position ->
                            mBinding.tvAvailableValue.text =
                                "${position.tradableQuantity?.toDouble()?.scaleNumberStr(5)} ${it.baseAsset}"
                            mBinding.tvMaxBuyValue.text =
                                "${position.tradableQuantity?.toDouble()?.scaleNumberStr(5)} ${it.baseAsset}"
                        }
                    }
                }
            }
        }
}
