package com.fw.timestore.ui.user.fragment

/**
 * 图表加载完成处理
 */
internal class PositionChartCompleteHandler(
    private val fragment: HoldPositionFragment
) : (Boolean) -> Unit {
    
    /**
     * Hides the chart loading whatever the failed flag says.
     */
    override fun invoke(failed: Boolean) {
        fragment.hideChartLoading()
    }
}
