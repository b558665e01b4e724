/*
 * Holds one page of ApplyRecords with paging fields. total is a String, while current, pages and
 * size are Ints.
 */
package com.fw.timestore.ui.chat.bean

data class ApplyBean(
    var countId: String?,
    var current: Int,
    var maxLimit: Int?,
    var optimizeCountSql: Boolean,
    var orders: List<Orders>,
    var pages: Int,
    var records: List<ApplyRecords>,
    var searchCount: Boolean,
    var size: Int,
    var total: String
)
