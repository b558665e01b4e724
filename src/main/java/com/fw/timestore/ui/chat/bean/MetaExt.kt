/*
 * Immutable value type holding four strings, a Long id and a Boolean flag.
 */
package com.fw.timestore.ui.chat.bean

data class MetaExt(
    val chat_route: String,
    val chat_type: String,
    val client_id: Long,
    val msg_type: String,
    val route_type: String,
    val write_channel: Boolean
)
