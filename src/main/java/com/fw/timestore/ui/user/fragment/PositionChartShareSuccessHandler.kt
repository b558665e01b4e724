/*
 * Turns chart data fetched for a share poster into fragment.shareChartBean and then calls
 * callBack.onSuccess. When the bean has both dates and a points list, days before the first point
 * are filled with unavailable zero-value points. If the bean, either date or the points list is
 * null, a placeholder chart for the period ending today is built instead. On every path the
 * callback runs once, after shareChartBean has been set.
 */
package com.fw.timestore.ui.user.fragment

import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.user.bean.ChartPointBean
import com.fw.timestore.ui.user.bean.PortfolioChartBean
import com.fw.timestore.utils.TSDateUtils
import com.fw.timestore.utils.TimeFormatUtils

/**
 * 生成海报时的图表处理
 */
internal class PositionChartShareSuccessHandler(
    private val callBack: CallBack?,
    private val fragment: HoldPositionFragment,
    private val period: String
) : (PortfolioChartBean?) -> Unit {
    
    override fun invoke(bean: PortfolioChartBean?) {
        bean?.let {
            // The bean is stored first, so when its dates or points turn out to be missing it is
            // replaced only later, by the placeholder chart.
            fragment.shareChartBean = it
            it.startDate?.let { startDate ->
                it.endDate?.let { endDate ->
                    val dateList = TSDateUtils.getDatesBetween(startDate, endDate)
                    it.points?.let { pointList ->
                        if (pointList.isEmpty()) {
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
                            fragment.shareChartBean?.points = appendList
                        } else {
                            // Padding runs only when there are fewer points than days; with equal
                            // or more points the server list is kept as it is.
                            if (pointList.size < dateList.size) {
                                // 补齐首个数据点之前缺失的日期
                                val appendList = mutableListOf<ChartPointBean>()
                                val bean = pointList.first()
                                // Dates before the first point's date become placeholders.
                                // Example: days d1 to d5 with points for d3, d4 and d5 give
                                // placeholders for d1 and d2, followed by the three points. If the
                                // first point's date matches no day, every day is padded ahead of
                                // the points.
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
                                fragment.shareChartBean?.points = appendList
                            }
                        }
                        callBack?.onSuccess()
                        return
                    }
                }
            }
        }
        
        // 默认处理
        val currentDate = TimeFormatUtils.stampToDateYYMMDD(System.currentTimeMillis().toString())
        // Periods other than the four named ones fall back to the one-week range.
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
        // The placeholder chart is flagged with insufficientHistory, and its start and end dates
        // are taken from the first and last generated dates.
        fragment.shareChartBean = PortfolioChartBean(
            endDate = dateList.last(),
            insufficientHistory = true,
            period = period,
            points = appendList,
            startDate = dateList.first()
        )
        callBack?.onSuccess()
    }
}
