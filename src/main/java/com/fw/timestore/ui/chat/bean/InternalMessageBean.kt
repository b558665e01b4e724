package com.fw.timestore.ui.chat.bean

//站内信
data class InternalMessageBean(

    val countId: Any,
    val current: String,
    val maxLimit: Any,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: String,
    val records: List<MyRecord>,
    val searchCount: Boolean,
    val size: String,
    val total: String
)
