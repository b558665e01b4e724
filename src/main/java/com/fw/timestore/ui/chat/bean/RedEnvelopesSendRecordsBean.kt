/*
 * Holds one paged result of sent records, with the same paging fields as the received-records bean
 * but with SendRecord entries.
 */
package com.fw.timestore.ui.chat.bean

data class RedEnvelopesSendRecordsBean(
    val countId: Any,
    val current: String,
    val maxLimit: Any,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: String,
    val records: List<SendRecord>,
    val searchCount: Boolean,
    val size: String,
    val total: String
)
