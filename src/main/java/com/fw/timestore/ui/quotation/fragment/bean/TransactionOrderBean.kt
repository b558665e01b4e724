/*
 * Holds one order row: price, quantity and cumulative amount, each a nullable Double.
 */
package com.fw.timestore.ui.quotation.fragment.bean

data class TransactionOrderBean(
    val `price`: Double?,
    val `quantity`: Double?,
    val `cumulative`: Double?,
)
