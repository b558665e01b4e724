/*
 * Wraps one page of notices together with paging counters and sort orders.
 */
package com.fw.timestore.ui.chat.bean

/**
 * Every field is nullable, so records can be null instead of empty.
 */
data class NoticePageBean(
    val countId: String?,
    val current: Long?,
    val maxLimit: Long?,
    val optimizeCountSql: Boolean?,
    val orders: List<Order>?,
    val pages: Long?,
    val records: List<NoticeBean>?,
    val searchCount: Boolean?,
    val size: Long?,
    val total: Long?
)
