/*
 * Carries one chat message with sender id, avatar, nickname and a pipeline string.
 */
package com.fw.timestore.ui.chat.bean

data class ChatInfoBean(
    val from: String,
    val fromAvatar: String,
    val fromNickName: String,
    val member: Any,
    val message: String,
    val pipeline: String,
    val to: Any,
    val toAvatar: Any,
    val toNickName: Any
)
