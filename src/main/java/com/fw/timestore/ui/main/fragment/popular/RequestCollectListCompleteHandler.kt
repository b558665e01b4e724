/*
 * Stops the swipe layout's refresh indicator once the collect list request finishes, whether or
 * not it failed.
 */
package com.fw.timestore.ui.main.fragment.popular

class RequestCollectListCompleteHandler(private val fragment: PopularFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(failed: Boolean) {
        if (fragment.mBinding.swipeLayout.isRefreshing()) {
            fragment.mBinding.swipeLayout.setRefreshing(false)
        }
    }
}
