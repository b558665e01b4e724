package com.fw.timestore.ui.property.mine.issue.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Long press on a thumbnail of the media grids.
 */
interface OnItemLongClickListener {
    fun onItemLongClick(holder: RecyclerView.ViewHolder, position: Int, v: View)
}
