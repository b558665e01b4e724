/*
 * Holds a list of candle items for one symbol and timeframe, along with its range, start, end,
 * hasMore and nextBefore values; every field is nullable.
 */
package com.fw.timestore.ui.quotation.fragment.bean

data class TradeKlineBean(
    val end: String?,
    val hasMore: Boolean?,
    val items: List<TradeKlineItem>?,
    val nextBefore: String?,
    val range: String?,
    val start: String?,
    val symbol: String?,
    val timeframe: String?
)
