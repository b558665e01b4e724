/*
 * Immutable pair of an ascending flag and a column name.
 */
package com.fw.timestore.ui.chat.bean

data class Order(
    val asc: Boolean,
    val column: String
)
