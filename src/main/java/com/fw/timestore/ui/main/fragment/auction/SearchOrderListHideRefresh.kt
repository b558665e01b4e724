package com.fw.timestore.ui.main.fragment.auction

internal class SearchOrderListHideRefresh(
    private val fragment: AuctionByMeListFragment,
) : Function1<Boolean, Unit> {
    /**
     * The failed argument is ignored; the spinner is cleared only if showing.
     */
    override fun invoke(failed: Boolean) {
        if (fragment.mBinding.swipeLayout.isRefreshing()) {
            fragment.mBinding.swipeLayout.setRefreshing(false)
        }
    }
}
