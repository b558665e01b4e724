/*
 * Requests a redraw of one popular-list item, calling notifyItemChanged right away only when the
 * list is idle and not computing layout, otherwise posting it to run later.
 */
package com.fw.timestore.ui.main.fragment.popular

import androidx.recyclerview.widget.RecyclerView

/**
 * 安全刷新：非计算时尽快刷新，否则延后到 post 再刷新
 */
fun notifyItemChangedOnIdle(position: Int,fragment: PopularFragment) {
    if (!fragment.mBinding.rvPopular.isComputingLayout && fragment.mBinding.rvPopular.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
        fragment.popularAdapter?.notifyItemChanged(position)
    } else {
        fragment.mBinding.rvPopular.post {
            fragment.popularAdapter?.notifyItemChanged(position)
        }
    }
}
