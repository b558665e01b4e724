/*
 * Applies a page of timeline records to the fragment: the first page replaces the list, and later
 * pages either append to it or end paging.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.base.ListBean
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean

/**
 * 机器人时间线列表成功回调
 */
class RobotsTimeLineListCallback(private val fragment: PopularFragment) :
    (ListBean<MainPopularRecordsBean>?) -> Unit {
    override fun invoke(bean: ListBean<MainPopularRecordsBean>?) {
        val firstPage = fragment.pageInfo.isFirstPage()
        if (firstPage) {
            fragment.records = bean?.records
            if (bean?.records != null && bean.records.isNotEmpty()) {
                // 先更新数据
                fragment.popularAdapter?.setNewData(bean.records)
                // Stores the last and first record ids; both must be non-null or the !! throws.
                fragment.setLastListDataId(bean.records[bean.records.size - 1].id!!)
                fragment.latestPostId = bean.records[0].id!!
                fragment.mBinding.rvPopular.smoothScrollToPosition(0)
            }
            // Called even when the first page is empty or null, with the records just stored.
            fragment.getFirstTradeSubSocket(fragment.records)
        } else {
            if (bean?.records != null && bean.records.isNotEmpty()) {
                fragment.popularAdapter?.addData(bean.records)
                fragment.popularAdapter?.loadMoreComplete()
                fragment.setLastListDataId(bean.records[bean.records.size - 1].id!!)
            } else {
                // An empty or null later page tells the adapter there is no more data.
                fragment.popularAdapter?.loadMoreEnd()
            }
        }
    }
}
