/*
 * Immutable holder for a user's asset totals, with every amount kept as a String and three nested
 * account objects.
 */
package com.fw.timestore.ui.chat.bean

data class ChatTotalAssetsBean(
    val cny: String,
    val fundAccount: FundAccount,
    val lockAssets: String,
    val modeType: Int,
    val platformReward: String,
    val pointsAccount: PointsAccount,
    val positionAccount: PositionAccount,
    val totalAssets: String,
    val totalPnL: String
)
