/*
 * Holds one page of AipInviteUserBean records along with its paging counters.
 */
package com.fw.timestore.ui.property.mine.bean

/**
 * Every field may be null, and the records list may itself contain null entries.
 */
data class AipInviteUserPage(
    val countId: String?,
    val current: Long?,
    val maxLimit: Long?,
    val optimizeCountSql: Boolean?,
    val orders: List<Order?>?,
    val pages: Long?,
    val records: List<AipInviteUserBean?>?,
    val searchCount: Boolean?,
    val size: Long?,
    val total: Long?
)
