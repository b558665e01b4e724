/*
 * One page of fan or follower records with paging and sort data.
 */
package com.fw.timestore.ui.property.mine.bean

/**
 * Total, size, current and pages are strings, empty by default.
 */
data class FansFollowerBean(
    val records: List<FansFollowerRecord> = listOf(),
    val total: String = "",
    val size: String= "",
    val current: String = "",
    val orders: List<Order> = listOf(),
    val optimizeCountSql: Boolean = true,
    val searchCount: Boolean = true,
    val countId: String? = null,
    val maxLimit: Int = 0,
    val pages: String = ""
)
