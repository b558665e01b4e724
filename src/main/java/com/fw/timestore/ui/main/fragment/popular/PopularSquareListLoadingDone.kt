/*
 * Turns off the fragment's swipe-refresh indicator only if it is showing; the Boolean argument
 * goes unused.
 */
package com.fw.timestore.ui.main.fragment.popular

internal class PopularSquareListLoadingDone(
    private val fragment: PopularFragment,
): Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (fragment.mBinding.swipeLayout.isRefreshing) {
            fragment.mBinding.swipeLayout.isRefreshing = false
        }
    }
}
