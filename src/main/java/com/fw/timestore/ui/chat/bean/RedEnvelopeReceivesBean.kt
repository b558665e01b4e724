/*
 * Data class with read-only properties for one claim on a red envelope, pairing the receiving user
 * with an amount, coin and time.
 */
package com.fw.timestore.ui.chat.bean

data class RedEnvelopeReceivesBean(
    val amount: String,
    val best: Int,
    val cid: Int,
    val coinName: String,
    val id: String,
    val issuerName: Any,
    val receiveTime: String,
    val receiveUserId: String,
    val redEnvelopeId: String,
    val shieldNickName: String,
    val shieldUserAvatar: String,
    val status: Int,
    val userId: String
)
