/*
 * Whether the search failed or not, stops the swipe-refresh spinner if it is still running.
 */
package com.fw.timestore.ui.main.fragment.popular

class PopularFragmentSearchBlogComplete(private val fragment: PopularFragment) : (Boolean) -> Unit {
    override fun invoke(failed: Boolean) {
        if (fragment.mBinding.swipeLayout.isRefreshing)
            fragment.mBinding.swipeLayout.isRefreshing = false
    }
}
