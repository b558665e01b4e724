package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.base.ListBean
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean

internal class MyBlogPageHandler(private val fragment: PopularFragment) : (ListBean<MainPopularRecordsBean>?) -> Unit {
    override fun invoke(bean: ListBean<MainPopularRecordsBean>?) {
        val isFirstPage = fragment.pageInfo.isFirstPage
        val records = bean?.records
        // The first page replaces the stored records and adapter data, even with null, which
        // clears the list.
        if (isFirstPage) {
            fragment.records = records
            fragment.popularAdapter?.setNewData(records)
            if (!records.isNullOrEmpty()) {
                // The last record's id becomes lastListDataId; a null id throws here because of
                // the non-null assertion.
                fragment.lastListDataId = records[records.size - 1].id!!
            }
            // Socket subscription gets the list just stored, so it runs for null or empty pages
            // too.
            fragment.getFirstTradeSubSocket(fragment.records)
        } else {
            // Later pages append and finish loading more, and an empty or null page marks the list
            // as ended.
            if (!records.isNullOrEmpty()) {
                fragment.popularAdapter?.addData(records)
                fragment.popularAdapter?.loadMoreComplete()
            } else {
                fragment.popularAdapter?.loadMoreEnd()
            }
        }
    }
}
