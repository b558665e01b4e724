/*
 * Bundles a mutable list of position entries with a numeric hold volume and a text market cap.
 */
package com.fw.timestore.ui.chat.bean

data class ChatPositionInfoBean(
    val positionList: MutableList<ChatPositionListBean>,
    val totalHoldVolume: Double,
    val totalMarketCap: String
)
