/*
 * Carries BillRecord and BillOrder lists with Long counts; every field and every list element may
 * be null.
 */
package com.fw.timestore.ui.property.mine.bean

data class BillFlowBean(
    val countId: String?,
    val current: Long?,
    val maxLimit: Long?,
    val optimizeCountSql: Boolean?,
    val orders: List<BillOrder?>?,
    val pages: Long?,
    val records: List<BillRecord?>?,
    val searchCount: Boolean?,
    val size: Long?,
    val total: Long?
)
