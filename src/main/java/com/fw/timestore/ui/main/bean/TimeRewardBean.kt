/*
 * Holds one reward record as an immutable value: amount, coin, user and issuer ids, names, content
 * and time.
 */
package com.fw.timestore.ui.main.bean

/**
 * Every property is nullable except lifeMemberDays.
 */
data class TimeRewardBean(
    val amount: Double?,
    val avatar: String?,
    val coinName: String?,
    val content: String?,
    val ctime: String?,
    val id: Int?,
    val inlet: Int?,
    val issuerId: Long?,
    val issuerName: String?,
    val lifeMemberDays: Int,
    val member: Int?,
    val nickname: String?,
    val postsId: String?,
    val receiveUserId: Long?,
    val userId: Long?
)
