/*
 * Holds one red envelope record as Gson reads it from JSON, with every value kept as a String,
 * including amounts, counts, times and status flags. Each @SerializedName key matches its property
 * name, and toMap turns the record back into a String map under those same keys. Being
 * Serializable, the whole record can be passed on through Java serialization.
 */
package com.fw.timestore.ui.chat.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Amounts and counts such as totalAmount and receiveNum stay as text, so any arithmetic or
 * comparison needs parsing first; equals and copy come from the data class and cover all 24
 * fields.
 */
data class SendRedEnvelopeBean(
    @SerializedName("code") val code: String,
    @SerializedName("coinName") val coinName: String,
    @SerializedName("configId") val configId: String,
    @SerializedName("content") val content: String,
    @SerializedName("ctime") val ctime: String,
    @SerializedName("expireTime") val expireTime: String,
    @SerializedName("id") val id: String,
    @SerializedName("isTrade") val isTrade: String,
    @SerializedName("issuerId") val issuerId: String,
    @SerializedName("issuerName") val issuerName: String,
    @SerializedName("nickName") val nickName: String,
    @SerializedName("receive") val receive: String,
    @SerializedName("receiveAmount") val receiveAmount: String,
    @SerializedName("receiveNum") val receiveNum: String,
    @SerializedName("refundStatus") val refundStatus: String,
    @SerializedName("refundTotalAmount") val refundTotalAmount: String,
    @SerializedName("sendTarget") val sendTarget: String,
    @SerializedName("sendType") val sendType: String,
    @SerializedName("status") val status: String,
    @SerializedName("totalAmount") val totalAmount: String,
    @SerializedName("totalNum") val totalNum: String,
    @SerializedName("userAvatar") val userAvatar: String,
    @SerializedName("userId") val userId: String,
    @SerializedName("winningAmount") val winningAmount: String
) : Serializable {
    /**
     * Builds a fresh map on each call, so a caller may add or drop entries without changing this
     * record.
     */
    fun toMap(): MutableMap<String, String> {
        // mutableMapOf gives a LinkedHashMap, so entries iterate in the order listed here.
        return mutableMapOf(
            "code" to code,
            "coinName" to coinName,
            "configId" to configId,
            "content" to content,
            "ctime" to ctime,
            "expireTime" to expireTime,
            "id" to id,
            "isTrade" to isTrade,
            "issuerId" to issuerId,
            "issuerName" to issuerName,
            "nickName" to nickName,
            "receive" to receive,
            "receiveAmount" to receiveAmount,
            "receiveNum" to receiveNum,
            "refundStatus" to refundStatus,
            "refundTotalAmount" to refundTotalAmount,
            "sendTarget" to sendTarget,
            "sendType" to sendType,
            "status" to status,
            "totalAmount" to totalAmount,
            "totalNum" to totalNum,
            "userAvatar" to userAvatar,
            "userId" to userId,
            "winningAmount" to winningAmount
        )


    }
}
