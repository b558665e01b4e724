/*
 * Holds one immutable record of strings, integers and untyped values, with no logic of its own.
 */
package com.fw.timestore.ui.main.bean

/**
 * Equality and copy cover every property; the Any fields accept any non-null value, so readers
 * must check their runtime type.
 */
data class Children(
    val children: Any,
    val commentStatus: Int,
    val content: String,
    val ctime: String,
    val id: String,
    val img: Any,
    val level: Int,
    val liked: Int,
    val likedStatus: Int,
    val memberType: Int,
    val nickName: String,
    val parent: Any,
    val parentId: String,
    val postId: String,
    val replyCommentId: Any,
    val replyNickName: Any,
    val replyNum: Any,
    val replyUid: Any,
    val thirdCode: Any,
    val threeReplyNum: Any,
    val type: Int,
    val uid: String,
    val userAvatar: String
)
