package com.fw.timestore.ui.main.fragment.popular

internal class MyBlogRefreshHandler(private val fragment: PopularFragment) : (Boolean) -> Unit {
    /**
     * The failed flag is ignored; the spinner stops whatever the request's outcome.
     */
    override fun invoke(failed: Boolean) {
        if (fragment.mBinding.swipeLayout.isRefreshing) {
            fragment.mBinding.swipeLayout.isRefreshing = false
        }
    }
}
