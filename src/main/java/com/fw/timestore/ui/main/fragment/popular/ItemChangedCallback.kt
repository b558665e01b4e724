/*
 * Refreshes one list row after a successful call.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.chad.library.adapter.base2.BaseQuickAdapter
import com.fw.timestore.ui.main.CallBack

class ItemChangedCallback(
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int
) : CallBack {
    override fun onSuccess() {
        // Headers come first, so position 3 with one header refreshes row 4.
        adapter.notifyItemChanged(position + adapter.headerLayoutCount)
    }
}
