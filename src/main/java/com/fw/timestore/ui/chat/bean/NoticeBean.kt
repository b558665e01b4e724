/*
 * Carries one notice's data: author, content, status, linked order and payment amount.
 */
package com.fw.timestore.ui.chat.bean

/**
 * Only noticeType is non-nullable; every other field may be null.
 */
data class NoticeBean(
    val authorUid: Long?,
    val clickUrl: String?,
    val coinName: String?,
    val ctime: String?,
    val noticeContent: String?,
    val noticeId: Long?,
    val noticeStatus: Int?,
    val noticeTitle: String?,
    val noticeType: Int,
    val orderId: Long?,
    val payAmount: Double?,
    val userId: Long?
)
