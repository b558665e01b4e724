/*
 * Immutable holder for issuer fields, with equality, copying and toString generated by the data
 * class.
 */
package com.fw.timestore.ui.user.bean

data class IssuerInfo(
    val id: Long,
    val issuerAWord: String,
    val issuerPrice: Double,
    val issuerPriceUnit: String,
    val issuerStatus: Int,
    val issuerTotalSupply: Long,
    val mobile: String,
    val twitter: String
)
