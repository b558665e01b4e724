/*
 * Holds one trade order's request, execution, fee and status values as an immutable record; every
 * property is nullable, and all but the Boolean cancel flag and the Long id are strings, so
 * callers must parse numbers and times themselves.
 */
package com.fw.timestore.ui.quotation.fragment.bean

/**
 * As a data class, equals, hashCode, toString and copy use all thirty properties, so two orders
 * are equal only when every field matches, with null equal to null.
 */
data class TradeOrderItemBean(
    val averagePrice: String?,
    val baseAsset: String?,
    val binanceStatus: String?,
    val cancelable: Boolean?,
    val canceledQuantity: String?,
    val createTime: String?,
    val displayStatus: String?,
    val errorCode: String?,
    val errorMessage: String?,
    val executedQuantity: String?,
    val executedQuoteAmount: String?,
    val finishTime: String?,
    val id: Long?,
    val orderNo: String?,
    val orderType: String?,
    val quoteAsset: String?,
    val requestId: String?,
    val requestPrice: String?,
    val requestQuantity: String?,
    val requestTotalAmount: String?,
    val side: String?,
    val symbol: String?,
    val transactionAmount: String?,
    val transactionAmountAsset: String?,
    val transactionQuantity: String?,
    val transactionQuantityAsset: String?,
    val userFeeAsset: String?,
    val userReceivedAmount: String?,
    val userReceivedQuantity: String?,
    val userTotalFee: String?

)
