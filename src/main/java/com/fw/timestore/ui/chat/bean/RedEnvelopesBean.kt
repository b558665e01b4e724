/*
 * Data class with read-only properties for one red envelope: issuer, coin, totals, claim counts,
 * refund and expiry data, and a received flag.
 */
package com.fw.timestore.ui.chat.bean

/**
 * issuerName is the only nullable property; amounts are Doubles, unlike the String amount in
 * RedEnvelopeReceivesBean.
 */
data class RedEnvelopesBean(
    val code: String,
    val coinName: String,
    val configId: String,
    val content: String,
    val ctime: String,
    val expireTime: String,
    val id: String,
    val isTrade: Int,
    val issuerId: Int,
    val issuerName: String?,
    val nickName: String,
    val receive: Boolean,
    val receiveAmount: Double,
    val receiveNum: Int,
    val refundStatus: Int,
    val refundTotalAmount: Double,
    val sendTarget: String,
    val sendType: Int,
    val status: Int,
    val totalAmount: Double,
    val totalNum: Int,
    val userAvatar: String,
    val userId: String,
    val winningAmount: Double,
)
