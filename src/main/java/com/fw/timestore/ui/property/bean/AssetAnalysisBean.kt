/*
 * Holds six nullable string totals for an account's recharges, withdrawals, market value, profit
 * and return.
 */
package com.fw.timestore.ui.property.bean

data class AssetAnalysisBean(
    val netRecharge: String?,
    val totalMarketValue: String?,
    val totalPnL: String?,
    val totalROE: String?,
    val totalRecharge: String?,
    val totalWithdrawals: String?
)
