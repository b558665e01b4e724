/*
 * Immutable holder with equality, hashing and copy generated over nineteen properties, several of
 * them carrying the post's content and author.
 */
package com.fw.timestore.ui.chat.bean

import com.fw.timestore.ui.main.bean.UserIcon

/**
 * Only icons is nullable, so an absent list stays null rather than empty and callers must
 * null-check before iterating it.
 */
data class MyRecord(
    val businessId: String,
    val businessType: Int,
    val content: String,
    val ctime: String,
    val id: String,
    val img: String,
    val ipo: Int,
    val nickName: String,
    val noticeUid: String,
    val operateId: String,
    val operateType: Int,
    val postsContent: String,
    val postsImg: String,
    val postsUserAvatar: String,
    val postsUserNickName: String,
    val status: Int,
    val uid: String,
    val userAvatar: String,
    val icons: List<UserIcon>?
)
