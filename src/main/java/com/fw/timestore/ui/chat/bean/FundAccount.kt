/*
 * Pairs a list of MyBalance entries with the currency used for valuation.
 */
package com.fw.timestore.ui.chat.bean

data class FundAccount(
    val myBalanceList: List<MyBalance>,
    val valuationCurrency: String
)
