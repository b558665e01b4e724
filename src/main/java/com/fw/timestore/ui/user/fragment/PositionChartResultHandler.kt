/*
 * Sets up a chart request's ResultBuilder: data goes to PositionChartSuccessHandler for the given
 * period, and completion, failed or not, hides the fragment's chart loading.
 */
package com.fw.timestore.ui.user.fragment

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.user.bean.PortfolioChartBean

/**
 * 图表数据结果处理
 */
internal class PositionChartResultHandler(
    private val period: String,
    private val fragment: HoldPositionFragment
) : (ResultBuilder<PortfolioChartBean>) -> Unit {
    
    override fun invoke(resultBuilder: ResultBuilder<PortfolioChartBean>) {
        resultBuilder.apply {
            setOnSuccess(PositionChartSuccessHandler(period, fragment))
            setOnComplete(PositionChartCompleteHandler(fragment))
        }
    }
}
