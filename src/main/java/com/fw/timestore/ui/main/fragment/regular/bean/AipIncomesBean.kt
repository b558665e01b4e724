/*
 * One page of AipIncomeDayBean records with paging counters (current, size, pages, total), sort
 * orders and count flags, as a paged list response delivers them.
 */
package com.fw.timestore.ui.main.fragment.regular.bean

import com.fw.timestore.ui.chat.bean.Order

data class AipIncomesBean(
    val countId: String,
    val current: Long,
    val maxLimit: Long,
    val optimizeCountSql: Boolean,
    val orders: List<Order>,
    val pages: Long,
    val records: List<AipIncomeDayBean>,
    val searchCount: Boolean,
    val size: Long,
    val total: Long
)
