package com.fw.timestore.ui.main.fragment.popular

/**
 * 单笔支付列表请求结束后停止刷新动画
 */
class SinglePaymentsRefreshCallback(private val fragment: PopularFragment) :
    (Boolean) -> Unit {
    /**
     * failed is ignored; the animation stops only if it is running.
     */
    override fun invoke(failed: Boolean) {
        if (fragment.mBinding.swipeLayout.isRefreshing) {
            fragment.mBinding.swipeLayout.isRefreshing = false
        }
    }
}
