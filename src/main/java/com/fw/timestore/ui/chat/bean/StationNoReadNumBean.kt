/*
 * Holds four unread counts, where tradeNum is a Long and the other three are Int.
 */
package com.fw.timestore.ui.chat.bean

data class StationNoReadNumBean(
    val commentNum: Int, // 评论我的点赞-未读数目
    val likeNum: Int,
    val mentionNum: Int, // 新提到我-未读数目
    val tradeNum: Long
)
