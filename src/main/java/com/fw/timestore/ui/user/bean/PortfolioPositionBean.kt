/*
 * Plain holder for one position's values. Every field is nullable except logoUrl, which must be
 * non-null at construction.
 */
package com.fw.timestore.ui.user.bean

data class PortfolioPositionBean(
    val averageCost: Double?,
    val baseAsset: String?,
    val companyName: String?,
    val costAmount: Double?,
    val latestPrice: Double?,
    val logoUrl: String,
    val marketDataStale: Boolean?,
    val marketValue: Double?,
    val quantity: Double?,
    val quoteMissing: Boolean?,
    val realizedProfit: Double?,
    val symbol: String?,
    val unrealizedProfit: Double?,
    val weight: String?
)
