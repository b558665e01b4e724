/*
 * Immutable record for one symbol: id, avatar, name, price with its unit, and user name.
 */
package com.fw.timestore.ui.main.bean

data class AuctionSymbolBean(
    val id: Int,
    val symbolAvatar: String,
    val symbolName: String,
    val symbolPrice: Double,
    val symbolPriceUnit: String,
    val userName: String,
)
