package com.fw.timestore.ui.main.fragment.popular

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE

fun PopularFragment.refreshTradeItem(rvPopular: RecyclerView, changeItem: Int) {
    // While the list is laying out or scrolling, defer the item update
    if (rvPopular.isComputingLayout || rvPopular.scrollState != SCROLL_STATE_IDLE) {
        // changeItem is a data index and header rows shift adapter positions. With one header,
        // item 3 is position 4.
        rvPopular.post { popularAdapter?.notifyItemChanged(changeItem + (popularAdapter?.headerLayoutCount ?: 0)) }
    } else {
        popularAdapter?.notifyItemChanged(changeItem + (popularAdapter?.headerLayoutCount ?: 0))
    }
}
