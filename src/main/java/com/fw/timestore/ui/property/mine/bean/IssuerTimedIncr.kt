/*
 * Holds one timed issuance record: issuer details, schedule, fee, subscription figures and status.
 * It implements Serializable so instances can go through Java serialization.
 */
package com.fw.timestore.ui.property.mine.bean

import java.io.Serializable

/**
 * Only price and totalSupply are non-null; issuerAWord and uid default to null when omitted.
 */
data class IssuerTimedIncr(
    val ctime: String?,
    val endTime: String?,
    val endTimeSecond: Int?,
    val handlingFee: Double?,
    val id: Int?,
    val issuerAvatar: String?,
    val issuerId: Int?,
    val issuerName: String?,
    val mtime: String?,
    val price: Double,
    val progressRatio: String?,
    val startTime: String?,
    val startTimeSecond: Int?,
    val status: Int?,
    val subscriptionAmount: Double?,
    val subscriptionLimit: Long?,
    val subscriptionPeople: Int?,
    val subscriptionVolume: Double?,
    val totalSupply: Long,
    val type: Int?,
    val issuerAWord: String? = null,
    val uid: Long? = null
):Serializable
