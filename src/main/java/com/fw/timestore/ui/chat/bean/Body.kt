/*
 * Holds one chat message payload: text, size, type, URL and custom event.
 */
package com.fw.timestore.ui.chat.bean

data class Body(
    val msg: String,
    val size: Size,
    val type: String,
    val url: String,
    val customEvent: String
)
