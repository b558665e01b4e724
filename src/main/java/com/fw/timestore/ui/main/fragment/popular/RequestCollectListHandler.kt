/*
 * Applies one page of collect list records to the fragment's adapter. It branches on whether the
 * fragment's page info marks the first page.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.base.ListBean
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean

class RequestCollectListHandler(private val fragment: PopularFragment) :
    Function1<ListBean<MainPopularRecordsBean>?, Unit> {
    override fun invoke(bean: ListBean<MainPopularRecordsBean>?) {
        // The first page replaces the stored records and the adapter data, even when they are
        // null. It then passes the records to getFirstTradeSubSocket.
        if (fragment.pageInfo.isFirstPage) {
            fragment.records = bean?.records
            fragment.popularAdapter?.setNewData(bean?.records)
            fragment.getFirstTradeSubSocket(fragment.records)
        } else {
            // A later page is appended and marks loading as complete. A null page, or one with 0
            // records, calls loadMoreEnd instead.
            if (bean?.records != null && bean.records!!.size > 0) {
                fragment.popularAdapter?.addData(bean.records!!)
                fragment.popularAdapter?.loadMoreComplete()
            } else {
                fragment.popularAdapter?.loadMoreEnd()
            }
        }
    }
}
