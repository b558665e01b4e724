package com.fw.timestore.ui.chat.bean

/**
 * Holds one user's profile and relationship fields as a data class.
 */
data class SearchFriendsBean(
    val ctime: String,
    val follow: Boolean,
    val id: String,
    val mutual: Boolean,
    val nickName: String,
    val otherUid: String,
    val selfIntroduction: String,
    val star: Int,
    val uid: String,
    val userAvatar: String,
    var isChecked: Boolean = false
)
