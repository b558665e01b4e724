/*
 * Holds one sort direction; column defaults to empty when not given.
 */
package com.fw.timestore.ui.main.bean

data class Order(
    val asc: Boolean,
    val column: String=""
)
