/*
 * Immutable purchase-limit values; available and volume are strings rather than numbers.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open.bean

data class MaxPurchase(
    val available: String,      // 可用余额
    val minVolume: Int,         // 最小认购数量
    val subscriptionLimit: Double, // 认购上限
    val volume: String
)
