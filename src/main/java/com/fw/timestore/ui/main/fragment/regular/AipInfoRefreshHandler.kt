package com.fw.timestore.ui.main.fragment.regular

/**
 * AIP信息请求完成回调处理器，结束下拉刷新
 */
internal class AipInfoRefreshHandler(
    private val activity: RegularInvestActivity
) : (Boolean) -> Unit {
    
    override fun invoke(failed: Boolean) {
        // The spinner is cleared only while it is refreshing. failed is not read.
        activity.mViewBinding?.swipeLayout?.takeIf { it.isRefreshing }?.isRefreshing = false
    }
}
