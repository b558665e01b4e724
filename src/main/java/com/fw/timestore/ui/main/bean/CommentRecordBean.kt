package com.fw.timestore.ui.main.bean

import java.io.Serializable

/**
 * @Description: 专栏评论列表、留言列表
 */
data class CommentRecordBean(
    var children: List<CommentRecordBean>,
    val commentStatus: Int,
    val content: String?,
    val ctime: String,
    val id: String,
    val img: String?,
    val level: Int,
    val liked: Int,
    var likedStatus: Int, //（0-未点赞，1-已点赞）
    val memberType: Int,
    val nickName: String,
    val parent: Parent?,
    val parentId: String,
    val postId: String,
    val oneId: String,
    val replyCommentId: Any,
    val replyNickName: Any,
    var replyNum: Int,
    val replyUid: Any,
    val thirdCode: Any,
    val threeReplyNum: Int,
    val type: Int,
    val uid: String,
    val userAvatar: String,
    val lifeMemberDays: Int?,//终身会员标签
    val userIcons: List<UserIcon>?
) : Serializable
