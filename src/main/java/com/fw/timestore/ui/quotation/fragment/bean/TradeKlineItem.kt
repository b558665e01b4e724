/*
 * Holds one candle's open, high, low, close, volume and vwap, with a string timestamp; every field
 * is nullable.
 */
package com.fw.timestore.ui.quotation.fragment.bean

data class TradeKlineItem(
    val close: Double?,
    val high: Double?,
    val low: Double?,
    val open: Double?,
    val symbol: String?,
    val timestamp: String?,
    val volume: Long?,
    val vwap: Double?
)
