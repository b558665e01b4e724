/*
 * Holds one immutable record of fifteen fields, all non-null except img; as a data class it
 * compares and hashes by every field.
 */
package com.fw.timestore.ui.main.bean

data class Parent(
    val id: String,
    val uid: String,
    val nickName: String,
    val userAvatar: String,
    val memberType: Int,
    val postId: String,
    val content: String,
    val img: String?,
    val liked: Int,
    val type: Int,
    val parentId: String,
    val replyUid: String,
    val replyNickName: String,
    val replyNum: Int,
    val replyCommentId: String
)
