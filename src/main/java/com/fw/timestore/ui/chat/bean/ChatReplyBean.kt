package com.fw.timestore.ui.chat.bean

/**
 *回复消息ItemBean
 */
data class ChatReplyBean(
    val id: String,
    val type: String,
    val chatType: String,
    val msg: String?,
    val username: String,
    val to: String,
    val from: String,
    val ext: ReplyExt,
    val time: Long
)
