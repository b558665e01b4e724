/*
 * Holds three rates as nullable Doubles, so each may be absent and needs null handling.
 */
package com.fw.timestore.bean

data class ExchangeRateBean (
        val cny: Double?,
        val doge: Double?,
        val usdc: Double?
)
