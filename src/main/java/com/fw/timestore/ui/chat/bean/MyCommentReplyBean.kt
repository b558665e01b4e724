/*
 * Immutable holder for one comment reply, with equality, hashing and copy generated over all
 * twenty constructor properties.
 */
package com.fw.timestore.ui.chat.bean

/**
 * replyCommentId and thirdCode are typed Any, so they accept any non-null value and callers must
 * cast before use.
 */
data class MyCommentReplyBean(
    val content: String,
    val ctime: String,
    val id: String,
    val img: String,
    val level: Int,
    val liked: Int,
    val memberType: Int,
    val nickName: String,
    val oneId: String,
    val parentId: String,
    val postId: String,
    val replyCommentId: Any,
    val replyNickName: String,
    val replyNum: Int,
    val replyUid: String,
    val status: Int,
    val thirdCode: Any,
    val type: Int,
    val uid: String,
    val userAvatar: String
)
