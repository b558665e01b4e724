/*
 * Immutable thirteen-field record tied to a redEnvelopeId; amount and receiveTime are kept as
 * strings, while best, cid and status are plain Ints.
 */
package com.fw.timestore.ui.chat.bean

data class ReceivedRecord(
    val amount: String,
    val best: Int,
    val cid: Int,
    val coinName: String,
    val id: String,
    val issuerName: String,
    val receiveTime: String,
    val receiveUserId: String,
    val redEnvelopeId: String,
    val shieldNickName: String,
    val shieldUserAvatar: String,
    val status: Int,
    val userId: String
)
