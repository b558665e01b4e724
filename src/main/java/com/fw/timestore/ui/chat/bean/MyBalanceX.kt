/*
 * Like MyBalance minus purchasingFreeze; auctionFreeze and flowPoolFreeze are typed Any, so
 * readers must check their runtime type.
 */
package com.fw.timestore.ui.chat.bean

data class MyBalanceX(
    val auctionFreeze: Any,
    val availableBalance: String,
    val balanceValue: String,
    val coinName: String,
    val convert: String,
    val flowPoolFreeze: Any,
    val freeze: String
)
