/*
 * Fills the screen header from an AipInfoBean and keeps the bean on the activity. It shows the
 * first stock's logo, name, price and signed percentage change, the title and the description, and
 * then asks the activity for that stock's position info. It then shows the petty cash balance.
 * Finally, it pauses or enables the two investment buttons by comparing the stock price with
 * stopBuy.
 */
package com.fw.timestore.ui.main.fragment.regular

import com.fw.timestore.R
import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.setUrlRound
import com.luck.picture.lib.utils.visible

/**
 * AIP信息加载完成回调处理器
 */
internal class AipInfoLoadedHandler(
    private val activity: RegularInvestActivity,
    private val loadChart: Boolean
) : (AipInfoBean?) -> Unit {
    
    override fun invoke(bean: AipInfoBean?) {
        bean?.let {
            activity.aipInfoBean = it
            // Only the first stock is used. When the list is null or empty, stockBean is not
            // reassigned and keeps whatever value the activity already held.
            if (!it.stocks.isNullOrEmpty()) {
                activity.stockBean = it.stocks!![0]
                activity.mViewBinding?.ivIcon?.let { iv ->
                    iv.setUrlRound(it.stocks!![0].logo, 2)
                }
                activity.mViewBinding?.tvDetails1?.text = it.stocks!![0].name
                // The price is scaled to three decimals, given comma grouping and prefixed with
                // "$".
                activity.mViewBinding?.tvDetails2?.text =
                    "$" + NumberChangeUitls.addCommaDots1(
                        NumberChangeUitls.scaleNumberStr(
                            it.stocks!![0].price,
                            3
                        )
                    )

                val fluctuationStr = NumberChangeUitls.addCommaDots(
                    NumberChangeUitls.scaleNumberStr(
                        it.stocks!![0].fluctuation,
                        2
                    )
                )

                // The colour is chosen from the formatted text's sign. Any value not starting with
                // "-", zero included, is shown in green.
                if (fluctuationStr?.startsWith("-") == true) {
                    activity.mViewBinding?.tvDetails3?.setTextColor(
                        activity.getColor(R.color.red_ff4c00)
                    )
                    activity.mViewBinding?.tvDetails2?.setTextColor(
                        activity.getColor(R.color.red_ff4c00)
                    )
                } else {
                    activity.mViewBinding?.tvDetails3?.setTextColor(
                        activity.getColor(R.color.green_2cc597)
                    )
                    activity.mViewBinding?.tvDetails2?.setTextColor(
                        activity.getColor(R.color.green_2cc597)
                    )
                }
                // A non-negative value gets a "+" added, so "1.25" becomes "+1.25%". A negative
                // value keeps its own sign, so "-0.40" becomes "-0.40%".
                val updown = StringBuilder().also { sb ->
                    if (fluctuationStr?.startsWith("-") != true) {
                        sb.append("+")
                    }
                    sb.append(fluctuationStr)
                    sb.append("%")
                }.toString()
                activity.mViewBinding?.tvDetails3?.setText(updown)

                activity.mViewBinding?.tv1?.setText(it.title)
                activity.mViewBinding?.tv2?.setText(it.describe)
                // loadChart is passed through unchanged to the position request.
                activity.getAipPositionInfo(it.stocks!![0].id, loadChart)
            }

            // A missing petty cash object counts as 0.0, and a negative balance is also shown as
            // zero.
            val cash = it.pettyCash?.availableAmount ?: 0.00
            activity.mViewBinding?.tvPettyCash?.text =
                NumberChangeUitls.addCommaDots(
                    NumberChangeUitls.scaleNumberStr(
                        if (cash < 0.0) 0.0 else cash,
                        2
                    )
                ) + " USD"
            // This runs even when stocks was empty, and then it tests the stockBean left over from
            // an earlier call. The aipInfoBean!! calls below cannot fail, because the bean was
            // assigned above.
            activity. stockBean?.let {
                // The comparison is inclusive. A price of 150 with stopBuy 150 shows the risk
                // tips, paused labels and 0.4 alpha on both buttons.
                if (it.price >= activity.aipInfoBean!!.stopBuy) {
                    activity.mViewBinding?.clRiskTips?.visible()
                    activity.mViewBinding?.tvRiskContent?.text = activity.aipInfoBean!!.stopContent
                    activity.mViewBinding?.tvSingleRegular?.text =
                        activity.getString(R.string.single_paused)
                    activity.mViewBinding?.tvSingleRegular?.alpha = 0.4f
                    activity.mViewBinding?.tvRegular?.text =
                        activity.getString(R.string.regular_paused)
                    activity.mViewBinding?.tvRegular?.alpha = 0.4f
                } else {
                    // Below the threshold, every change is undone, so the view does not keep a
                    // paused state from an earlier response.
                    activity.mViewBinding?.clRiskTips?.gone()
                    activity.mViewBinding?.tvSingleRegular?.text =
                        activity.getString(R.string.single_regular_investment)
                    activity.mViewBinding?.tvSingleRegular?.alpha = 1f
                    activity.mViewBinding?.tvRegular?.text =
                        activity.getString(R.string.regular_investment)
                    activity.mViewBinding?.tvRegular?.alpha = 1f
                }
            }

        }
    }
}
