package com.fw.timestore.ui.chat.bean

/**
 * 扩展内容item
 *
 */
data class Ext(
    val avatarurl:String,
    val nickname:String,
    val url :String,
    val duration :String
)
