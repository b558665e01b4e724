/*
 * Holds an issuer's name and avatar, a new price, and maximum versus real amount and volume.
 */
package com.fw.timestore.ui.quotation.bean

data class FlowPoolInjectionBean(
    val issuerAvatar: String,
    val issuerName: String,
    val maxAmount: Number,
    val maxVolume: Number,
    val newPrice: Number,
    val realAmount: Number,
    val realVolume: Number
)
