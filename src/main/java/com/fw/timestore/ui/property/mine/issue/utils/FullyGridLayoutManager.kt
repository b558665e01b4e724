package com.fw.timestore.ui.property.mine.issue.utils

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Grid for the upload thumbnails, which sit inside a scrolling page: the page scrolls, not the
 * grid.
 */
class FullyGridLayoutManager(
    context: Context,
    spanCount: Int,
    orientation: Int,
    reverseLayout: Boolean
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {
    override fun canScrollVertically(): Boolean = false
}
