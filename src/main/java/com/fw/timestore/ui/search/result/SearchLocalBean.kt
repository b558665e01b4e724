/*
 * Value type of four strings; equality and copy cover all of them.
 */
package com.fw.timestore.ui.search.result

data class SearchLocalBean(
    val city: String,
    val title: String,
    val position: String,
    val location: String
)
