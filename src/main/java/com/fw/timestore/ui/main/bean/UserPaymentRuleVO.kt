/*
 * Maps one JSON object through Gson into an immutable, Serializable value holding amount, status
 * and type for month, year and once payments, plus ids.
 */
package com.fw.timestore.ui.main.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserPaymentRuleVO(
    @SerializedName("id") val id: String,
    @SerializedName("monthPayAmount") val monthPayAmount: String,
    @SerializedName("monthPayStatus") val monthPayStatus: Int,
    @SerializedName("monthPayType") val monthPayType: String,
    @SerializedName("oncePayAmount") val oncePayAmount: String,
    @SerializedName("oncePayStatus") val oncePayStatus: Int,
    @SerializedName("oncePayType") val oncePayType: String,
    @SerializedName("userId") val userId: String,
    @SerializedName("yearPayAmount") val yearPayAmount: String,
    @SerializedName("yearPayStatus") val yearPayStatus: Int,
    @SerializedName("yearPayType") val yearPayType: String
): Serializable
