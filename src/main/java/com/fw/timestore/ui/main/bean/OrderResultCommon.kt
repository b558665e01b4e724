/*
 * Holds one page of query results, with paging counters next to the orders and records lists.
 */
package com.fw.timestore.ui.main.bean

/**
 * Every field has a default, so a no-argument instance is an empty page: both lists empty and all
 * counts zero.
 */
data class OrderResultCommon(
    val countId: String = "",
    val current: Int = 0,
    val maxLimit: Int = 0,
    val optimizeCountSql: Boolean = true,
    val orders: List<Order> = listOf(),
    val pages: Int = 0,
    val records: List<Record> = listOf(),
    val searchCount: Boolean = true,
    val size: Int = 0,
    val total: Int = 0
)
