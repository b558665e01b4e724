/*
 * Holds one trade record; every field is nullable, so readers must handle missing values.
 */
package com.fw.timestore.ui.user.bean

data class RebalanceItemBean(
    val id: Long?,
    val logoUrl: String?,
    val price: Double?,
    val quantity: Double?,
    val quoteQuantity: Double?,
    val side: String?,
    val symbol: String?,
    val tradeTime: String?,
)
