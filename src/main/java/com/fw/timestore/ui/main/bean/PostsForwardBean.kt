/*
 * Holds one page of ForwardBean records with its paging counters; all properties are var, so
 * callers may change them after construction.
 */
package com.fw.timestore.ui.main.bean

data class PostsForwardBean(
    var countId: String,
    var current: Long,
    var maxLimit: Long,
    var optimizeCountSql: Boolean,
    var orders: List<Order>,
    var pages: Long,
    var records: List<ForwardBean>,
    var searchCount: Boolean,
    var size: Long,
    var total: Long
)
