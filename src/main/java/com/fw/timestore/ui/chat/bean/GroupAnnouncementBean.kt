/*
 * Holds a group announcement with its author, group and timestamps; only the announcement text can
 * be changed.
 */
package com.fw.timestore.ui.chat.bean

import java.io.Serializable

data class GroupAnnouncementBean(
    var announcement: String,
    val avatar: String,
    val ctime: String,
    val groupId: String,
    val mtime: String,
    val nickName: String,
    val userId: String
) : Serializable
