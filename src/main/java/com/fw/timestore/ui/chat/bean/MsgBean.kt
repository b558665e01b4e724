/*
 * Immutable value type wrapping one text string; equality compares that text.
 */
package com.fw.timestore.ui.chat.bean

data class MsgBean(
    val txt: String
)
