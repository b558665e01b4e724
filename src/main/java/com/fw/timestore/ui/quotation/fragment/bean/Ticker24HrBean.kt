/*
 * Holds one symbol's 24-hour ticker figures as nullable fields, so a value absent from the source
 * stays null instead of zero.
 */
package com.fw.timestore.ui.quotation.fragment.bean

data class Ticker24HrBean(

    val symbol: String?,
    val priceChange: Double?,
    val priceChangePercent: Double?,
    val lastPrice: Double?,
    val bidPrice: Double?,
    val askPrice: Double?,
    val openPrice: Double?,
    val highPrice: Double?,
    val lowPrice: Double?,
    val volume: Double?,
    val quoteVolume: Double?,
    val openTime: Long?,
    val closeTime: Long?
)
