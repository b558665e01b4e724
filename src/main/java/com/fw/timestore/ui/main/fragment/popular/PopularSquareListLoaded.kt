/*
 * Handles a loaded page of the square feed for PopularFragment. It works like the follow loader,
 * but scrolling to the top is optional through isScroll.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.base.ListBean
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean

internal class PopularSquareListLoaded(
    private val fragment: PopularFragment,
    private val isScroll: Boolean,
) : Function1<ListBean<MainPopularRecordsBean>?, Unit> {

    override fun invoke(it: ListBean<MainPopularRecordsBean>?) {
        if (fragment.pageInfo.isFirstPage) {
            fragment.records = it?.records
            // A null or empty first page clears the adapter's old data, matching records.
            if (it?.records != null && it.records!!.isNotEmpty()) {
                fragment.popularAdapter?.setNewData(it.records!!)
                // For ids [a, b, c], lastListDataId becomes c and latestPostId becomes a.
                fragment.lastListDataId = it.records!![it.records!!.size - 1].id!!
                fragment.latestPostId = it.records!![0].id!!
                if (isScroll) fragment.mBinding.rvPopular.smoothScrollToPosition(0)    //跳转到顶部
            } else {
                fragment.popularAdapter?.setNewData(null)
            }
            fragment.getFirstTradeSubSocket(fragment.records)
        } else {
            // Later pages only advance lastListDataId; latestPostId keeps the first page's first
            // id.
            if (it?.records != null && it.records!!.isNotEmpty()) {
                fragment.popularAdapter?.addData(it.records!!)
                fragment.popularAdapter?.loadMoreComplete()
                fragment.lastListDataId = it.records!![it.records!!.size - 1].id!!
            } else {
                // A null or empty later page ends load-more and leaves both ids unchanged.
                fragment.popularAdapter?.loadMoreEnd()
            }
        }
    }
}
