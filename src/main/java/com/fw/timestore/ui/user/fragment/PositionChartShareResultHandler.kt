/*
 * Sets up the ResultBuilder of a chart request made for a share poster, sending only success to
 * PositionChartShareSuccessHandler; no completion handler is set, so chart loading is not hidden
 * here.
 */
package com.fw.timestore.ui.user.fragment

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.user.bean.PortfolioChartBean

/**
 * 生成海报时的图表结果处理
 */
internal class PositionChartShareResultHandler(
    private val callBack: CallBack?,
    private val fragment: HoldPositionFragment,
    private val period: String
) : (ResultBuilder<PortfolioChartBean>) -> Unit {
    
    override fun invoke(resultBuilder: ResultBuilder<PortfolioChartBean>) {
        resultBuilder.apply {
            setOnSuccess(PositionChartShareSuccessHandler(callBack, fragment, period))
        }
    }
}
