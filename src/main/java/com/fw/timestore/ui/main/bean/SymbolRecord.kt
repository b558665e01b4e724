/*
 * Holds one symbol's auction listing as an immutable value: names, images, prices, bid and auction
 * counts, status, views and times, with times kept as strings.
 */
package com.fw.timestore.ui.main.bean

/**
 * Only twitter may be null; every other property is declared non-null.
 */
data class SymbolRecord(
    val auctionType: Int,
    val endTime: String,
    val endTimeSecond: String,
    val h: String,
    val id: Int,
    val nowTime: String,
    val openTime: String,
    val openTimeSecond: String,
    val symbolAuctionNum: Int,
    val symbolAvatar: String,
    val symbolBackground: String,
    val symbolBidNum: Int,
    val symbolLast: Double,
    val symbolName: String,
    val symbolPrice: Double,
    val symbolPriceUnit: String,
    val symbolStatus: Int,
    val symbolViews: Int,
    val time: String,
    val twitter: String?,
    val w: String
)
