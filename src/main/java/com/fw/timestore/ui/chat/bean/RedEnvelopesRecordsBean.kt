/*
 * Holds one user's red envelope totals, with sent, received and best figures kept separately for
 * each of the Doge, Second and U suffixes.
 */
package com.fw.timestore.ui.chat.bean

data class RedEnvelopesRecordsBean(
    val bestNumDoge: Int,
    val bestNumSecond: Int,
    val bestNumU: Int,
    val nickName: String,
    val receiveAmountDoge: Double,
    val receiveAmountSecond: Double,
    val receiveAmountU: Double,
    val receiveNumDoge: Int,
    val receiveNumSecond: Int,
    val receiveNumU: Int,
    val sendAmountDoge: Double,
    val sendAmountSecond: Double,
    val sendAmountU: Double,
    val sendNumDoge: Int,
    val sendNumSecond: Int,
    val sendNumU: Int,
    val userAvatar: String
)
