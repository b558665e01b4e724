package com.fw.timestore.ui.main.fragment.auction

internal class AuctionListByMeStopRefresh(
    private val fragment: AuctionByMeListFragment
) : (Boolean) -> Unit {
    /**
     * failed is ignored; the spinner is cleared only while it is showing.
     */
    override fun invoke(failed: Boolean) {
        if (fragment.mBinding.swipeLayout.isRefreshing) {
            fragment.mBinding.swipeLayout.isRefreshing = false
        }
    }
}
