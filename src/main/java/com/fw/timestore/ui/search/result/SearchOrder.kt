/*
 * Mutable sort setting: asc picks the direction, column names the field.
 */
package com.fw.timestore.ui.search.result

data class SearchOrder(
    var asc: Boolean,
    var column: String
)
