/*
 * Holds platform, publisher and user income plus a ratio, all kept as strings.
 */
package com.fw.timestore.ui.main.fragment.auction.bean

data class IncomeData(
    val platformIncome: String,
    val publisherIncome: String,
    val ratio: String,
    val userIncome: String
)
