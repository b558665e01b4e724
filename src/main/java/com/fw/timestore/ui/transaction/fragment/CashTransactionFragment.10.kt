package com.fw.timestore.ui.transaction.fragment

import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentTransactionCashBinding
import com.fw.timestore.ui.quotation.fragment.bean.BinanceMarketBean
import com.fw.timestore.ui.quotation.fragment.bean.TradeContextBean
import com.fw.timestore.ui.quotation.fragment.trade.PendOrderFragment
import com.fw.timestore.ui.quotation.fragment.trade.TradePositionFragment
import com.fw.timestore.utils.DataUtils
import com.fw.timestore.utils.NumberChangeUitls

class CashTransactionFragment : MyBaseFragment<FragmentTransactionCashBinding>() {

    private var bean: BinanceMarketBean? = null
    private var symbol: String = ""
    private var buyOrSell: Int = 0//买是0，卖是1 默认是买
    private var contextBean: TradeContextBean? = null
    private var tradePositionFragment: TradePositionFragment? = null // 持仓
    private var pendOrderFragment: PendOrderFragment? = null // 挂单


    /**
     * Hiding or showing this fragment also passes the visibility on to the position and
     * pending-order child fragments, which do not see it on their own.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            setUserVisible(false)
            pendOrderFragment?.setUserVisible(false)
            tradePositionFragment?.setUserVisible(false)
        } else {
            setUserVisible(true)
            pendOrderFragment?.setUserVisible(true)
            tradePositionFragment?.setUserVisible(true)

            // DataUtils.tradeType is a one-shot side request, with -1 meaning none pending. It is
            // acted on only when it differs from the side shown now.
            if (buyOrSell != DataUtils.tradeType && DataUtils.tradeType != -1) {
                when (DataUtils.tradeType) {
                    0 -> {//买入
                        mBinding.tvSellOut.background = null
                        // Styling runs only while attached to an activity, but buyOrSell and the
                        // values below are still updated when it is not.
                        activity?.let {
                            mBinding.tvSellOut.setTextColor(it.getColor(R.color.grey_666666_color))
                            mBinding.tvBuyIn.background = AppCompatResources.getDrawable(
                                it,
                                R.drawable.bg_green_2cc597_4
                            )
                            mBinding.tvBuyIn.setTextColor(it.getColor(R.color.white))
                            mBinding.tvOperation.background = AppCompatResources.getDrawable(
                                it,
                                R.drawable.bg_green_2cc597_6
                            )
                            mBinding.tvOperation.text = getString(R.string.buy_in)
                            mBinding.tvMaxBuy.text = getString(R.string.max_buy)
                            mBinding.etMarketAmount.hint = "${getString(R.string.total_amount)}(USDT)"
                        }
                        buyOrSell = 0
                        contextBean?.let {
                            // Available balance is shown to 5 decimals in the quote asset.
                            mBinding.tvAvailableValue.text =
                                "${it.usdtAvailableBalance?.toDouble()
                                    ?.let { it1 -> NumberChangeUitls.scaleNumberStr(it1, 5) }} ${it.quoteAsset}"
                            // Max buy is available USDT divided by the limit price, to 2 decimals.
                            // For example, 1000 / 25 gives 40.00. With no limit price entered it
                            // shows 0.
                            mBinding.tvMaxBuyValue.text =
                                if (mBinding.etLimitPrice.text.toString().isNotEmpty()) "${
                                    it.usdtAvailableBalance?.toDouble()?.let { it1 ->
                                        NumberChangeUitls.scaleNumberStr(
                                            it1 / mBinding.etLimitPrice.text.toString().toDouble(), 2
                                        )
                                    }
                                } ${it.baseAsset}" else
                                    "0 ${it.baseAsset}"
                        }
                    }
                    1 -> {//卖出
                        mBinding.tvBuyIn.background = null
                        activity?.let {
                            mBinding.tvBuyIn.setTextColor(it.getColor(R.color.grey_666666_color))
                            mBinding.tvSellOut.background = AppCompatResources.getDrawable(
                                it,
                                R.drawable.bg_orange_ff4c00_4
                            )
                            mBinding.tvSellOut.setTextColor(it.getColor(R.color.white))
                            mBinding.tvOperation.background = AppCompatResources.getDrawable(
                                it,
                                R.drawable.bg_orange_ff4c00_6
                            )
                            mBinding.tvOperation.text = getString(R.string.sell_out)
                            mBinding.tvMaxBuy.text = getString(R.string.max_sell)
                            mBinding.etMarketAmount.hint = "${getString(R.string.quantity)}(${bean?.baseAsset})"
                        }
                        buyOrSell = 1
                        contextBean?.let {
                            val position = it.position
                            // With no position, both values keep whatever text they had before.
                            position?.let {
                                mBinding.tvAvailableValue.text =
                                    "${position.tradableQuantity?.toDouble()
                                        ?.let { it1 -> NumberChangeUitls.scaleNumberStr(it1, 5) }} ${contextBean!!.baseAsset}"
                                // When selling, max sell equals the tradable quantity, the same
                                // figure as the available value.
                                mBinding.tvMaxBuyValue.text =
                                    "${position.tradableQuantity?.toDouble()
                                        ?.let { it1 -> NumberChangeUitls.scaleNumberStr(it1, 5) }} ${contextBean!!.baseAsset}"
                            }
                        }
                    }
                }
                // The request is cleared only after a side switch, so it does not reapply on the
                // next show. A request equal to the current side is left as is.
                DataUtils.tradeType = -1
            }

        }
    }

    override fun onRefresh() {

    }


    companion object {
        fun newInstance(symbol: String): CashTransactionFragment {
            val args = Bundle()
            // The symbol travels in the arguments Bundle under the "symbol" key, so it is kept
            // when the fragment is recreated.
            args.putString("symbol", symbol)
            val fragment = CashTransactionFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
