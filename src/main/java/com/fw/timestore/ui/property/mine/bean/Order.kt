package com.fw.timestore.ui.property.mine.bean

/**
 * 项目：Timestore
 * 包名：com.fw.timestore.ui.property.mine.bean
 */
data class Order(
    val asc: Boolean?,
    val column: String?
)
