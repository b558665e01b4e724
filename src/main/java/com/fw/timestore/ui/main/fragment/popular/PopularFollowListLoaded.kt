/*
 * Handles a loaded page of the follow feed for PopularFragment: a first page replaces the
 * fragment's records and adapter data, and a later page is either appended or ends load-more.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.base.ListBean
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean

internal class PopularFollowListLoaded(
    private val fragment: PopularFragment,
) : Function1<ListBean<MainPopularRecordsBean>?, Unit> {
    override fun invoke(it: ListBean<MainPopularRecordsBean>?) {
        if (fragment.pageInfo.isFirstPage) {
            fragment.records = it?.records
            fragment.popularAdapter?.setNewData(it?.records)
            if (it?.records != null && it.records!!.isNotEmpty()) {
                //记录上次结束刷新时获取到的最后一条数据
                fragment.lastListDataId = it.records!![it.records!!.size - 1].id!!
                // The first record's id becomes latestPostId while lastListDataId takes the last,
                // so ids [a, b, c] give a and c.
                fragment.latestPostId = it.records!![0].id!!
                fragment.mBinding.rvPopular.smoothScrollToPosition(0)    //跳转到顶部
            }
            // Runs even for a null or empty first page, passing the possibly null records.
            fragment.getFirstTradeSubSocket(fragment.records)
        } else {
            if (it?.records != null && it.records!!.isNotEmpty()) {
                fragment.popularAdapter?.addData(it.records!!)
                fragment.popularAdapter?.loadMoreComplete()
                fragment.lastListDataId = it.records!![it.records!!.size - 1].id!!
            } else {
                fragment.popularAdapter?.loadMoreEnd()
            }
        }
    }
}
