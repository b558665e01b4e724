/*
 * Pairs a channel's id, metadata and unread count with group and person info.
 */
package com.fw.timestore.ui.chat.bean

data class ChannelInfo(
    val channel_id: String,
    val meta: Meta,
    val unread_num: Int,
    var groupInfo: GroupInfoBean,
    var personInfo: PersonInfoBean
)
