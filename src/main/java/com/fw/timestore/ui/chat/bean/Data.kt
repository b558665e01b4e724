/*
 * Wraps the channel_infos list that ConversationBean exposes through its data field.
 */
package com.fw.timestore.ui.chat.bean

data class Data(
    val channel_infos: List<ChannelInfo>
)
