/*
 * Immutable holder of one user's profile text and integer counters, constructible with no
 * arguments.
 */
package com.fw.timestore.ui.property.mine.bean

/**
 * Numbers default to zero; ctime defaults to null, the other strings to empty.
 */
data class ShieldUser(
    val ctime: String? = null,
    val focus: Int = 0,
    val id: Int = 0,
    val interactive: Int = 0,
    val lookMePosts: Int = 0,
    val lookPosts: Int = 0,
    val selfIntroduction: String? = "",
    val shieldNickName: String? = "",
    val shieldUserAvatar: String? = "",
    val shieldUserId: Int = 0,
    val userId: Int = 0
)
