/*
 * Applies a page of single-payment records: the first page replaces the list, even when it is
 * null, while later pages append or end paging.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.base.ListBean
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean

/**
 * 单笔支付列表成功回调
 */
class SinglePaymentsListCallback(private val fragment: PopularFragment) :
    (ListBean<MainPopularRecordsBean>?) -> Unit {
    override fun invoke(bean: ListBean<MainPopularRecordsBean>?) {
        val firstPage = fragment.pageInfo.isFirstPage()
        if (firstPage) {
            fragment.records = bean?.records
            fragment.popularAdapter?.setNewData(bean?.records)
            // Runs after the adapter is reset, with the same records, even when they are null.
            fragment.getFirstTradeSubSocket(fragment.records)
        } else {
            if (bean?.records != null && bean.records.size > 0) {
                fragment.popularAdapter?.addData(bean.records)
                fragment.popularAdapter?.loadMoreComplete()
            } else {
                fragment.popularAdapter?.loadMoreEnd()
            }
        }
    }
}
