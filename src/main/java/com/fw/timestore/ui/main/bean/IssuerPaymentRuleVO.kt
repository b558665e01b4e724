/*
 * Gson-mapped payment rule that pairs, for each of the life, year, month and once periods, an
 * amount kept as a string with an integer status, plus currency, owner id and timestamps.
 */
package com.fw.timestore.ui.main.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field defaults to null, so absent JSON keys stay null and a no-argument constructor
 * exists.
 */
data class IssuerPaymentRuleVO(
    @SerializedName("ctime")
    var ctime: String? = null,
    @SerializedName("mtime")
    var mtime: String? = null,
    @SerializedName("currency")
    var currency: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("userId")
    var userId: String? = null,

    @SerializedName("lifePayAmount")
    var lifePayAmount: String? = null,
    @SerializedName("lifePayStatus")
    var lifePayStatus: Int? = null,
    @SerializedName("yearPayAmount")
    var yearPayAmount: String? = null,
    @SerializedName("yearPayStatus")
    var yearPayStatus: Int? = null,
    @SerializedName("monthPayAmount")
    var monthPayAmount: String? = null,
    @SerializedName("monthPayStatus")
    var monthPayStatus: Int? = null,
    @SerializedName("oncePayAmount")
    var oncePayAmount: String? = null,
    @SerializedName("oncePayStatus")
    var oncePayStatus: Int? = null
) : Serializable
