/*
 * Stops the activity's pull-to-refresh spinner when loading ends, whether or not it failed, since
 * the failed flag is never read.
 */
package com.fw.timestore.ui.quotation.fragment.trade

class TradeDetailStopRefreshCallback (private val activity: TradeDetailsActivity): (Boolean)->Unit {
    override fun invoke(failed: Boolean) {
        if (activity.mViewBinding?.refreshLayout != null && activity.mViewBinding?.refreshLayout!!.isRefreshing) {
            activity.mViewBinding?.refreshLayout?.isRefreshing = false
        }
    }
}
