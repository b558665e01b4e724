/*
 * Plain data class of five non-null strings, timestamp included.
 */
package com.fw.timestore.ui.chat.bean

data class Meta(
    val from: String,
    val id: String,
    val payload: String,
    val timestamp: String,
    val to: String
)
