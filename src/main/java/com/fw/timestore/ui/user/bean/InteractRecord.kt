/*
 * Describes one interaction on a post: the post's content, media and status, plus the acting
 * user's identity.
 */
package com.fw.timestore.ui.user.bean

data class InteractRecord(
    val ctime: String,
    val id: String,
    val img: String,
    val interactionType: Int,
    val nickName: String,
    val payStatus: Int,
    val postContent: String,
    val postId: String,
    val postStatus: Int,
    val type: Int,
    val uid: String,
    val userAvatar: Any,
    val voice: String
)
