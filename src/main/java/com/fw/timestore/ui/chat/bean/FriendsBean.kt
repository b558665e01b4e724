/*
 * Carries one page of friend Record entries together with its paging details.
 */
package com.fw.timestore.ui.chat.bean

/**
 * The current, pages, size and total counts are typed as strings, not numbers.
 */
data class FriendsBean(
    val countId: Any,
    val current: String,
    val maxLimit: Any,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: String,
    val records: List<Record>,
    val searchCount: Boolean,
    val size: String,
    val total: String
)
