/*
 * Ends the pull-to-refresh spinner and the adapter's load-more state once group info has loaded.
 */
package com.fw.timestore.ui.chat.fragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fw.timestore.R

/**
 * The Boolean argument is not read.
 */
internal val groupInfoLoadedHandler: ChatFragment.(Boolean) -> Unit = {
    if (view!!.findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing)
        view!!.findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
    mAdapter?.loadMoreEnd()
}
