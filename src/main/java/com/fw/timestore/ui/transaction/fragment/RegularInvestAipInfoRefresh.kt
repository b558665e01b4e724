/*
 * Completion callback that clears the swipe layout's refreshing state when it is set, whatever the
 * failed flag says.
 */
package com.fw.timestore.ui.transaction.fragment

class RegularInvestAipInfoRefresh(private val fragment: RegularInvestFragment) :
    (Boolean) -> Unit {
    override fun invoke(failed: Boolean) {
        if (fragment.mBinding.swipeLayout?.isRefreshing == true) fragment.mBinding.swipeLayout?.isRefreshing =
            false
    }

}
