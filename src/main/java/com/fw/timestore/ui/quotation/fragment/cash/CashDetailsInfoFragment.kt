/*
 * Shows the detail panel for one market: its logo, rank, market values, supply figures, and a name
 * and introduction chosen by app language. The first values come from the bean passed through
 * newInstance, and after that from each bean the activity-scoped SharedViewModel emits. Every
 * update goes through refreshView, which converts dollar amounts to yuan with an exchange rate
 * read once, and shortens large numbers with reduceNumWithUnit. Taps on metric titles open
 * explanation dialogs.
 */
package com.fw.timestore.ui.quotation.fragment.cash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.bean.ExchangeRateBean
import com.fw.timestore.databinding.FragmentCashDetailsInfoBinding
import com.fw.timestore.dialog.BottomInfoDialog
import com.fw.timestore.dialog.CashDetailsInfoDialog
import com.fw.timestore.ui.quotation.fragment.bean.BinanceMarketBean
import com.fw.timestore.ui.quotation.fragment.trade.SharedViewModel
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.setTradeCircle

class CashDetailsInfoFragment : MyBaseFragment<FragmentCashDetailsInfoBinding>() {
    /**
     * Read once when the fragment is created, so a later change to the saved rate does not reach
     * this instance. When it or its cny is null, all three yuan lines show no text.
     */
    private val exBean: ExchangeRateBean? = SharedPreferenceUtils.getExchangeRate()
    private var marketBean: BinanceMarketBean? = null
    private lateinit var sharedViewModel: SharedViewModel

