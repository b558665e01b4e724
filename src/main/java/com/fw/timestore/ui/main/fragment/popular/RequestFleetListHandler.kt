/*
 * Applies one page of fleet list records, as the collect list handler does. It also keeps the ids
 * of the first and last loaded records on the fragment.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.base.ListBean
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean

class RequestFleetListHandler(private val fragment: PopularFragment) :
    Function1<ListBean<MainPopularRecordsBean>?, Unit> {
    override fun invoke(bean: ListBean<MainPopularRecordsBean>?) {
        if (fragment.pageInfo.isFirstPage) {
            fragment.records = bean?.records
            fragment.popularAdapter?.setNewData(bean?.records)
            // Take a first page of 3 records. The last id comes from index 2, and latestPostId
            // from index 0. The list then scrolls back to the top. Every record id used here must
            // be non-null.
            if (bean?.records != null && bean.records!!.size > 0) {
                fragment.setLastListDataId(bean.records!![bean.records!!.size - 1].id!!)
                fragment.latestPostId = bean.records!![0].id!!
                fragment.mBinding.rvPopular.smoothScrollToPosition(0)
            }
            fragment.getFirstTradeSubSocket(fragment.records)
        } else {
            // A later page moves the last id to the end of the appended records. An empty or null
            // page leaves that id unchanged and ends load-more.
            if (bean?.records != null && bean.records!!.size > 0) {
                fragment.popularAdapter?.addData(bean.records!!)
                fragment.popularAdapter?.loadMoreComplete()
                fragment.setLastListDataId(bean.records!![bean.records!!.size - 1].id!!)
            } else {
                fragment.popularAdapter?.loadMoreEnd()
            }
        }
    }
}
