/*
 * Immutable record pairing userId with shieldUserId; profile fields are untyped and nullable, and
 * the four Int fields default to 0.
 */
package com.fw.timestore.ui.chat.bean

data class ShieldCheckBean(
    val id: String,
    val userId: String,
    val shieldUserId: String,
    val shieldNickName: Any?,
    val shieldUserAvatar: Any?,
    val selfIntroduction: Any?,
    val lookPosts: Int = 0,
    val lookMePosts: Int = 0,
    val interactive: Int = 0,
    val focus: Int = 0,
    val ctime: String,
)
