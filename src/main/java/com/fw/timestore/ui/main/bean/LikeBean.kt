/*
 * Wraps a list of LikeRecordsBean entries with paging fields; counts such as total and size are
 * typed String.
 */
package com.fw.timestore.ui.main.bean

data class LikeBean(
    val countId: Any,
    val current: String,
    val maxLimit: Any,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: String,
    val records: List<LikeRecordsBean>,
    val searchCount: Boolean,
    val size: String,
    val total: String
)
