package com.fw.timestore.ui.chat.bean

/**
 * Holds three strings; the generated equals, hashCode and copy use all three.
 */
data class ReplyExt(
    val avatarurl: String,
    val nickname: String,
    val url: String
)
