/*
 * Turns a chat message into a JSON collection record and posts it to the server from a coroutine.
 * The caller gets no result back.
 */
package com.fw.timestore.utils

import com.fw.timestore.net.newNet.TimeRepository
import com.hyphenate.chat.EMFileMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

object CollectTools {
    /**
     * 收藏一条聊天消息（/collections/add）：type 0 文本，1 图片，2 视频，3 文件，4 语音；
     * info 为文本内容或附件地址，code 为消息时间
     */
    fun collectMessage(conversationId: String, message: EMMessage) {
        // Image, video, file and voice get codes 1 to 4. Text and every other message type fall
        // into 0.
        val type = when (message.type) {
            EMMessage.Type.IMAGE -> 1
            EMMessage.Type.VIDEO -> 2
            EMMessage.Type.FILE -> 3
            EMMessage.Type.VOICE -> 4
            else -> 0
        }
        // A text body gives its text, and any EMFileMessageBody gives its remote URL. Any other
        // body gives an empty info.
        val info = when (val body = message.body) {
            is EMTextMessageBody -> body.message
            is EMFileMessageBody -> body.remoteUrl
            else -> ""
        }
        val json = JSONObject().put("code", message.msgTime).put("info", info).put("type", type)
            .put("conversationId", conversationId)
        // GlobalScope ties the request to no screen, so it carries on after the calling page is
        // gone.
        GlobalScope.launch(Dispatchers.Main) {
            TimeRepository().collectToServer(json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
        }
    }
}
