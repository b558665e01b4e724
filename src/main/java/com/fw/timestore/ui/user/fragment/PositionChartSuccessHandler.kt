/*
 * Applies fetched chart data to the holdings fragment. It stores the bean as chartBean, and also
 * as shareChartBean for ONE_MONTH. It pads the days before the first point with unavailable
 * zero-value points, sets the tvYieldRate label and its color from the last point's daily return,
 * records the direction in fragment.isUp, and calls showChart. A null bean, a missing date or a
 * null points list ends in a placeholder chart covering the period up to today.
 */
package com.fw.timestore.ui.user.fragment

import com.fw.timestore.R
import com.fw.timestore.ui.user.bean.ChartPointBean
import com.fw.timestore.ui.user.bean.PortfolioChartBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.TSDateUtils
import com.fw.timestore.utils.TimeFormatUtils

/**
 * 图表数据处理
 */
internal class PositionChartSuccessHandler(
    private val period: String,
    private val fragment: HoldPositionFragment
) : (PortfolioChartBean?) -> Unit {
    
    override fun invoke(bean: PortfolioChartBean?) {
        bean?.let {
            if (period == "ONE_MONTH") {
                // For ONE_MONTH both fields refer to the same bean object, so later changes to its
                // points are visible through both.
                fragment.shareChartBean = it
            }
            fragment.chartBean = it
            
            // return@let leaves only the let block, so execution continues into the placeholder
            // chart below.
            val startDate = it.startDate ?: return@let
            val endDate = it.endDate ?: return@let
            
            val dateList = TSDateUtils.getDatesBetween(startDate, endDate)
            it.points?.let { pointList ->
                if (pointList.isEmpty()) {
                    val appendList = mutableListOf<ChartPointBean>()
                    dateList.forEach { data ->
                        appendList.add(
                            ChartPointBean(
                                available = false,
                                dailyDrawdownRate = 0.0,
                                dailyReturnRate = 0.0,
                                date = data,
                                rebasedNetValue = 0.0,
                                segmentStart = false,
                                unavailableReason = "",
                                unitNetValue = 0.0
                            )
                        )
                    }
                    fragment.chartBean?.points = appendList
                    if (period == "ONE_MONTH") {
                        fragment.shareChartBean?.points = appendList
                    }
                    fragment.isUp = true
                    fragment.mBinding.tvYieldRate.text = "--"
                    fragment.activity?.let { act ->
                        fragment.mBinding.tvYieldRate.setTextColor(
                            act.getColor(R.color.text_color)
                        )
                    }
                } else {
                    if (pointList.size < dateList.size) {
                        // 补齐首个数据点之前缺失的日期
                        val appendList = mutableListOf<ChartPointBean>()
                        val bean = pointList.first()
                        // Same padding as for the share chart. With days d1 to d5 and points
                        // starting at d3, d1 and d2 become placeholders ahead of the points. If
                        // the first point's date matches no day, every day is padded.
                        for (date in dateList) {
                            if (date == bean.date) {
                                break
                            }
                            appendList.add(
                                ChartPointBean(
                                    available = false,
                                    dailyDrawdownRate = 0.0,
                                    dailyReturnRate = 0.0,
                                    date = date,
                                    rebasedNetValue = 0.0,
                                    segmentStart = false,
                                    unavailableReason = "",
                                    unitNetValue = 0.0
                                )
                            )
                        }
                        appendList.addAll(pointList)
                        fragment.chartBean?.points = appendList
                        if (period == "ONE_MONTH") {
                            fragment.shareChartBean?.points = appendList
                        }
                    }
                    // The label follows the last point's dailyReturnRate, multiplied by 100 and
                    // shown to two places. The labeled run lets the success path skip the "--"
                    // fallback below.
                    run rate@{
                        pointList.last().dailyReturnRate?.let { dailyReturnRate ->
                            fragment.mBinding.tvYieldRate.text =
                                (NumberChangeUitls.scaleNumberStr(dailyReturnRate * 100, 2) + "%")
                            fragment.activity?.let {
                                // Zero counts as up: a rate of 0.0 is shown in green with isUp
                                // true, while any negative rate is shown in red with isUp false.
                                if (dailyReturnRate >= 0.0) {
                                    fragment.isUp = true
                                    fragment.mBinding.tvYieldRate.setTextColor(
                                        it.getColor(R.color.green_2cc597)
                                    )
                                } else {
                                    fragment.isUp = false
                                    fragment.mBinding.tvYieldRate.setTextColor(
                                        it.getColor(R.color.red_ff4700)
                                    )
                                    // When scaleNumberStr gives "0.00" for a negative rate, a
                                    // minus is put in front so the label reads -0.00% and matches
                                    // the red color.
                                    if (NumberChangeUitls.scaleNumberStr(dailyReturnRate * 100, 2) == "0.00") {
                                        fragment.mBinding.tvYieldRate.text =
                                            "-" + (NumberChangeUitls.scaleNumberStr(dailyReturnRate * 100, 2) + "%")
                                    }
                                }
                                return@rate
                            }
                        }
                        // Reached when the rate is null or the fragment has no activity; the label
                        // goes back to "--", overwriting any percentage already written.
                        fragment.mBinding.tvYieldRate.text = "--"
                        fragment.activity?.let {
                            fragment.mBinding.tvYieldRate.setTextColor(
                                it.getColor(R.color.text_color)
                            )
                        }
                    }
                }
            }
            // This return leaves invoke, so the placeholder chart below is built only when
            // chartBean or its points are null.
            fragment.chartBean?.points?.let { pointList ->
                fragment.showChart(pointList.toMutableList(), fragment.isUp)
                return
            }
        }
        
        // 默认处理
        val currentDate = TimeFormatUtils.stampToDateYYMMDD(System.currentTimeMillis().toString())
        // Any period outside the four named ones gets the one-week range.
        val dateList = when (period) {
            "ONE_WEEK" -> TSDateUtils.getDatesFromDaysAgo(currentDate, 7)
            "ONE_MONTH" -> TSDateUtils.getDatesFromDaysAgo(currentDate, 30)
            "THREE_MONTHS" -> TSDateUtils.getDatesFromDaysAgo(currentDate, 90)
            "ONE_YEAR" -> TSDateUtils.getDatesFromDaysAgo(currentDate, 365)
            else -> TSDateUtils.getDatesFromDaysAgo(currentDate, 7)
        }
        val appendList = mutableListOf<ChartPointBean>()
        dateList.forEach { date ->
            appendList.add(
                ChartPointBean(
                    available = false,
                    dailyDrawdownRate = 0.0,
                    dailyReturnRate = 0.0,
                    date = date,
                    rebasedNetValue = 0.0,
                    segmentStart = false,
                    unavailableReason = "",
                    unitNetValue = 0.0
                )
            )
        }
        // The chart is drawn with the current isUp before chartBean is replaced. For ONE_MONTH, a
        // second bean sharing the same point list becomes shareChartBean.
        fragment.showChart(appendList, fragment.isUp)
        fragment.chartBean = PortfolioChartBean(
            endDate = dateList.last(),
            insufficientHistory = true,
            period = period,
            points = appendList,
            startDate = dateList.first()
        )
        if (period == "ONE_MONTH") {
            fragment.shareChartBean = PortfolioChartBean(
                endDate = dateList.last(),
                insufficientHistory = true,
                period = period,
                points = appendList,
                startDate = dateList.first()
            )
        }
    }
}
