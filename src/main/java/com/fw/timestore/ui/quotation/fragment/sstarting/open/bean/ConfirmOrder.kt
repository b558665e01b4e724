/*
 * Immutable value holding an order's fee, pay amount, price and volume.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open.bean

data class ConfirmOrder(
    val feeAmount : Double,
    val payAmount : Double,
    val price : Double,
    val volume : Long
)
