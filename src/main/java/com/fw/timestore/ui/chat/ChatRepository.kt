/*
 * Loads chat history from the Hyphenate IM server, uploads image, video and voice files to Alibaba
 * OSS and resends them as new messages carrying the remote URLs, and fetches group members with
 * their attributes. History fetches drop one kind of message, import the rest, reload the
 * conversation from the local database and report through the historyMsg and moreMsg LiveData
 * fields. A media send runs in order: optional compression (the startCompress methods), upload on
 * an IO coroutine (the upload methods), then replacement of the placeholder message by one with
 * the same id and time (the send methods ending in sendMessage). Upload and compression failures
 * go through sendFailedEvent, and both outcomes reach EventBus as SEND_MESSAGE_UPDATE. Group
 * fetching pages through member ids 100 at a time, then reads attributes in batches of 10 and
 * merges them into MmkvDB before posting GROUP_MEMBER_FETCH_COMPLETE.
 */
package com.fw.timestore.ui.chat

import android.content.Context
import android.graphics.BitmapFactory

import androidx.lifecycle.MutableLiveData

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.fw.timestore.application.MyApplication
import com.fw.timestore.bean.OssConfigBean
import com.fw.timestore.bean.OssToken
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.FileRepository
import com.fw.timestore.ui.chat.bean.FetchMsgBean
import com.fw.timestore.ui.chat.dao.UserDatabase
import com.fw.timestore.ui.property.bean.UpLoadFileBean
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.utils.MmkvDB
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.StringUtils
import com.fw.timestore.utils.toJson
import com.fw.timestore.utils.compresshelper.CompressUtil
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCursorResult
import com.hyphenate.chat.EMFetchMessageOption
import com.hyphenate.chat.EMGroup
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMVideoMessageBody
import com.hyphenate.chat.EMVoiceMessageBody
import com.hyphenate.util.EMLog

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

/**
 * The public methods return nothing; results arrive later through the two LiveData fields or
 * EventBus, from SDK callbacks or detached coroutines.
 */
class ChatRepository {

    /**
     * Created on first use; the OSS config, the STS token and the form upload all go through this
     * one FileRepository.
     */
    private val repository by lazy { FileRepository() }
    /**
     * Supplies both the size thresholds (imageCompressSize, videoCompressSize) that decide whether
     * a file is compressed and the compression routines.
     */
    private val compressUtil: CompressUtil by lazy { CompressUtil() }
    /**
     * Posted once at the end of a fetchHistoryMessages chain: true when the last request returned
     * messages, false when it returned none or failed. A null server result posts nothing.
     */
    val historyMsg = MutableLiveData<Boolean>()
    /**
     * Nullable because the "no more" bean is only built when MyApplication.instance is available;
     * otherwise null is posted.
     */
    val moreMsg = MutableLiveData<FetchMsgBean?>()
    /**
     * Read from SharedPreferenceUtils once, when the repository is constructed.
     */
    private var mOssConfigBean: OssConfigBean? = SharedPreferenceUtils.getOSSConfig()
    /**
     * Used both as the OSS bucket name and as the first segment of each object key and returned
     * URL in uploadFileWithSDK.
     */
    private val bucketName = "os-bucket-pm"

