package com.fw.timestore.ui.chat.bean

/**
 *搜索item Bean
 */
data class ChatSearchBean(
    val id:String,//Sid（房间Id）
    val icon:String,
    val name:String,
    val context:String,//搜索到的消息内容
    val time:String,
    val msgId:String? = ""
)
