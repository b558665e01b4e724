/*
 * Immutable candle record holding open, high, low and close prices, volumes, a trade count and
 * open and close times, each nullable.
 */
package com.fw.timestore.ui.quotation.fragment.bean

data class BinanceKlineBean(
    val openTime: Long?,
    val open: Double?,
    val high: Double?,

    val low: Double?,
    val close: Double?,
    val volume: Double?,

    val closeTime: Long?,
    val transVolume: Double?,
    val transNum: Int?,

    val activeVolume: Double?,
    val activeTransVolume: Double?,
    val ignoreField: String?
)
