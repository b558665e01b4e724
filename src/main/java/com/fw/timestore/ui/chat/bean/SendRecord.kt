package com.fw.timestore.ui.chat.bean

/**
 * Holds one record of codes, amounts, counts, statuses and times as a data class; every property
 * is read-only.
 */
data class SendRecord(
    val code: String,
    val coinName: String,
    val configId: String,
    val content: String,
    val ctime: String,
    val expireTime: String,
    val id: String,
    val isTrade: Int,
    val issuerId: Int,
    val issuerName: String,
    val nickName: Any,
    val receive: Boolean,
    val receiveAmount: Double,
    val receiveNum: Int,
    val refundStatus: Int,
    val refundTotalAmount: Int,
    val sendTarget: String,
    val sendType: Int,
    val status: Int,
    val totalAmount: Double,
    val totalNum: Int,
    val userAvatar: Any,
    val userId: String,
    val winningAmount: Any
)
