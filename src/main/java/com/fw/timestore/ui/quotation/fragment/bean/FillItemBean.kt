/*
 * Immutable record of one trade fill, and every property is nullable, so any field may be missing.
 */
package com.fw.timestore.ui.quotation.fragment.bean

/**
 * Prices, quantities and commission are held as strings, while ids are Long.
 */
data class FillItemBean(


        val commission: String?,

        val commissionAsset: String?,

        val id: Long?,

        val orderId: Long?,


        val price: String?,


        val quantity: String?,

        val quoteQuantity: String?,

        val side: String?,

        val symbol: String?,

        val tradeId: Long?,

        val tradeTime: String?
)
