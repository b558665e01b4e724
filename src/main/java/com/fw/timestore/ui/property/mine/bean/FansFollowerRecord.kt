package com.fw.timestore.ui.property.mine.bean

/**
 * star is an Int, not a Boolean; userAvatar and ctime default to empty strings rather than null.
 */
data class FansFollowerRecord(
    val id: String? = null,
    val uid: String? = null,// self user id
    val otherUid: String? = null,// fans or follow id
    val nickName: String? = null,
    val userAvatar: String = "",
    val selfIntroduction: String? = null,// 个人简介
    val follow: Boolean = false, // 是否对他UID关注
    val mutual: Boolean = false, // 是否互粉
    val star: Int = 0, // 是否星标用户
    val ctime: String= "",
)
