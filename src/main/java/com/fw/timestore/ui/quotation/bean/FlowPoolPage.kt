/*
 * Holds one page of FlowPoolBean records with paging counters (current, size, pages), sort orders
 * and a total kept as a String rather than a number.
 */
package com.fw.timestore.ui.quotation.bean

import com.fw.timestore.ui.property.mine.bean.Order

data class FlowPoolPage(
    val countId: String,
    val current: Int,
    val maxLimit: Int,
    val optimizeCountSql: Boolean,
    val orders: List<Order>,
    val pages: Int,
    val records: List<FlowPoolBean>,
    val searchCount: Boolean,
    val size: Int,
    val total: String
)
