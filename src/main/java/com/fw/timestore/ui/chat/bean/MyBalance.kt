/*
 * Immutable balance record whose amounts are all Strings except flowPoolFreeze, a Double, so
 * arithmetic needs parsing first.
 */
package com.fw.timestore.ui.chat.bean

data class MyBalance(
    val auctionFreeze: String,
    val availableBalance: String,
    val balanceValue: String,
    val coinName: String,
    val convert: String,
    val flowPoolFreeze: Double,
    val freeze: String,
    val purchasingFreeze: String
)
