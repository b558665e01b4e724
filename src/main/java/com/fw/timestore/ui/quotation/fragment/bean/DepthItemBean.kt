/*
 * One row pairing a buy-side and a sell-side price and quantity, any of which may be null.
 */
package com.fw.timestore.ui.quotation.fragment.bean

data class DepthItemBean(
    val buyPrice: Double?, val buyQuantity: Double?, val sellPrice: Double?, val sellQuantity: Double?
)
