/*
 * Data class for a forwarded post, with author avatar and nickname, post content, like state and
 * count, and nullable image, video and voice fields.
 */
package com.fw.timestore.ui.main.bean

data class ForwardBean(
    var avatar: String,
    var ctime: String,
    var forwardPostId: String,
    var id: String,
    val img: String?,
    var isLike: Boolean,
    val lifeMemberDays: Int?,
    var likeNum: Int,
    val memberType: Int,
    var nickname: String,
    var postContent: String,
    var postId: String,
    var status: Int,
    val type: Int,
    var uid: Int,
    val userIcons: List<UserIcon>?,
    val video: String?,
    val videoDuration: String?,
    val videoImg: String?,
    val voice: String?
)
