package com.fw.timestore.ui.chat.bean

/**
 * Equality covers every property, so beans sharing msg_id but differing elsewhere, such as
 * timestamp, compare unequal.
 */
data class ChatMsgBean(

    // 渠道
    val channel_channel: String,
    // 用户
    val channel_user: String,
    // 聊天类型
    val chat_type: String,
    // 聊天内容类型
    val content_type: String,
    val direction: String,
    // 聊天用户ID
    val from: String,
    // IP
    val ip: String,
    val is_downgrade: Boolean,
    // 数据集合
    val meta_ext: MetaExt,
    // 聊天的消息ID
    val msg_id: String,
    // 设备类型
    val os: String,

    // 消息内容
    val payload: Payload,

    // 聊天的时间戳
    val timestamp: Long,
    // 接收人
    val to: String,
    val version: String,
    val writed_channel: Boolean

)
