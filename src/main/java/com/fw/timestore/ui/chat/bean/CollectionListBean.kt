package com.fw.timestore.ui.chat.bean

/**
 * 历史聊天bean
 */
data class CollectionListBean(
    val countId: String,
    val current: Long,
    val maxLimit: Long,
    val optimizeCountSql: Boolean,
    val orders: List<Order>,
    val pages: Long,
    val records: List<ChatDetailBean>,
    val searchCount: Boolean,
    val size:Long,
    val total: Long
)
