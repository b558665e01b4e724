/*
 * Immutable value holding an Int image, a display name and an action string.
 */
package com.fw.timestore.ui.chat.bean

data class PopChatMoreBean(
    val img: Int,
    val name: String,
    val action: String
)
