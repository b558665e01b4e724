/*
 * Groups a state flag, position, start message id and message text.
 */
package com.fw.timestore.ui.chat.bean

data class FetchMsgBean(
    val state:Boolean,
    val position: Int,
    val startMsgId : String,
    val message :String
)
