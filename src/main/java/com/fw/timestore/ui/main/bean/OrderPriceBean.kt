/*
 * Holds one page of OrderRecord results with its paging data; total, size, current and pages are
 * strings, so parse them before doing arithmetic.
 */
package com.fw.timestore.ui.main.bean

data class OrderPriceBean(
        val records: List<OrderRecord>,
        val total: String,
        val size: String,
        val current: String,
        val orders: List<Any>,
        val optimizeCountSql: Boolean,
        val searchCount: Boolean,
        val countId: Any? = null,
        val maxLimit: Any? = null,
        val pages: String
)
