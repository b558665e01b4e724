/*
 * Holds one read-only set of trade figures with invite code and URL.
 */
package com.fw.timestore.ui.main.bean

/**
 * Counts are Int, while all amounts are Double.
 */
data class TradeStatisticsBean(
    val id: Int,
    val inviteCode: String,
    val inviteUrl: String,
    val relationNum: Int,
    val relationTradeAmount: Double,
    val relationTradeTsAmount: Double,
    val tradeAmount: Double,
    val tradeTsAmount: Double,
    val tsAmount: Double
)
