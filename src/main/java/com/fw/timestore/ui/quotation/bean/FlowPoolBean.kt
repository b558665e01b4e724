/*
 * Immutable data class marked Serializable, so it can pass through Java object serialization;
 * every field is required and has no default.
 */
package com.fw.timestore.ui.quotation.bean

import java.io.Serializable

data class FlowPoolBean(
    val amount: Number,
    val amountRatio: Number,
    val ctime: String,
    val id: Long,
    val incomeAmount: Number,
    val initialPrice: Number,
    val issuerAmount: Number,
    val issuerAvatar: String,
    val issuerId: Int,
    val issuerName: String,
    val issuerSecond: Number,
    val mtime: String,
    val newPrice: Number,
    val poolK: Number,
    val proportion: Number,
    val second: Number,
    val secondRatio: Number,
    val status: Int,
    val surplusAmount: Number,
    val surplusSecond: Number,
    val totalPrice: Number,
    val userId: Int
) : Serializable