    /**
     * Fetches server history, stores it locally and reloads the conversation, chaining further
     * requests while more than 50 messages are wanted. Example: pageSize 120 requests 50, then
     * calls itself with 70 and requests 50, then with 20 and requests 20; only that last round
     * posts to historyMsg, unless the server cursor runs out earlier.
     */
    fun fetchHistoryMessages(
        conversation: EMConversation,
        cursor: String,
        startMsgId: String,
        pageSize: Int
    ) {
        val option = EMFetchMessageOption()
        // With isSave set, fetched messages are kept in the local database so the
        // loadMoreMsgFromDB calls below can return them.
        option.isSave = true
        // Each request asks for at most 50 messages; the remainder is handled by the recursive
        // call further down.
        EMClient.getInstance().chatManager().asyncFetchHistoryMessages(
            conversation.conversationId(),
            conversation.type,
            if (pageSize > 50) 50 else pageSize,
            cursor,
            option,
            object : EMValueCallBack<EMCursorResult<EMMessage>> {
                override fun onSuccess(value: EMCursorResult<EMMessage>?) {
                    if (value != null) {
                        val fetchMsgList = value.data
                        // removeMsg starts as a copy so entries can be dropped while fetchMsgList
                        // is iterated; fetchMsgList is then refilled from the copy.
                        if (fetchMsgList != null && fetchMsgList.isNotEmpty()) {
                            val removeMsg = ArrayList<EMMessage>()
                            removeMsg.addAll(fetchMsgList)
                            fetchMsgList.forEach {
                                // Drops tip-style redenvelope text messages sent by the current
                                // user without a true local flag, from both the result and the
                                // conversation. If every fetched message matches, the list ends up
                                // empty and historyMsg later gets false.
                                if (
                                    it.type == EMMessage.Type.TXT &&
                                    it.getStringAttribute("custom_type", "") == "redenvelope" &&
                                    it.getStringAttribute("render_type", "") == "tip" &&
                                    it.from == EMClient.getInstance().currentUser &&
                                    !it.getBooleanAttribute("local", false)
                                ) {
                                    removeMsg.remove(it)
                                    conversation.removeMessage(it.msgId)
                                }
                            }
                            fetchMsgList.clear()
                            fetchMsgList.addAll(removeMsg)
                        }
                        // Only single chats carry over ack state: each fetched message takes
                        // isAcked from the in-memory message with the same id, or true when none
                        // matches or the conversation is empty, and the list is then imported.
                        // Group conversations skip this import.
                        if (conversation.type == EMConversation.EMConversationType.Chat) {
                            if (fetchMsgList != null && fetchMsgList.isNotEmpty()) {
                                val conversationMsg = conversation.allMessages

                                fetchMsgList.forEach {
                                    if (conversationMsg.isNotEmpty()) {
                                        it.isAcked = conversationMsg.find { msg ->
                                            it.msgId == msg.msgId
                                        }?.isAcked ?: true
                                    } else {
                                        it.isAcked = true
                                    }
                                }
                                EMClient.getInstance().chatManager().importMessages(fetchMsgList)
                            }
                        }
                        // Both branches of this check run the same steps with the same arguments;
                        // the cursor only affects the server request above.
                        if (cursor.isEmpty()) {
                            // Loads up to min(pageSize, 50) messages from the database starting at
                            // startMsgId, so allMessages now includes what was just stored.
                            conversation.loadMoreMsgFromDB(
                                startMsgId,
                                if (pageSize > 50) 50 else pageSize
                            )
                            // Marking all as read after the load also covers the messages just
                            // loaded.
                            conversation.markAllMessagesAsRead()
                            if (fetchMsgList != null && fetchMsgList.isNotEmpty()) {
                                // An empty cursor or the literal "undefined" means the server has
                                // no further page; the chain then ends with true, since this page
                                // did return messages.
                                if (
                                    !value.cursor.isNullOrEmpty() &&
                                    "undefined" != value.cursor
                                ) {
                                    // The first entry of allMessages after the load becomes
                                    // startMsgId for the next round.
                                    val newStartMsgId =
                                        conversation.allMessages[0].msgId
                                    // pageSize still counts this round, so the next call asks for
                                    // pageSize - 50; for example 70 becomes 20.
                                    if (pageSize > 50) {
                                        fetchHistoryMessages(
                                            conversation,
                                            value.cursor,
                                            newStartMsgId,
                                            pageSize - 50
                                        )
                                    } else {
                                        historyMsg.postValue(true)
                                    }
                                } else {
                                    historyMsg.postValue(true)
                                }
                            } else {
                                // Reached when the server page was empty or everything in it was
                                // filtered out.
                                historyMsg.postValue(false)
                            }
                        } else {
                            conversation.loadMoreMsgFromDB(
                                startMsgId,
                                if (pageSize > 50) 50 else pageSize
                            )
                            conversation.markAllMessagesAsRead()
                            if (fetchMsgList != null && fetchMsgList.isNotEmpty()) {
                                if (
                                    !value.cursor.isNullOrEmpty() &&
                                    "undefined" != value.cursor
                                ) {
                                    val newStartMsgId = conversation.allMessages[0].msgId
                                    if (pageSize > 50) {
                                        fetchHistoryMessages(
                                            conversation,
                                            value.cursor,
                                            newStartMsgId,
                                            pageSize - 50
                                        )
                                    } else {
                                        historyMsg.postValue(true)
                                    }
                                } else {
                                    historyMsg.postValue(true)
                                }
                            } else {
                                historyMsg.postValue(false)
                            }
                        }
                    }
                }

                // Errors are logged, and historyMsg receives false.
                override fun onError(error: Int, errorMsg: String?) {
                    EMLog.e(
                        "=========",
                        "error msg is $errorMsg"
                    )
                    historyMsg.postValue(false)
                }
            }
        )
    }

