/*
 * Every second, reads the activity's latest socket quote and refreshes the price and change-rate
 * labels when the detail bean's share info has type "7". The share info is parsed from JSON,
 * updated, and written back into the bean, so each run compares against the values shown last.
 * Labels and chart change only when the formatted values differ. The chosen color is kept in
 * activity.colorType and passed to the chart, which uses cached kline data or asks the activity to
 * fetch it.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.R
import com.fw.timestore.ui.chat.bean.ShareInfoBean
import com.fw.timestore.utils.DataUtils
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.gson
import com.fw.timestore.utils.toJson

class UpdateTradeRunnable(private val activity: PopularDetailsActivity): Runnable {
    override fun run() {

        val socketBean = activity.socketBean
        val bean = activity.bean
        // If either is null nothing is updated, but the task still reschedules at the end.
        if (socketBean != null && bean != null) {
            var shareInfoBean: ShareInfoBean? = null
            val infoStr = bean.shareInfo

            infoStr?.let {
                shareInfoBean = gson(true).fromJson(it, ShareInfoTypeToken().type)
            }
            shareInfoBean?.let {
                if (it.shareType == "7") {
                    // A missing price becomes "0.00", so the label falls back to a zero value.
                    val latestPrice = socketBean.latestPrice?.let { it1 ->
                        NumberChangeUitls.scaleNumberStr(
                            it1, 2)
                    }?:"0.00"
                    // Positive rates get an explicit "+" so the sign check below picks green; a
                    // null rate stays null and later shows as "0.00%".
                    val changeRate = socketBean.changeRate?.let { it1 ->
                        if (it1 > 0) {
                            "+${
                                NumberChangeUitls.scaleNumberStr(
                                    it1, 2)
                            }%"
                        } else {
                            "${NumberChangeUitls.scaleNumberStr(it1, 2)}%"
                        }

                    }
                    // Comparing with the stored values avoids redrawing labels and chart when the
                    // quote has not changed.
                    if (it.latestPrice != latestPrice || it.changeRate != changeRate) {
                        it.latestPrice = latestPrice
                        it.changeRate = changeRate
                        // Serializing back makes this quote the baseline for the next comparison.
                        bean.shareInfo = it.toJson()
                        // A literal "null" string is treated the same as a missing price.
                        if (it.latestPrice != null && it.latestPrice != "null") {
                            activity.mViewBinding?.tvTradePrice?.text = "${'$'}${it.latestPrice?.let {
                                NumberChangeUitls.formatWithCommasStr(
                                    it
                                )
                            }}"
                        } else {
                            activity.mViewBinding?.tvTradePrice?.text = "$0.00"
                        }
                        if (it.changeRate != null && it.changeRate != "null") {
                            activity.mViewBinding?.tvTradeRate?.text = it.changeRate
                            it.changeRate?.let {
                                if (it.startsWith("+")) {
                                    activity.mViewBinding?.tvTradeRate?.setTextColor(activity.getColor(R.color.green_2cc597))
                                    activity.colorType = 1
                                } else if (it.startsWith("-")) {
                                    activity.mViewBinding?.tvTradeRate?.setTextColor(activity.getColor(R.color.red_ff4700))
                                    activity.colorType = 2
                                } else {
                                    // colorType is left unchanged here, so the chart keeps the
                                    // previous color for a rate that is neither positive nor
                                    // negative.
                                    activity.mViewBinding?.tvTradeRate?.setTextColor(activity.getColor(R.color.grey_666666_color))
                                }
                            }
                            // Cached kline data draws at once; otherwise it is requested for the
                            // symbol.
                            val infoList = it.symbol?.let { it1 -> DataUtils.getKlineData(it1) }

                            if (infoList != null) {
                                activity.showChart(infoList, activity.colorType)
                            } else {
                                it.symbol?.let { it1 -> activity.getTradeMarketKline(it1) }
                            }
                        } else {
                            activity.mViewBinding?.tvTradeRate?.text = "0.00%"
                            activity.mViewBinding?.tvTradeRate?.setTextColor(activity.getColor(R.color.grey_666666_color))
                        }
                    }
                }
            }
        }
        // Runs whatever the outcome, so the loop continues until its callbacks are removed from
        // activity.handler.
        activity.handler.postDelayed(this, 1000)
    }

}
