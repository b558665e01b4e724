/*
 * Holds a height and a width as Double values.
 */
package com.fw.timestore.ui.chat.bean

data class Size(
    val height: Double,
    val width: Double
)
