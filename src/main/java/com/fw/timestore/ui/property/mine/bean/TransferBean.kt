/*
 * Immutable page of TsRecordBean rows with page numbers, totals and flags; every field must be
 * supplied.
 */
package com.fw.timestore.ui.property.mine.bean

data class TransferBean(
    val countId: String,
    val current: Long,
    val maxLimit: Long,
    val optimizeCountSql: Boolean,
    val orders: List<Order>,
    val pages: Long,
    val records: List<TsRecordBean>,
    val searchCount: Boolean,
    val size: Long,
    val total: Long
)
