/*
 * Holds one page of AipInviteRebateBean records along with its paging counters.
 */
package com.fw.timestore.ui.property.mine.bean

/**
 * Any field may be null, including the records list.
 */
data class AipInviteRebatePage(
    val countId: String?,
    val current: Long?,
    val maxLimit: Long?,
    val optimizeCountSql: Boolean?,
    val orders: List<Order?>?,
    val pages: Long?,
    val records: List<AipInviteRebateBean>?,
    val searchCount: Boolean?,
    val size: Long?,
    val total: Long?
)
