/*
 * Draws the chart from two identical all-zero entries dated time. This is the same empty chart
 * that AipIncomesLoadedHandler draws, but this handler leaves allRecords and firstRequest
 * untouched.
 */
package com.fw.timestore.ui.main.fragment.regular

import com.fw.timestore.ui.main.fragment.regular.bean.AipIncomeDayBean

/**
 * 空收益记录回调处理器
 */
internal class EmptyIncomesHandler(
    private val time: String,
    private val activity: RegularInvestActivity
) : () -> Unit {
    
    override fun invoke() {
        // 显示空数据
        val emptyChartData = ArrayList<AipIncomeDayBean>().apply {
            add(
                AipIncomeDayBean(
                    0.0, 0.0, 0, time, 0.0, 0.0, 0L, 0.0, "", 0
                )
            )
            add(
                AipIncomeDayBean(
                    0.0, 0.0, 0, time, 0.0, 0.0, 0L, 0.0, "", 0
                )
            )
        }
        activity.showChart(emptyChartData, time)
    }
}
