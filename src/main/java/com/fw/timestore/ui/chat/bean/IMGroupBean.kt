package com.fw.timestore.ui.chat.bean

/**
 * All three fields are required, and equality compares all of them.
 */
data class IMGroupBean(
    val groupId: String,
    val groupName: String,
    val groupAvatar: String,
)
