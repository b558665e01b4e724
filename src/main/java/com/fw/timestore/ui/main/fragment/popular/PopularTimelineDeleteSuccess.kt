/*
 * After a post is deleted, shows a toast and removes the first adapter item whose id matches.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.R
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.utils.ToastUtils

internal class PopularTimelineDeleteSuccess(
    private val fragment: PopularFragment,
    private val id: String,
) : Function0<Unit> {

    override fun invoke() {
        ToastUtils.showShort(fragment.activity, fragment.resources.getString(R.string.details_tab_bottom_delete_success))

        fragment.popularAdapter?.data?.forEach { it: MainPopularRecordsBean ->
            if (id == it.id) {
                // When currentType is 0, the adapter position is one past the data index, so data
                // index 2 is notified as position 3.
                if (fragment.currentType == 0) fragment.popularAdapter?.notifyItemRemoved(fragment.popularAdapter!!.data.indexOf(it) + 1)
                else fragment.popularAdapter?.notifyItemRemoved(fragment.popularAdapter!!.data.indexOf(it))
                fragment.popularAdapter?.data?.remove(it)
                // Returning from invoke right after the removal keeps forEach from iterating
                // further over the list it just changed.
                return
            }
        }
    }
}
