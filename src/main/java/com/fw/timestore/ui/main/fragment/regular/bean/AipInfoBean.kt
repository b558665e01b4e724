/*
 * Immutable serializable record of text, fee, amount and time fields, a stock list and an optional
 * petty-cash entry.
 */
package com.fw.timestore.ui.main.fragment.regular.bean

import java.io.Serializable

/**
 * Serializing it also serializes each stock list element and pettyCash, which may be null.
 */
data class AipInfoBean(
    val content: String,
    val sellContent: String,
    val title: String,
    val describe: String,
    val incomeFee: String,
    val maxAmount: Int,
    val minAmount: Int,
    val paymentFee: String,
    val startTime: String,
    val stocks: List<AipStockBean>,
    val term: String,
    val remainingMonths: String,
    val rise: Int,
    val pettyCash:AipPettyCash ?,
    val stopBuy:Int,
    val stopContent:String
):Serializable{

}
