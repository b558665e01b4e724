/*
 * Fills the fragment's list from a search page: the first page replaces the records and passes the
 * last item's id to setLastListDataId, while later pages append or end paging when empty.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.ui.search.result.SearchResultTimeBean

class PopularFragmentSearchBlogSuccess(private val fragment: PopularFragment) :
    (SearchResultTimeBean?) -> Unit {
    override fun invoke(result: SearchResultTimeBean?) {

        if (fragment.pageInfo.isFirstPage) {
            fragment.records = result?.records
            fragment.popularAdapter?.setNewData(fragment.records)
            result?.records?.apply {
                // Only the first page sets it here, and an empty or null page keeps the previous
                // id.
                if (!isNullOrEmpty()) this[size - 1].id?.let { fragment.setLastListDataId(it) }
            }
        } else {
            val records = result?.records
            if (records.isNullOrEmpty()) {
                fragment.popularAdapter?.loadMoreEnd()
                fragment.popularAdapter?.notifyDataSetChanged()
            } else {
                fragment.popularAdapter?.addData(records)
                fragment.popularAdapter?.loadMoreComplete()
            }
        }
    }
}
