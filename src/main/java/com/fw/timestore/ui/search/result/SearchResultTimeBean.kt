/*
 * Holds one page of a paged search result: the page counters, the sort order and the
 * popular-record beans, where records starts as an empty mutable list.
 */
package com.fw.timestore.ui.search.result

import com.fw.timestore.ui.main.bean.MainPopularRecordsBean

data class SearchResultTimeBean(
    var countId: String,
    var current: Int,             // 当前页数
    var maxLimit: Int,
    var optimizeCountSql: Boolean,
    var order: SearchOrder,        // 用于排序
    var pages: Int,
    var records: MutableList<MainPopularRecordsBean> = mutableListOf(),  // 结果数组
    var searchCount: Boolean,
    var size: Int,                // 每页的个数
    var total: Int )
