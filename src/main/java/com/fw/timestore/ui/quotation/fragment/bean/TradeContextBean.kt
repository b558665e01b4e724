/*
 * Holds one immutable set of trading values: numeric-looking strings, nullable flags, a Long time
 * and an optional nested position. It has no logic beyond what a data class generates.
 */
package com.fw.timestore.ui.quotation.fragment.bean

import com.fw.timestore.ui.property.mine.bean.BstocksPositionBean

/**
 * Only agreementVersion is non-null, so Kotlin callers must always supply it, while every other
 * field may be null. Numbers stay as strings, so readers must parse them and handle null before
 * comparing. Equality, hashCode and copy cover every property, including position.
 */
data class TradeContextBean(
    val agreementVersion: String,
    val askMultiplierDown: String?,
    val askMultiplierUp: String?,
    val avgPriceMins: String?,
    val baseAsset: String?,
    val bidMultiplierDown: String?,
    val bidMultiplierUp: String?,
    val buyMaxPrice: String?,
    val buyMinPrice: String?,
    val disabledReason: String?,
    val feeRate: String?,
    val latestPrice: String?,
    val marketDataStale: Boolean?,
    val marketStepSize: String?,
    val maxNotional: String?,
    val maxNotionalApplyToMarket: Boolean?,
    val maxOrderAmountUsdt: String?,
    val maxPrice: String?,
    val maxQuantity: String?,
    val minNotional: String?,
    val minNotionalApplyToMarket: Boolean?,
    val minPrice: String?,
    val minQuantity: String?,
    val newOrderEnabled: Boolean?,
    val position: BstocksPositionBean?,
    val quoteAsset: String?,
    val quoteTime: Long?,
    val referencePrice: String?,
    val referencePriceTime: String?,
    val sellMaxPrice: String?,
    val sellMinPrice: String?,
    val stepSize: String?,
    val symbol: String?,
    val tickSize: String?,
    val tradeReady: Boolean?,
    val usdtAvailableBalance: String?,
    val usdtBalance: String?,
)
