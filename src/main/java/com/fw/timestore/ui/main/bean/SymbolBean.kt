/*
 * Immutable data class grouping SymbolRecord and Order lists with numeric and flag fields, with
 * generated equals and copy.
 */
package com.fw.timestore.ui.main.bean

data class SymbolBean(
    val countId: String,
    val current: Int,
    val maxLimit: Int,
    val optimizeCountSql: Boolean,
    val orders: List<Order>,
    val pages: Int,
    val records: List<SymbolRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
