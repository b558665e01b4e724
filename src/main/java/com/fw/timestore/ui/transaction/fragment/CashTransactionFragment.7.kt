package com.fw.timestore.ui.transaction.fragment

import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentTransactionCashBinding
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.quotation.fragment.bean.BinanceMarketBean
import com.fw.timestore.ui.quotation.fragment.bean.Ticker24HrSocketBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.SharedPreferenceUtils
import java.util.UUID

/**
 * 现货交易
 */
class CashTransactionFragment() : MyBaseFragment<FragmentTransactionCashBinding>(){

    var buyOrSell = 0
    var orderType = 0
    private var lastPrice = 0.00
    /**
     * Read once when the fragment is created, so later rate changes are not picked up here.
     */
    private val exchangeBean = SharedPreferenceUtils.getExchangeRate()

    var ticker24HrSocketBean:Ticker24HrSocketBean?= null


    fun createBinanceTradeOrder(
        symbol: String,
        agreementVersion: String,
        password: String,
        price: Double,
        quantity: Double,
        totalAmount: Double,
    ){
        launchWithLoadingAndCollect({
            // orderType 0 sends "LIMIT" and any other value "MARKET"; buyOrSell 0 sends "BUY" and
            // any other value "SELL". A fresh random UUID is passed on every call.
            mViewModel.createBinanceTradeOrder(
                symbol,
                agreementVersion,
                if (orderType == 0){
                    "LIMIT"
                }else{
                    "MARKET"
                },
                password,
                price,
                quantity,
                UUID.randomUUID().toString(),
                if (buyOrSell == 0){
                    "BUY"
                }else{
                    "SELL"
                },
                totalAmount
            )
        },{
            onSuccess = {

            }
            onFailed = { _, _ ->

            }
        })
    }
    fun getNeedPassword(callBack: CallBack){
        launchWithLoadingAndCollect({
            mViewModel.getNeedPassword()
        },{
            onSuccess = {

            }
        })
    }


    /**
     * 刷新行情
     */
    fun refreshRate(item : BinanceMarketBean?){
        // Cleared on every call, even when item is null, so a ticker kept from the previous market
        // is not reused.
        ticker24HrSocketBean = null
        item?.let {data->
            mBinding.tvTradeName.text = data.displaySymbol
            mBinding.tvNumUnit.text = "(${data.baseAsset})"
            mBinding.etLimitNum.hint = String.format(getString(R.string.num_unit),data.baseAsset)
            // Without an activity, only the name, unit and hint are updated; prices and colours
            // keep their old values.
            activity?.let { ctx->
                data.priceChangePercent?.let {
                    // A zero change counts as a rise: green with a "+" prefix. Negative values
                    // carry their own minus sign.
                    if (it >= 0.00){
                        mBinding.tvTradeRate.text = "+${NumberChangeUitls.scaleNumberStr(it, 2)}%"
                        mBinding.tvTradeRate.setTextColor(ctx.getColor(R.color.green_2cc597))
                        mBinding.tvNowPrice.setTextColor(ctx.getColor(R.color.green_2cc597))
                    }else{
                        mBinding.tvTradeRate.text = "${NumberChangeUitls.scaleNumberStr(it, 2)}%"
                        mBinding.tvTradeRate.setTextColor(ctx.getColor(R.color.red_ff4c00))
                        mBinding.tvNowPrice.setTextColor(ctx.getColor(R.color.red_ff4c00))
                    }
                } ?: run {
                    mBinding.tvTradeRate.text = "0.00%"
                    mBinding.tvTradeRate.setTextColor(ctx.getColor(R.color.green_2cc597))
                    mBinding.tvNowPrice.setTextColor(ctx.getColor(R.color.green_2cc597))
                }
                data.latestPrice?.let {
                    mBinding.tvNowPrice.text = NumberChangeUitls.scaleNumberStr(it, 2)
                    // Only updated when a price is present, otherwise the previous value stays.
                    lastPrice = it
                    // With a price of 100 and a cny rate of 7.2, this shows "≈￥720.00".
                    exchangeBean?.cny?.let { cny->
                        mBinding.tvNowPriceCn.text = "≈￥${NumberChangeUitls.scaleNumberStr(it * cny.toDouble(), 2)}"
                    } ?: run {
                        mBinding.tvNowPriceCn.text = "≈--"
                    }
                } ?: run {
                    mBinding.tvNowPrice.text = "--"
                    mBinding.tvNowPriceCn.text = "≈--"
                }
            }
        }

    }

}