    companion object {
        /**
         * The bean is stored under the key "bean", which initView reads back. A null bean is
         * allowed and simply leaves the view unfilled until the ViewModel emits.
         */
        fun newInstance(marketBean: BinanceMarketBean?): CashDetailsInfoFragment {
            val fragment = CashDetailsInfoFragment()
            val args = Bundle()
            args.putParcelable("bean", marketBean)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Renders from the arguments first, so the panel has content before the shared ViewModel
     * emits. Each later emission replaces marketBean and renders again.
     */
    override fun initView() {
        marketBean = arguments?.getParcelable("bean")
        refreshView()

        // Scoped to the activity, so this fragment and the other fragments of the same activity
        // observe the same SharedViewModel instance.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        setObserve()
    }

    private fun setObserve() {
        sharedViewModel.binanceMarketBeanData.observe(this) {
            marketBean = it
            refreshView()
        }
    }

    /**
     * Does nothing while marketBean is null. A null metric sets that TextView's text to null,
     * which clears it.
     */
    private fun refreshView() {
        marketBean?.run {
            //设置圆角
            mBinding.ivLogo.setTradeCircle(logoUrl, symbol)
            // A null cmcRank leaves tvRank as it was, so a rank from an earlier bean can stay on
            // screen.
            cmcRank?.run {
                mBinding.tvRank.text = "No.${this}"
            }
            //市值
            mBinding.tvMarketValue.text = marketCap?.let {
                "$${reduceNumWithUnit(it)}"
            }
            // Text is set only when both marketCap and the cny rate exist. The product is then
            // reduced the same way as the dollar value.
            mBinding.tvMarketValueCn.text = marketCap?.let { mark ->
                exBean?.cny?.let {
                    "≈￥${reduceNumWithUnit(mark * it)}"
                }
            }
            //完全稀释市值
            mBinding.tvCompleteDilutionValue.text = fullyDilutedMarketCap?.let {
                "$${reduceNumWithUnit(it)}"
            }
            mBinding.tvCompleteDilutionValueCn.text = fullyDilutedMarketCap?.let { fullyDil ->
                exBean?.cny?.let {
                    "≈￥${reduceNumWithUnit( fullyDil * it )}"
                }
            }
            //换手
            mBinding.tvTurnoverValue.text = cmcVolume24h?.let {
                "$${reduceNumWithUnit(it)}"
            }
            mBinding.tvTurnoverValueCn.text = cmcVolume24h?.let { cmcVol ->
                exBean?.cny?.let {
                    "≈￥${reduceNumWithUnit( cmcVol * it )}"
                }
            }
            //成交市值比
            mBinding.tvTradeMarketValue.text = volumeMarketCapRatio?.let { "${NumberChangeUitls.scaleNumberStr(it, 2)}%" }
            //流通数量
            mBinding.tvCirculationQuantityValue.text = circulatingSupply?.let { "${reduceNumWithUnit(it)} $baseAsset" }
            //总量
            mBinding.tvTotalAmountValue.text = totalSupply?.let { "${reduceNumWithUnit(it)} $baseAsset" }

            //设置简介
            if (SharedPreferenceUtils.getLanguage() == "en_US") {
                // Only this branch, zh-CN and zh-TW set tvName. Any other language leaves the name
                // untouched and shows only the default introduction.
                mBinding.tvName.text = companyName
                mBinding.tvIntroduce.text = introduction
            } else if(SharedPreferenceUtils.getLanguage() == "zh-CN") {
                mBinding.tvName.text = companyNameZh
                // Falls back to the default introduction when there is no Chinese introduction.
                mBinding.tvIntroduce.text = introductionZh?: introduction
            } else if(SharedPreferenceUtils.getLanguage() == "zh-TW") {
                mBinding.tvName.text = companyNameZh
                // zh-TW uses companyNameZh with the Hk introduction, and falls back to the default
                // introduction.
                mBinding.tvIntroduce.text = introductionHk?: introduction
            } else {
                mBinding.tvIntroduce.text = introduction
            }
        }
    }

    /**
     * 以亿或万为单位，保留2位小数
     * */
    private fun reduceNumWithUnit(numDouble: Double): String {
        // The bounds are strict. For 250,000,000 the first branch applies: scaleNumberStr(2.5, 2)
        // is comma-formatted and followed by the one_eight_zero string. Exactly 100,000,000 fails
        // the first test and comes out as 10000 with the wan unit. Negative values follow the same
        // rules.
        return when {
            numDouble > 100_000_000L || numDouble < -100_000_000 -> {
                "${NumberChangeUitls.formatWithCommasStr( NumberChangeUitls.scaleNumberStr(numDouble / 100_000_000, 2 ) )} ${getString(R.string.one_eight_zero)}"
            }
            numDouble > 10000 || numDouble < -10000 -> {
                "${NumberChangeUitls.formatWithCommasStr( NumberChangeUitls.scaleNumberStr(numDouble / 10000, 2 ) )} ${getString(R.string.wan)}"
            }
            else -> {
                // Numbers from -10,000 to 10,000, both included, are only scaled to 2 decimals and
                // get no unit.
                NumberChangeUitls.scaleNumberStr(numDouble, 2)
            }
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentCashDetailsInfoBinding.inflate(inflater, container, false)

    override fun setListener() {
        mBinding.run {
            mBinding.tvMarket.setOnClickListener(onClickListener)
            mBinding.tvCompleteDilution.setOnClickListener(onClickListener)
            mBinding.tvTurnover.setOnClickListener(onClickListener)
            mBinding.tvTradeMarket.setOnClickListener(onClickListener)
            mBinding.tvCirculationQuantity.setOnClickListener(onClickListener)
            mBinding.tvTotalAmount.setOnClickListener(onClickListener)
            mBinding.tvPriceRange.setOnClickListener(onClickListener)
            mBinding.tvPriceMultiple.setOnClickListener(onClickListener)
        }
    }

    private val onClickListener: View.OnClickListener = View.OnClickListener {
        // Ignores a tap that OneClickUtils counts as too soon after the last one, which stops a
        // dialog from opening twice.
        if (OneClickUtils.isFastClick) return@OnClickListener
        when (it.id) {
            // All six metric titles open the same general explanation dialog.
            R.id.tv_market, R.id.tv_complete_dilution, R.id.tv_turnover, R.id.tv_trade_market, R.id.tv_circulation_quantity, R.id.tv_total_amount -> {
                activity?.apply { CashDetailsInfoDialog().showDialog(this) }
            }
            R.id.tv_price_range -> {
                // When the fragment is detached, activity is null and no dialog is shown.
                activity?.let { act ->
                    BottomInfoDialog().showDialog(
                        act,
                        getString(R.string.price_range_execution_rules),
                        getString(R.string.price_range_im_rules_tips)
                    )
                }
            }
            R.id.tv_price_multiple -> {
                activity?.let { act ->
                    BottomInfoDialog().showDialog(
                        act,
                        getString(R.string.price_multiple),
                        getString(R.string.price_multiple_tips)
                    )
                }
            }
            else -> {}
        }
    }

}
