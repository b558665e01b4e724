/*
 * Maps a chosen option index to a pay-time value and asks the fragment to apply it to this bean's
 * list item.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.chad.library.adapter.base2.BaseQuickAdapter
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean

class PayTimeSelectAction(
    private val bean: MainPopularRecordsBean,
    private val fragment: PopularFragment,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // Each option is a day count times 24, so index 1 gives 7 × 24 = 168, and any other index
        // sends 0.
        val time = when (index) {
            0 -> 2 * 24
            1 -> 7 * 24
            2 -> 15 * 24
            else -> 0
        }
        val id = bean.id?.toLong()
        if (id == null) return

        fragment.modifyTimelinePayTime(
            time,
            id,
            bean,
            ItemChangedCallback(adapter, position)
        )
    }
}
