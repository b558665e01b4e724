/*
 * Describes a chat contact by from, to, name, avatar and numeric type.
 */
package com.fw.timestore.ui.chat.bean

data class ChatKolBean(
    val from: String,
    val to: String,
    val name: String,
    val avatar: String,
    val type: Int,
    var isChecked:Boolean = false
)
