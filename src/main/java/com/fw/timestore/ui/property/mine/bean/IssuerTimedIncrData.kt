/*
 * Wraps one page of IssuerTimedIncr records with paging counters (current, size, pages, total) and
 * a list of Order.
 */
package com.fw.timestore.ui.property.mine.bean

data class IssuerTimedIncrData(
    val countId: String,
    val current: Long,
    val maxLimit: Long,
    val optimizeCountSql: Boolean,
    val orders: List<Order>,
    val pages: Long,
    val records: List<IssuerTimedIncr>,
    val searchCount: Boolean,
    val size: Long,
    val total: Long
)
