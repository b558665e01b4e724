/*
 * Success callback for the regular-investment info request, which writes the result into
 * RegularInvestFragment. A null bean changes nothing; otherwise it stores the bean and fills the
 * header from the first stock only. That first stock also starts getAipPositionInfo, which carries
 * loadChart on to RegularInvestPositionInfoLoaded. It then shows the petty cash and switches the
 * buttons between normal and paused by comparing the stock price with stopBuy. The pause check
 * reads fragment.stockBean, so it needs that field set first.
 */
package com.fw.timestore.ui.transaction.fragment

import com.fw.timestore.R
import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.setUrlRound
import com.luck.picture.lib.utils.visible

/**
 * loadChart is not used here; it is only passed to getAipPositionInfo so the position callback can
 * decide whether to reload the income chart.
 */
class RegularInvestAipInfoLoaded(
    private val fragment: RegularInvestFragment,
    private val loadChart: Boolean
) : (AipInfoBean?) -> Unit {
    override fun invoke(bean: AipInfoBean?) {
        if (bean != null) {
            fragment.aipInfoBean = bean
            // When stocks is null or empty, the header, title and position request are skipped,
            // and stockBean keeps whatever value it held before this call.
            if (!bean.stocks.isNullOrEmpty()) {
                fragment.stockBean = bean.stocks[0]
                val ivIcon = fragment.mBinding.ivIcon
                ivIcon.setUrlRound(bean.stocks[0].logo, 2)
                fragment.mBinding.tvDetails1.text = bean.stocks[0].name
                // The price is scaled with 3 digits and prefixed with a literal dollar sign, since
                // '$' has to be escaped inside a Kotlin string template.
                fragment.mBinding.tvDetails2.text =
                    "${'$'}${
                        NumberChangeUitls.addCommaDots1(NumberChangeUitls.scaleNumberStr(bean.stocks[0].price, 3))
                    }"
                // Only the sign of the formatted fluctuation picks the colour. A string starting
                // with "-" turns the change and the price red and shows it as is. Any other
                // result, zero included, turns them green and gets a leading "+".
                val stock = NumberChangeUitls.addCommaDots(NumberChangeUitls.scaleNumberStr(bean.stocks[0].fluctuation, 2))
                if (stock?.startsWith("-") == true) {
                    // When the fragment has no activity, the colour update is skipped and the text
                    // is still set.
                    fragment.activity?.let {
                        fragment.mBinding.tvDetails3.setTextColor(it.getColor(R.color.red_ff4c00))
                        fragment.mBinding.tvDetails2.setTextColor(it.getColor(R.color.red_ff4c00))
                    }
                } else {
                    fragment.activity?.let {
                        fragment.mBinding.tvDetails3.setTextColor(it.getColor(R.color.green_2cc597))
                        fragment.mBinding.tvDetails2.setTextColor(it.getColor(R.color.green_2cc597))
                    }
                }
                fragment.mBinding.tvDetails3.text =
                    "${if (stock?.startsWith("-") == true) "" else "+"}${stock}%"

                fragment.mBinding.tv1.text = bean.title
                fragment.mBinding.tv2.text = bean.describe

                fragment.getAipPositionInfo(bean.stocks[0].id, loadChart)
            }

            // A missing or negative available amount is shown as zero. For example, -12.5 is
            // displayed as the formatted 0.0 followed by " USD".
            val pettyCash: Double = if ((bean.pettyCash?.availableAmount ?: 0.0) < 0) {
                0.0
            } else {
                bean.pettyCash?.availableAmount ?: 0.0
            }
            fragment.mBinding.tvPettyCash?.text =
                "${
                    NumberChangeUitls.addCommaDots(NumberChangeUitls.scaleNumberStr(pettyCash, 2))
                } USD"


            // Trading counts as paused when the price is at or above stopBuy, for example a price
            // of 10.0 with stopBuy 10.0. In that case the risk tip shows stopContent and both
            // labels switch to their paused text at alpha 0.4. Otherwise the tip is hidden and the
            // normal labels return at full alpha.
            fragment.stockBean?.let {
                if (it.price >= bean.stopBuy) {
                    fragment.mBinding.clRiskTips?.visible()
                    fragment.mBinding.tvRiskContent?.text = bean.stopContent
                    fragment.mBinding.tvSingleRegular?.text =
                        fragment.getString(R.string.single_paused)
                    fragment.mBinding.tvSingleRegular?.alpha = 0.4f
                    fragment.mBinding.tvRegular?.text =
                        fragment.getString(R.string.regular_paused)
                    fragment.mBinding.tvRegular?.alpha = 0.4f
                } else {
                    fragment.mBinding.clRiskTips?.gone()
                    fragment.mBinding.tvSingleRegular?.text =
                        fragment.getString(R.string.single_regular_investment)
                    fragment.mBinding.tvSingleRegular?.alpha = 1f
                    fragment.mBinding.tvRegular?.text =
                        fragment.getString(R.string.regular_investment)
                    fragment.mBinding.tvRegular?.alpha = 1f
                }
            }

        }
    }

}
