/*
 * Describes one like entry, pairing the user's fields with a postId; several fields are untyped
 * Any.
 */
package com.fw.timestore.ui.main.bean

data class LikeRecordsBean(
    val ctime: String,
    val id: String,
    val img: Any,
    val interactionType: Any,
    val lifeMemberDays: Int,
    val memberType: Int,
    val nickName: String,
    val payStatus: Any,
    val postContent: Any,
    val postId: String,
    val postStatus: Any,
    val type: Int,
    val uid: String,
    val userAvatar: String,
    val voice: Any,
    val userIcons: List<UserIcon>?
)