    /**
     * Loads an older page for scroll-back, passing startMsgId directly as the server cursor and
     * pageSize without the 50 cap. The result goes to moreMsg as a FetchMsgBean holding a scroll
     * position and the id to pass as startMsgId on the next call.
     */
    fun fetchMoreMessagesFromServer(
        conversation: EMConversation,
        positionMsg: EMMessage?,
        startMsgId: String,
        isPosition: Boolean = false,
        pageSize: Int = 10
    ) {
        val option = EMFetchMessageOption()
        option.isSave = true
        EMClient.getInstance().chatManager().asyncFetchHistoryMessages(
            conversation.conversationId(),
            conversation.type,
            pageSize,
            startMsgId,
            option,
            object : EMValueCallBack<EMCursorResult<EMMessage>> {
                override fun onSuccess(value: EMCursorResult<EMMessage>?) {
                    if (value != null) {
                        val fetchMsgList = value.data
                        // Applies the same removal of the current user's non-local redenvelope tip
                        // messages as fetchHistoryMessages.
                        if (fetchMsgList != null && fetchMsgList.isNotEmpty()) {
                            val removeMsg = ArrayList<EMMessage>()
                            removeMsg.addAll(fetchMsgList)
                            fetchMsgList.forEach {
                                if (it.type == EMMessage.Type.TXT &&
                                    it.getStringAttribute("custom_type", "") == "redenvelope" &&
                                    it.getStringAttribute("render_type", "") == "tip" &&
                                    it.from == EMClient.getInstance().currentUser &&
                                    !it.getBooleanAttribute("local", false)
                                ) {
                                    removeMsg.remove(it)
                                    conversation.removeMessage(it.msgId)
                                }
                            }
                            fetchMsgList.clear()
                            fetchMsgList.addAll(removeMsg)
                        }

                        // Same ack carry-over and import as fetchHistoryMessages, for single chats
                        // only.
                        if (conversation.type == EMConversation.EMConversationType.Chat) {
                            if (fetchMsgList != null && fetchMsgList.isNotEmpty()) {
                                val conversationMsg = conversation.allMessages

                                fetchMsgList.forEach {
                                    if (conversationMsg.isNotEmpty()) {
                                        it.isAcked = conversationMsg.find { msg ->
                                            it.msgId == msg.msgId
                                        }?.isAcked ?: true
                                    } else {
                                        it.isAcked = true
                                    }
                                }
                                EMClient.getInstance().chatManager().importMessages(fetchMsgList)
                            }
                        }
                        // An empty startMsgId also starts the database load from an empty id;
                        // otherwise the load continues from startMsgId.
                        if (startMsgId.isEmpty()) {
                            if (fetchMsgList != null && fetchMsgList.isNotEmpty()) {
                                conversation.loadMoreMsgFromDB(
                                    "",
                                    pageSize
                                )
                                conversation.markAllMessagesAsRead()
                                // With isPosition, the index of positionMsg in allMessages
                                // (indexOf gives -1 if that message is absent) or 0 when it is
                                // null; without it, the last index. Example: 25 messages in memory
                                // and isPosition false give 24.
                                val startPosition =
                                    if (isPosition) {
                                        if (positionMsg != null) conversation.allMessages.indexOf(positionMsg) else 0
                                    } else {
                                        conversation.allMessages.size - 1
                                    }

                                // Returned so the caller can pass it as startMsgId on the next
                                // scroll-back.
                                val newStartMsgId = conversation.allMessages[0].msgId
                                moreMsg.postValue(
                                    FetchMsgBean(true, startPosition, newStartMsgId, "")
                                )
                            } else {
                                // No messages left: success false with the localized
                                // no_more_message text; if MyApplication.instance is null, let
                                // yields null and null is posted.
                                moreMsg.postValue(
                                    MyApplication.instance?.getString(com.fw.timestore.R.string.no_more_message)?.let {
                                        FetchMsgBean(
                                            false, 0, "", it
                                        )
                                    }
                                )
                            }
                        } else {
                            if (fetchMsgList != null && fetchMsgList.isNotEmpty()) {
                                conversation.loadMoreMsgFromDB(startMsgId, pageSize)
                                conversation.markAllMessagesAsRead()
                                val startPosition =
                                    if (isPosition) {
                                        if (positionMsg != null) conversation.allMessages.indexOf(positionMsg) else 0
                                    } else {
                                        conversation.allMessages.size - 1
                                    }

                                val newStartMsgId = conversation.allMessages[0].msgId
                                moreMsg.postValue(
                                    FetchMsgBean(true, startPosition, newStartMsgId, "")
                                )
                            } else {
                                moreMsg.postValue(
                                    MyApplication.instance?.getString(com.fw.timestore.R.string.no_more_message)?.let {
                                        FetchMsgBean(
                                            false, 0, "", it
                                        )
                                    }
                                )
                            }
                        }
                    }
                }

                // A server error posts the same bean as an empty page, with the no_more_message
                // text.
                override fun onError(error: Int, errorMsg: String?) {
                    moreMsg.postValue(
                        MyApplication.instance?.getString(com.fw.timestore.R.string.no_more_message)?.let {
                            FetchMsgBean(
                                false, 0, "", it
                            )
                        }
                    )
                }
            }
        )
    }

