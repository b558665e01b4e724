package com.fw.timestore.ui.property

class RefreshStopHandler(private val fragment: PropertyFragment) : (Boolean) -> Unit {
    /**
     * failed is ignored; only an active refresh spinner is stopped.
     */
    override fun invoke(failed: Boolean) {
        if (fragment.mBinding.refresh.isRefreshing) {
            fragment.mBinding.refresh.isRefreshing = false
        }
    }
}
