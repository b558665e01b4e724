/*
 * Holds one page of interaction records with its paging counts, which arrive as strings rather
 * than numbers.
 */
package com.fw.timestore.ui.user.bean

data class InteractBean(
    val countId: Any,
    val current: String,
    val maxLimit: Any,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: String,
    val records: List<InteractRecord>,
    val searchCount: Boolean,
    val size: String,
    val total: String
)
