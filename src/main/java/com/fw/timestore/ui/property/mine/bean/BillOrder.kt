/*
 * Pairs a column name with an ascending flag; both may be null.
 */
package com.fw.timestore.ui.property.mine.bean

data class BillOrder(
    val asc: Boolean?,
    val column: String?
)
