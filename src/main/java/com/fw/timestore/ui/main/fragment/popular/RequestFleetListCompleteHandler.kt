/*
 * Clears the swipe layout's refreshing state when the fleet list request completes, including
 * after a failure.
 */
package com.fw.timestore.ui.main.fragment.popular

class RequestFleetListCompleteHandler(private val fragment: PopularFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(failed: Boolean) {
        if (fragment.mBinding.swipeLayout.isRefreshing()) {
            fragment.mBinding.swipeLayout.setRefreshing(false)
        }
    }
}
