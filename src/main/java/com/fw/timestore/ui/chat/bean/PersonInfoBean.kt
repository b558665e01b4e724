/*
 * Immutable holder of one person's nickname, uid and avatar strings.
 */
package com.fw.timestore.ui.chat.bean

data class PersonInfoBean(
    val nickName: String,
    val uid: String,
    val userAvatar: String
)
