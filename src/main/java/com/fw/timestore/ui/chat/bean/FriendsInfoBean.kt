/*
 * Holds a friend's nickname, uid and avatar, plus a mutable string selection flag.
 */
package com.fw.timestore.ui.chat.bean

data class FriendsInfoBean(
    val nickName: String,
    val uid: String,
    val userAvatar: String,
    var isChecked : String
)
