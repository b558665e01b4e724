/*
 * Immutable data class holding one shield record: the owning userId, the shielded user's id,
 * nickname, avatar and introduction, plus integer counters.
 */
package com.fw.timestore.ui.main.bean

data class UserShieldBean(
    val ctime: String,
    val focus: Int,
    val id: Long,
    val interactive: Int,
    val lookMePosts: Int,
    val lookPosts: Int,
    val selfIntroduction: String,
    val shieldNickName: String,
    val shieldUserAvatar: String,
    val shieldUserId: Long,
    val userId: Long
)
