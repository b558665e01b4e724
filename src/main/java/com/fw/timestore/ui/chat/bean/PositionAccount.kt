/*
 * Pairs a valuation currency with a myBalanceList that is typed Any rather than as a list.
 */
package com.fw.timestore.ui.chat.bean

data class PositionAccount(
    val myBalanceList: Any,
    val valuationCurrency: String
)
