/*
 * Carries one page of AipRecordBean entries alongside paging counters, Order entries and count
 * flags; it holds data only, with no logic.
 */
package com.fw.timestore.ui.main.fragment.regular.bean

import com.fw.timestore.ui.chat.bean.Order

data class AipRecordsBean(
    val countId: String,
    val current: Long,
    val maxLimit: Long,
    val optimizeCountSql: Boolean,
    val orders: List<Order>,
    val pages: Long,
    val records: List<AipRecordBean>,
    val searchCount: Boolean,
    val size: Long,
    val total: Long
)
