package com.fw.timestore.ui.property.mine.bean

/**
 * 项目：Timestore
 * 包名：com.fw.timestore.ui.property.mine.bean
 */
data class PortfolioBillBean(
    val amount: Double?,
    val category: String?, // 账单类型
    val createTime: String?,
    val expirationDate: String?,
    val id: Long?,
    val ownerAvatar: String?,
    val ownerName: String?,
    val ownerUid: Long?,
    val payerAvatar: String?,
    val payerName: String?,
    val payerUid: Long?,
    val status: Int?,
    val type: Int?,
    val unit: String?
)
