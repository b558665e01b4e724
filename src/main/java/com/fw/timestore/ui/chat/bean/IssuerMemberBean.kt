/*
 * Plain data class; only following, introduction and lifeMemberDays accept null.
 */
package com.fw.timestore.ui.chat.bean

data class IssuerMemberBean(
    val avatar: String,
    val following: Int?,
    val introduction: String?,
    val issuerUserId: Long,
    val lifeMemberDays: Int?,
    val member: Int,
    val nickName: String,
    val userId: Long
)
