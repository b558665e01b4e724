/*
 * Handles a loaded page of the give-like feed for PopularFragment; unlike the follow and square
 * loaders, it records no post ids and does not scroll.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.base.ListBean
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean

internal class PopularGiveLikeListLoaded(
    private val fragment: PopularFragment,
) : Function1<ListBean<MainPopularRecordsBean>?, Unit> {

    override fun invoke(it: ListBean<MainPopularRecordsBean>?) {
        if (fragment.pageInfo.isFirstPage) {
            fragment.records = it?.records
            fragment.popularAdapter?.setNewData(it?.records)
            fragment.getFirstTradeSubSocket(fragment.records)
        } else {
            // A null or empty later page means there is no more data, so load-more is ended rather
            // than completed.
            if (it?.records != null && it.records!!.size > 0) {
                fragment.popularAdapter?.addData(it.records!!)
                fragment.popularAdapter?.loadMoreComplete()
            } else {
                fragment.popularAdapter?.loadMoreEnd()
            }
        }
    }
}