    /**
     * Files at or under imageCompressSize are uploaded as they are; larger ones are compressed
     * first. A path that is not an existing regular file returns without uploading and without a
     * failure event, so the message status is left unchanged.
     */
    suspend fun startCompressImage(
        context: Context,
        conversation: EMConversation,
        filePath: String,
        message: EMMessage
    ) {
        val file = File(filePath)
        if (file.isFile && file.exists()) {
            // Passing filePath twice tells uploadImg there is no temporary copy to delete.
            if (file.length() <= compressUtil.imageCompressSize) {
                uploadImg(conversation, filePath, filePath, message)
            } else {
                // Only the existence of the returned file is checked, not its size.
                val originImgFile = compressUtil.doCompressImage(context, filePath)
                if (originImgFile.exists()) {
                    // The compressed path is stored on the message and saved with updateMessage
                    // before the upload starts.
                    message.setAttribute(
                        "compressImgPath",
                        originImgFile.absolutePath
                    )
                    conversation.updateMessage(message)
                    val absolutePath = originImgFile.absolutePath
                    uploadImg(conversation, filePath, absolutePath, message)
                } else {
                    sendFailedEvent(conversation, message)
                }
            }
        }
    }

    /**
     * Runs on a new Dispatchers.IO scope that is not bound to any lifecycle, so it continues after
     * the caller is gone. An empty URL from uploadFileWithSDK counts as failure.
     */
    fun uploadImg(
        conversation: EMConversation,
        filePath: String,
        imgPath: String,
        message: EMMessage
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val imageUrl = uploadFileWithSDK(imgPath) //图片消息
            if (imageUrl.isNotEmpty()) {
                // A differing imgPath is the compressed copy; it is deleted after a successful
                // upload, while the original at filePath is kept as the local file of the new
                // message.
                if (filePath != imgPath) {
                    val originImgFile = File(imgPath)
                    if (originImgFile.exists()) {
                        originImgFile.delete()
                    }
                }
                sendImgMessage(conversation, filePath, imageUrl, message)
            } else {
                sendFailedEvent(conversation, message)
            }
        }
    }

    /**
     * Video and thumbnail must both be existing regular files, or nothing happens. A video at or
     * under videoCompressSize is sent as is; a larger one is compressed and accepted only when the
     * result is non-null and over 1024 * 1024 = 1,048,576 bytes. In both paths a thumbnail over
     * imageCompressSize is compressed first, and a failed compression marks the message failed.
     */
    suspend fun startCompressVideo(
        context: Context,
        conversation: EMConversation,
        videoPath: String,
        thumbPath: String,
        message: EMMessage
    ) {
        val videoFile = File(videoPath)
        val thumbFile = File(thumbPath)
        if (videoFile.isFile && videoFile.exists() && thumbFile.exists() && thumbFile.isFile) {
            if (videoFile.length() <= compressUtil.videoCompressSize) {
                if (thumbFile.length() > compressUtil.imageCompressSize) {
                    val compressThumb = compressThumb(context, conversation, thumbPath, message)
                    if (compressThumb != null) {
                        uploadVideo(conversation, message)
                    } else {
                        sendFailedEvent(conversation, message)
                    }
                } else {
                    uploadVideo(conversation, message)
                }
            } else {
                val originVideoFile = compressUtil.doCompressVideo(context, videoPath)
                if (originVideoFile != null && originVideoFile.length() > 1024 * 1024) {
                    // uploadVideo reads this attribute to choose the compressed file over
                    // localUrl.
                    message.setAttribute(
                        "compressVideoPath",
                        originVideoFile.absolutePath
                    )
                    conversation.updateMessage(message)
                    if (thumbFile.length() > compressUtil.imageCompressSize) {
                        val compressThumb = compressThumb(context, conversation, thumbPath, message)
                        if (compressThumb != null) {
                            uploadVideo(conversation, message)
                        } else {
                            sendFailedEvent(conversation, message)
                        }
                    } else {
                        uploadVideo(conversation, message)
                    }
                } else {
                    sendFailedEvent(conversation, message)
                }
            }
        }
    }

    /**
     * Returns the compressed thumbnail and records its path under compressThumbPath, or returns
     * null when the path is not an existing regular file or the output does not exist.
     */
    private suspend fun compressThumb(
        context: Context,
        conversation: EMConversation,
        thumbPath: String,
        message: EMMessage
    ): File? {
        val thumbFile = File(thumbPath)
        if (thumbFile.isFile && thumbFile.exists()) {
            val originThumbFile = compressUtil.doCompressImage(context, thumbPath)
            if (originThumbFile.exists()) {
                message.setAttribute(
                    "compressThumbPath",
                    originThumbFile.absolutePath
                )
                conversation.updateMessage(message)
                return originThumbFile
            } else {
                return null
            }
        } else {
            return null
        }
    }

    /**
     * Takes every path from the message itself, so startCompressVideo must set any compress
     * attributes and call updateMessage first. Video and thumbnail upload one after the other; the
     * thumbnail is uploaded even when the video URL came back empty, and only both succeeding
     * counts.
     */
    fun uploadVideo(
        conversation: EMConversation,
        message: EMMessage
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val videoMessage = (message.body as EMVideoMessageBody)
            val videoPath = videoMessage.localUrl
            val thumbPath = videoMessage.localThumb
            // A missing attribute reads as "", and ifEmpty then falls back to the original local
            // path.
            val compressVideoPath =
                message.getStringAttribute("compressVideoPath", "")
            val compressThumbPath =
                message.getStringAttribute("compressThumbPath", "")
            val videoUrl =
                uploadFileWithSDK(compressVideoPath.ifEmpty { videoPath })
            val thumbUrl =
                uploadFileWithSDK(compressThumbPath.ifEmpty { thumbPath })
            if (videoUrl.isNotEmpty() && thumbUrl.isNotEmpty()) {
                // Without compression the attribute is "", which differs from the local path;
                // File("") does not exist, so nothing is deleted and only a real compressed copy
                // is removed.
                if (videoPath != compressVideoPath) {
                    File(compressVideoPath).apply {
                        if (exists()) {
                            delete()
                        }
                    }
                }
                if (thumbPath != compressThumbPath) {
                    File(compressThumbPath).apply {
                        if (exists()) {
                            delete()
                        }
                    }
                }
                sendVideoMessage(conversation, videoUrl, thumbUrl, message)
            } else {
                sendFailedEvent(conversation, message)
            }
        }
    }

    /**
     * Voice files are uploaded without compression; the flow matches uploadImg minus temporary
     * file cleanup.
     */
    fun uploadAudio(
        conversation: EMConversation,
        filePath: String,
        message: EMMessage
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val voiceUrl = uploadFileWithSDK(filePath) //语音消息
            if (voiceUrl.isNotEmpty()) {
                sendAudioMessage(conversation, filePath, voiceUrl, message)
            } else {
                sendFailedEvent(conversation, message)
            }
        }
    }

    /**
     * Marks the message failed locally and notifies listeners. Unlike the event from sendMessage,
     * this map has no "status" key, so its absence marks a failure.
     */
    private fun sendFailedEvent(
        conversation: EMConversation,
        message: EMMessage
    ) {
        message.status = EMMessage.Status.FAIL
        conversation.updateMessage(message)
        val messageEvent = LinkedHashMap<String, String>()
        messageEvent["conversationId"] = conversation.conversationId()
        messageEvent["msgId"] = message.msgId
        EventBusUtils.post(EventMessage(EventCode.SEND_MESSAGE_UPDATE, messageEvent))
    }

    /**
     * Returns the config from the response, or null when it carries no data; the cast throws if
     * data is of another type.
     */
    private suspend fun getOssConfig(): OssConfigBean? {
        val fileResp = repository.getOssConfig()
        val data = fileResp.data as OssConfigBean?
        EMLog.e("EMLog", "$data, ${fileResp.isSuccess}")
        if (data != null) {
            return data
        }
        return null
    }

    /**
     * Performs an OSS PostObject form upload: the policy fields from OssConfigBean go in as text
     * parts and the file as a part named file, posted to data.host. Returns host + "/" + the
     * object name from the response, or "" when the response has no data.
     */
    private suspend fun upload(data: OssConfigBean, localPath: String): String {
        val file = File(localPath)
        // The object name is an MD5 of a unique name plus the source extension; a file without an
        // extension gives a name ending in a dot.
        val fileName = Md5Utils.md5(StringUtils.getUniqueName()) + "." + file.extension
        val params = HashMap<String, RequestBody>()
        val mediaType = "text/plain".toMediaTypeOrNull()
        // key is dir followed by fileName, so the object lands under the configured directory.
        params["key"] = RequestBody.create(
            mediaType,
            "${data.dir}$fileName"
        )
        params["dir"] = RequestBody.create(
            mediaType,
            data.dir
        )
        params["policy"] = RequestBody.create(
            mediaType,
            data.policy
        )
        params["OSSAccessKeyId"] = RequestBody.create(
            mediaType,
            data.accessKeyId
        )
        params["callback"] = RequestBody.create(
            mediaType,
            data.callback
        )
        params["signature"] = RequestBody.create(
            mediaType,
            data.signature
        )
        // success_action_status 200 asks OSS to answer a successful upload with status 200.
        params["success_action_status"] = RequestBody.create(
            mediaType,
            "200"
        )
        params["name"] = RequestBody.create(
            mediaType,
            fileName
        )
        val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val part = MultipartBody.Part.createFormData("file", fileName, requestBody)
        val fileResp = repository.uploadFile(
            data.host, params,
            part
        )
        val resultImage = fileResp.data as UpLoadFileBean.Data?
        EMLog.e("EMLog", "$resultImage, ${fileResp.isSuccess}")
        return if (resultImage != null) {
            EMLog.e(
                "EMLog",
                "${data.host}, ${resultImage.mimeType}, ${resultImage.`object`}, ${resultImage.size}"
            )
            // The !! throws if the response data has no object name.
            data.host + "/" + resultImage.`object`!!
        } else {
            ""
        }
    }

    /**
     * 使用OSS SDK-提交文件到oss上
     */
    private suspend fun uploadFileWithSDK(imagePath: String): String {
        // Reuses the application OSS client unless it is missing or its token is near expiry: a
        // null client, an expiration of 0, or less than 3 * 60 * 1000 = 180,000 ms left all
        // trigger a fresh STS token. Example: 120,000 ms left is under 180,000, so a new token is
        // fetched first.
        val expiration = MyApplication.instance?.ossTokenExpiration
        if (MyApplication.instance?.ossClient == null || expiration == 0L ||
            (expiration != null && expiration - System.currentTimeMillis() < 3 * 60 * 1000)
        ) {
            val ossTokenResp = getOssStsToken()
            if (ossTokenResp != null) {
                EMLog.e("ChatRepository", "getOssStsToken onSuccess")
                // A client is built from the new token and used for this upload.
                val client =
                    MyApplication.instance?.getOssClient(ossTokenResp)
                val file = File(imagePath)
                val fileName = Md5Utils.md5(StringUtils.getUniqueName()) + "." + file.extension
                // The object goes into bucketName under the key bucketName/prod/fileName, so the
                // bucket name appears twice in the returned URL path.
                val put = PutObjectRequest(
                    bucketName, "$bucketName/prod/$fileName",
                    imagePath
                )
                // putObject is the SDK's blocking call, which is why callers run this on
                // Dispatchers.IO. ClientException and ServiceException become an empty string; any
                // other exception propagates into the calling coroutine.
                try {
                    val result = client?.putObject(put)
                    if (result != null) {
                        EMLog.e("ChatRepository", "uploadFileWithSDK onSuccess")
                        // The URL is assembled locally from a fixed prefix, the bucket and the
                        // key, not read from the PutObject result.
                        return "https://oss-bucket.example/${bucketName}/prod/$fileName"
                    } else {
                        EMLog.e("ChatRepository", "uploadFileWithSDK onFailure")
                        return ""
                    }
                } catch (e: ClientException) {
                    EMLog.e("ChatRepository", "uploadFileWithSDK onFailure: ${e.message}")
                    return ""
                } catch (e: ServiceException) {
                    EMLog.e(
                        "ChatRepository",
                        "uploadFileWithSDK onFailure: ${e.statusCode}, ${e.rawMessage}"
                    )
                    return ""
                }
            } else {
                EMLog.e("ChatRepository", "getOssStsToken onFailure")
                return ""
            }
        } else {
            // The cached client is still valid: same upload and URL rules as above, using
            // MyApplication.instance.ossClient.
            val file = File(imagePath)
            val fileName = Md5Utils.md5(StringUtils.getUniqueName()) + "." + file.extension
            val put = PutObjectRequest(
                bucketName, "$bucketName/prod/$fileName",
                imagePath
            )
            try {
                val result = MyApplication.instance?.ossClient?.putObject(put)
                if (result != null) {
                    EMLog.e("ChatRepository", "uploadFileWithSDK onSuccess")
                    return "https://oss-bucket.example/${bucketName}/prod/$fileName"
                } else {
                    EMLog.e("ChatRepository", "uploadFileWithSDK onFailure")
                    return ""
                }
            } catch (e: ClientException) {
                EMLog.e("ChatRepository", "uploadFileWithSDK onFailure: ${e.message}")
                return ""
            } catch (e: ServiceException) {
                EMLog.e(
                    "ChatRepository",
                    "uploadFileWithSDK onFailure: ${e.statusCode}, ${e.rawMessage}"
                )
                return ""
            }
        }
    }

    /**
     * Returns the token data, or null when the response carries none, which uploadFileWithSDK
     * treats as failure.
     */
    private suspend fun getOssStsToken(): OssToken? {
        val fileResp = repository.getOssStsToken()
        return fileResp.data
    }

    /**
     * Replaces the local placeholder with a new image message that points at the local file and
     * carries the uploaded URL.
     */
    private fun sendImgMessage(
        conversation: EMConversation,
        filePath: String,
        imageUrl: String,
        oldMessage: EMMessage
    ) {
        // Copying the old id and time onto the new message keeps the id in SEND_MESSAGE_UPDATE and
        // in removeBeSentMessage equal to the one the caller already knows.
        val oldId = oldMessage.msgId
        val oldTime = oldMessage.msgTime
        conversation.removeMessage(oldMessage.msgId)
        val sendMessage = EMMessage.createImageSendMessage(
            filePath,
            false,
            conversation.conversationId()
        )
        sendMessage.msgTime = oldTime
        sendMessage.msgId = oldId
        sendMessage.setAttribute("url", imageUrl)
        val options = BitmapFactory.Options()
        // inJustDecodeBounds reads only the dimensions without loading pixels. When decoding
        // fails, outWidth and outHeight stay at -1, so both fall back to "240".
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath, options)
        sendMessage.setAttribute(
            "width",
            if (options.outWidth <= 0) "240" else options.outWidth.toString()
        )
        sendMessage.setAttribute(
            "height",
            if (options.outHeight > 0) options.outHeight.toString() else "240"
        )
        sendMessage(conversation, sendMessage)
    }

    /**
     * Same replacement as sendImgMessage for video: local paths and duration come from the old
     * body, the two uploaded URLs become attributes, and the size is read from the thumbnail.
     */
    private fun sendVideoMessage(
        conversation: EMConversation,
        videoUrl: String,
        thumbUrl: String,
        oldMessage: EMMessage
    ) {
        val videoMessage = (oldMessage.body as EMVideoMessageBody)
        val oldId = oldMessage.msgId
        val oldTime = oldMessage.msgTime
        val videoPath = videoMessage.localUrl
        val thumbPath = videoMessage.localThumb
        val videoTime = videoMessage.duration
        conversation.removeMessage(oldMessage.msgId)
        val sendMessage = EMMessage.createVideoSendMessage(
            videoPath,
            thumbPath,
            videoTime,
            conversation.conversationId()
        )
        sendMessage.msgId = oldId
        sendMessage.msgTime = oldTime
        // duration is stored as the body's integer value here, while the voice variant stores a
        // string.
        sendMessage.setAttribute("duration", videoTime)
        sendMessage.setAttribute("url", videoUrl)
        sendMessage.setAttribute("thumbnail", thumbUrl)
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(thumbPath, options)
        sendMessage.setAttribute(
            "width",
            if (options.outWidth <= 0) "240" else options.outWidth.toString()
        )
        sendMessage.setAttribute(
            "height",
            if (options.outHeight > 0) options.outHeight.toString() else "240"
        )
        sendMessage(conversation, sendMessage)
    }

    /**
     * Same replacement for voice; filePath becomes the local file of the new message.
     */
    private fun sendAudioMessage(
        conversation: EMConversation,
        filePath: String,
        voiceUrl: String,
        oldMessage: EMMessage
    ) {
        val voiceMessage = (oldMessage.body as EMVoiceMessageBody)
        val oldId = oldMessage.msgId
        val oldTime = oldMessage.msgTime
        val fileName = voiceMessage.localUrl
        val fileTime = voiceMessage.length
        conversation.removeMessage(oldMessage.msgId)
        val sendMessage = EMMessage.createVoiceSendMessage(
            filePath,
            fileTime,
            conversation.conversationId()
        )
        sendMessage.msgId = oldId
        sendMessage.msgTime = oldTime
        // The body length times 1000, as a string: a length of 7 gives "7000".
        sendMessage.setAttribute("duration", (fileTime * 1000).toString())
        sendMessage.setAttribute("url", voiceUrl)
        sendMessage(conversation, sendMessage)
    }

    /**
     * Final step after each successful upload: sets the chat type from the conversation, adds
     * sender avatar and nickname, sends, and reports success.
     */
    private fun sendMessage(
        conversation: EMConversation,
        sendMessage: EMMessage
    ) {
        // Group messages request group read acks; every other conversation type is sent as a
        // single chat.
        if (conversation.type == EMConversation.EMConversationType.GroupChat) {
            sendMessage.chatType = EMMessage.ChatType.GroupChat
            sendMessage.isNeedGroupAck = true
        } else {
            sendMessage.chatType = EMMessage.ChatType.Chat
        }
        // Both attributes read stored user info through !!, so this throws when no user info is
        // saved.
        sendMessage.setAttribute(
            "avatarurl",
            SharedPreferenceUtils.getUserInfo().data!!.userAvatar
        )
        sendMessage.setAttribute(
            "nickname",
            SharedPreferenceUtils.getUserInfo().data!!.nickName
        )
        // No status callback is set on the message, so the success event below is posted as soon
        // as sendMessage returns.
        EMClient.getInstance().chatManager().sendMessage(sendMessage)
        // Clears the pending entry saved under this id, which matches because the id was copied
        // from the placeholder.
        SharedPreferenceUtils.removeBeSentMessage(sendMessage.msgId)
        val messageEvent = LinkedHashMap<String, String>()
        messageEvent["conversationId"] = conversation.conversationId()
        messageEvent["msgId"] = sendMessage.msgId
        messageEvent["status"] = "success"
        EventBusUtils.post(EventMessage(EventCode.SEND_MESSAGE_UPDATE, messageEvent))
    }

    /**
     * Pages through member ids 100 at a time by recursing with the returned cursor. Each id whose
     * stored nickname is null or empty triggers IMHelper.fetchUserInfo. After the last page the
     * member list is rebuilt from the cached EMGroup, stored attributes are cleared and attribute
     * fetching starts.
     */
    fun fetchGroupMember(
        groupId: String, cursor: String = ""
    ) {
        EMClient.getInstance().groupManager()
            .asyncFetchGroupMembers(
                groupId,
                cursor,
                100,
                object : EMValueCallBack<EMCursorResult<String>> {
                    override fun onSuccess(value: EMCursorResult<String>?) {
                        if (value != null) {
                            val result = value.data
                            result?.let {
                                result.forEach { userId ->
                                    val dao =
                                        UserDatabase.get(IMHelper.get().getContext()).userDao()
                                    if (dao.getUserById(userId)?.nickName.isNullOrEmpty()) {
                                        IMHelper.get().fetchUserInfo(userId)
                                    }
                                }
                            }
                            // An empty cursor marks the last page.
                            if (value.cursor.isNullOrEmpty()) {
                                val group = EMClient.getInstance().groupManager().getGroup(groupId)
                                val memberData = ArrayList<String>()
                                // The final list comes from the local group object, not from the
                                // ids fetched above; the owner goes first if missing and absent
                                // admins are appended. Example: members [a, b], owner o, admins
                                // [b, c] give [o, a, b, c].
                                val memberList: MutableList<String> = group.members
                                memberData.addAll(memberList)

                                if (!memberData.contains(group.owner)) {
                                    memberData.add(0, group.owner)
                                }
                                val adminList: MutableList<String> = group.adminList
                                repeat(adminList.size) {
                                    if (!memberData.contains(adminList[it])) {
                                        memberData.add(adminList[it])
                                    }
                                }
                                // Stored attributes for the group are cleared before the new
                                // batches are merged in.
                                MmkvDB.get().clearGroupMemberData(groupId)
                                fetchGroupMemberAttribute(groupId, memberData)
                            } else {
                                fetchGroupMember(groupId, value.cursor)
                            }
                        } else {
                            // A null result is handled like a last page.
                            val group: EMGroup =
                                EMClient.getInstance().groupManager().getGroup(groupId)
                            val memberData = ArrayList<String>()
                            val memberList: MutableList<String> = group.members
                            memberData.addAll(memberList)

                            if (!memberData.contains(group.owner)) {
                                memberData.add(0, group.owner)
                            }
                            val adminList: MutableList<String> = group.adminList
                            repeat(adminList.size) {
                                if (!memberData.contains(adminList[it])) {
                                    memberData.add(adminList[it])
                                }
                            }
                            MmkvDB.get().clearGroupMemberData(groupId)
                            fetchGroupMemberAttribute(groupId, memberData)
                        }
                    }

                    override fun onError(error: Int, errorMsg: String?) {
                    }
                }
            )
    }

    /**
     * Fetches attributes for 10 users at a time, recursing with the remaining users after each
     * successful batch, and posts GROUP_MEMBER_FETCH_COMPLETE after the last. Example: 23 users
     * run as 10, then 10 of the remaining 13, then 3. An error in any batch ends the chain without
     * the completion event.
     */
    private fun fetchGroupMemberAttribute(
        groupId: String,
        userList: MutableList<String>
    ) {
        val attUserList = ArrayList<String>()
        if (userList.size > 10) {
            repeat(10) {
                attUserList.add(userList[it])
            }
        } else {
            attUserList.addAll(userList)
        }
        EMClient.getInstance().groupManager().asyncFetchGroupMembersAttributes(
            groupId, attUserList, ArrayList(), object : EMValueCallBack<Map<String, Map<String, String>>> {
                override fun onSuccess(value: Map<String, Map<String, String>>?) {
                    val oldData =
                        MmkvDB.get().getGroupMemberData(groupId)
                    try {
                        // With nothing stored, the batch result is written as is; otherwise each
                        // user id from the new result is put into the stored JSON, replacing that
                        // user's earlier entry and keeping the others.
                        if (oldData.isNullOrEmpty()) {
                            MmkvDB.get().setGroupMemberData(groupId, value?.toJson())
                        } else {
                            EMLog.e("EMLog", oldData)
                            val oldJsonObj = JSONObject(oldData)
                            val newJsonObj = value?.toJson()?.let { JSONObject(it) }
                            if (newJsonObj != null) { // 迭代，将所有的属性都加入到oldJsonObj中
                                val it = newJsonObj.keys()
                                if (it != null) {
                                    while (it.hasNext()) {
                                        val key = it.next()
                                        val value = newJsonObj.get(key)
                                        oldJsonObj.put(key, value)
                                    }
                                }
                            }
                            MmkvDB.get().setGroupMemberData(groupId, oldJsonObj.toString())
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        // If the stored text is not valid JSON it is overwritten with only this
                        // batch, dropping earlier batches from storage.
                        MmkvDB.get().setGroupMemberData(groupId, value?.toJson())
                    }
                    if (userList.size > 10) {
                        attUserList.clear()
                        // Users from index 10 onward form the next list; attUserList is reused for
                        // it, and the next call copies it into its own list.
                        repeat(userList.size - 10) {
                            attUserList.add(userList[it + 10])
                        }
                        fetchGroupMemberAttribute(groupId, attUserList)
                    } else {
                        // Only a call with 10 or fewer users posts completion.
                        EventBusUtils.post(
                            EventMessage(
                                EventCode.GROUP_MEMBER_FETCH_COMPLETE,
                                groupId
                            )
                        )
                    }
                }

                override fun onError(error: Int, errorMsg: String?) {
                }
            }
        )
    }
}
