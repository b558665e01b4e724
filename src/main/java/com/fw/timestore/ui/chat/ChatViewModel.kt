/*
 * Passes chat operations from the UI to a ChatRepository and republishes the repository's history
 * and more-message LiveData. The image, video and audio send methods first record the message id
 * through SharedPreferenceUtils. They then upload an already compressed file, or start compression
 * on an IO coroutine before the repository handles the upload. No method returns a value, so
 * results reach the UI only through the repository's LiveData.
 */
package com.fw.timestore.ui.chat

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.fw.timestore.ui.chat.bean.FetchMsgBean
import com.fw.timestore.utils.SharedPreferenceUtils
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Although this is lazy, the field initializers below read historyMsg while the view model is
     * being constructed, so the repository is created as soon as the view model is built.
     */
    private val repository by lazy {
        ChatRepository()
    }

    /**
     * Both LiveData fields are the repository's own objects, so observers see exactly what the
     * repository posts.
     */
    val historyMsgData: LiveData<Boolean> = repository.historyMsg

    val moreMsg: LiveData<FetchMsgBean?> = repository.moreMsg

    /**
     * 获取历史聊天记录
     * @param conversation 会话对象
     * @param cursor 游标
     * @param startMsgId 开始消息ID
     * @param pageSize 每页消息数量
     */
    fun fetchHistoryMessages(
        conversation: EMConversation,
        cursor: String,
        startMsgId: String,
        pageSize: Int = 10
    ) {
        repository.fetchHistoryMessages(conversation, cursor, startMsgId, pageSize)
    }

    fun fetchMoreMessagesFromServer(
        conversation: EMConversation,
        positionMsg: EMMessage?,
        startMsgId: String,
        isPosition: Boolean = false,
        pageSize: Int = 10
    ) {
        repository.fetchMoreMessagesFromServer(
            conversation,
            positionMsg,
            startMsgId,
            isPosition,
            pageSize
        )
    }

    /**
     * 发送图片消息
     * @param conversation 会话对象
     * @param filePath 本地图片路径
     * @param compressPath 压缩后的图片路径
     * @param message 要发送的消息
     */
    fun sendImageMessage(
        conversation: EMConversation,
        filePath: String,
        compressPath: String,
        message: EMMessage
    ) {
        // 标记为正在发送的消息
        SharedPreferenceUtils.saveBeSentMessage(message.msgId)

        // An empty compressPath means no compressed copy exists yet. For example, passing "" sends
        // the message down the compression branch with the original filePath.
        if (compressPath.isNotEmpty()) {
            // 如果有压缩后的文件，直接上传
            repository.uploadImg(conversation, filePath, compressPath, message)
        } else {
            // 如果没有压缩文件，先进行压缩
            CoroutineScope(Dispatchers.IO).launch {
                // This coroutine runs in a new scope rather than viewModelScope, so clearing this
                // view model does not cancel it.
                repository.startCompressImage(
                    getApplication(),
                    conversation, filePath,
                    message
                )
            }
        }
    }

    /**
     * 发送视频消息
     * @param conversation 会话对象
     * @param videoPath 本地视频路径
     * @param thumbPath 视频封面路径
     * @param message 要发送的消息
     */
    fun sendVideoMessage(
        conversation: EMConversation,
        videoPath: String,
        thumbPath: String,
        message: EMMessage
    ) {
        // 标记为正在发送的消息
        SharedPreferenceUtils.saveBeSentMessage(message.msgId)
        // Compressed paths are read from the message's own attributes and default to an empty
        // string when absent.
        val compressVideoPath = message.getStringAttribute("compressVideoPath", "")
        val compressThumbPath = message.getStringAttribute("compressThumbPath", "")

        // Only the compressed video path chooses the branch. uploadVideo takes no paths, so it
        // works from the message alone.
        if (compressVideoPath.isNotEmpty()) {
            // 如果有压缩后的文件，直接上传
            repository.uploadVideo(conversation, message)
        } else {
            // 如果没有压缩文件，先进行压缩
            CoroutineScope(Dispatchers.IO).launch {
                repository.startCompressVideo(getApplication(), conversation, videoPath, thumbPath, message)
            }
        }
    }

    /**
     * 发送语音消息
     * @param conversation 会话对象
     * @param filePath 本地语音文件路径
     * @param message 要发送的消息
     */
    fun sendAudioMessage(
        conversation: EMConversation,
        filePath: String,
        message: EMMessage
    ) {
        // 标记为正在发送的消息
        SharedPreferenceUtils.saveBeSentMessage(message.msgId)
        // Audio has no compression step and is uploaded directly.
        repository.uploadAudio(conversation, filePath, message)
    }

    fun fetchGroupMember(groupId: String) {
        // This call only passes the group id on; the member list reaches the UI through the
        // repository.
        repository.fetchGroupMember(groupId)
    }
}
