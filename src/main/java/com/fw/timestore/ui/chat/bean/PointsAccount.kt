/*
 * Pairs a list of MyBalanceX entries with one valuation currency string.
 */
package com.fw.timestore.ui.chat.bean

data class PointsAccount(
    val myBalanceList: List<MyBalanceX>,
    val valuationCurrency: String
)
