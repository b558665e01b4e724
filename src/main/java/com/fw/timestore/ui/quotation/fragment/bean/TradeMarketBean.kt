/*
 * Holds one page of TradeMarketItem records with the current, size, total, maxLimit and orders
 * fields of that page.
 */
package com.fw.timestore.ui.quotation.fragment.bean

import com.fw.timestore.ui.main.bean.Order

/**
 * No field here is nullable, so each one must be supplied when an instance is built.
 */
data class TradeMarketBean(
    val countId: String,
    val current: Long,
    val maxLimit: Long,
    val optimizeCountSql: Boolean,
    val orders: List<Order>,
    val records: List<TradeMarketItem>,
    val searchCount: Boolean,
    val size: Long,
    val total: Long
)
