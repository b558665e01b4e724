/*
 * Holds one paged result of received records: the ReceivedRecord list plus paging counts, which
 * are kept as strings rather than numbers.
 */
package com.fw.timestore.ui.chat.bean

data class RedEnvelopesReceivedRecordsBean(
    val countId: Any,
    val current: String,
    val maxLimit: Any,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: String,
    val records: List<ReceivedRecord>,
    val searchCount: Boolean,
    val size: String,
    val total: String
)
