package com.fw.timestore.ui.chat.activity

import android.view.View
import android.widget.LinearLayout
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityChatBinding
import com.fw.timestore.dialog.GetRedEnvelopesDialog
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.chat.adapter.ChatListAdapter
import com.fw.timestore.ui.chat.bean.ChatReplyBean
import com.fw.timestore.ui.chat.bean.IMUserBean
import com.fw.timestore.ui.chat.bean.RedEnvelopesBean
import com.fw.timestore.ui.quotation.bean.ChatPermissionsBean
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.toJson
import com.fw.timestore.utils.IMMessageHelper
import com.fw.timestore.utils.SharedPreferenceUtils
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.luck.picture.lib.entity.LocalMedia
import org.json.JSONArray
import org.json.JSONObject

class ChatActivity : MyBaseActivity<ActivityChatBinding>() {
    lateinit var mId: String
    lateinit var mType: EMConversation.EMConversationType

    var replyBean: ChatReplyBean? = null


    lateinit var conversation: EMConversation


    lateinit var mAdapter: ChatListAdapter



    var chatPermissionsBean: ChatPermissionsBean? = null

    /**
     * 保存发送失败的消息记录
     */
    private fun saveFailMessage(message: EMMessage?, code: Int, chatType: String) {
        // Only one-to-one chats keep a failed message locally; for any other conversation type
        // nothing is saved and the list is not refreshed.
        if (mType == EMConversation.EMConversationType.Chat) {
            message?.let {
                it.setAttribute("avatarurl", SharedPreferenceUtils.getUserInfo().data?.userAvatar)
                it.setAttribute("nickname", SharedPreferenceUtils.getUserInfo().data?.nickName)
                // A visible reply panel means the failed message was a reply, so the reply data is
                // attached and the panel is reset, leaving the next message a plain one. A null
                // replyBean stores a null "message" attribute.
                if (findViewById<LinearLayout>(R.id.ll_replay).visibility == View.VISIBLE) {
                    val json = replyBean?.toJson()
                    val jsonObject = if (null != json) JSONObject(json) else null
                    it.setAttribute("message", jsonObject)
                    it.setAttribute("type", "reply")
                    replyBean = null
                    findViewById<LinearLayout>(R.id.ll_replay).gone()
                }
                it.status = EMMessage.Status.FAIL//设置为消息状态失败

                //消息保存
                EMClient.getInstance().chatManager().saveMessage(it)
                // For codes 6 and 7 a permission notice is added only when the server gave a
                // non-empty msg. Every other code always adds one, using the overload without a
                // text.
                if (code == 6 || code == 7) {
                    if (null != chatPermissionsBean && null != chatPermissionsBean!!.msg && chatPermissionsBean!!.msg!!.isNotEmpty()) {
                        // The notice gets a timestamp 100 ms after the failed message, e.g. 1000
                        // becomes 1100.
                        IMMessageHelper.get().createChatPermission(
                            it.msgTime + 100,
                            code,
                            mId,
                            chatType,
                            chatPermissionsBean!!.msg!!
                        )
                    }
                } else {
                    IMMessageHelper.get()
                        .createChatPermission(it.msgTime + 100, code, mId, chatType)
                }
                // The adapter is reloaded from the conversation so the saved message and the
                // notice both show.
                val allMessages = conversation.allMessages
                mAdapter.setNewData(allMessages)
                scrollToTheBottom()
            }
        }
    }

    /**
     * 获取文本消息
     */
    private fun getTextMessage(content: String): EMMessage {
        val message = EMMessage.createTextSendMessage(content, mId)
        if (atUserList.isNotEmpty()) {
            val jsonArray = JSONArray()
            atUserList.forEach { bean ->
                if (bean.groupNick.isNotEmpty() && content.contains("@" + bean.groupNick + " ")) {
                    val jsonObject = JSONObject()
                    jsonObject.put("id", bean.uid)
                    jsonObject.put("name", bean.groupNick)
                    jsonObject.put("img", bean.userAvatar)
                    jsonArray.put(jsonObject)
                }
                if (content.contains("@" + bean.nickName + " ")) {
                    val jsonObject = JSONObject()
                    jsonObject.put("id", bean.uid)
                    jsonObject.put("name", bean.nickName)
                    jsonObject.put("img", bean.userAvatar)
                    jsonArray.put(jsonObject)
                }
            }
            // The "at" attribute is set only when at least one mention matched.
            if (jsonArray.length() > 0) {
                message.setAttribute("at", jsonArray)
            }
            // The pending list is cleared after every text message, whether or not anything
            // matched.
            atUserList.clear()
        }

        return message
    }

    /**
     * 获取图片消息
     */
    private fun getImageMessage(content: String) {
        val message = EMMessage.createImageSendMessage(content, false, mId)//创建图片消息
        // The placeholder is shown at once. On success it is removed and a new message carrying
        // the uploaded "url" is sent. On failure the placeholder stays and is marked FAIL.
        conversation.insertMessage(message)//临时保存,然后再更新状态
        val allMessages = conversation.allMessages
        mAdapter.setNewData(allMessages)
        moveToPosition(mAdapter.data.size - 1)
        uploadFileWithSDK(
            content,
            false,
            object : MyBaseActivity.OnUploadDataSuccessListener {
                override fun onUpLoadSuccess(originPath: String, path: String) {
                    conversation.removeMessage(message.msgId)//删除多余临时添加的
                    val imageMsg = EMMessage.createImageSendMessage(content, false, mId)//创建图片消息
                    imageMsg.setAttribute("url", path)
                    sendMessage(imageMsg)
                }

                override fun onError(errorCode: Int?, errorMsg: String?) {
                    super.onError(errorCode, errorMsg)
                    message.status = EMMessage.Status.FAIL
                    EMClient.getInstance().chatManager().updateMessage(message)
                    mAdapter.setNewData(conversation.allMessages)
                }

            }
        )
    }

    /**
     * 获取视频消息
     */
    private fun getVideoMessage(videoPath: String, thumbPath: String, duration: Int) {
        val videoMessage = EMMessage.createVideoSendMessage(videoPath, thumbPath, duration, mId)
        conversation.insertMessage(videoMessage)//临时保存,然后再更新状态
        val allMessages = conversation.allMessages
        mAdapter.setNewData(allMessages)
        moveToPosition(mAdapter.data.size - 1)
        uploadFileWithSDK(
            videoPath,
            false,
            object : MyBaseActivity.OnUploadDataSuccessListener {
                // The video file is uploaded first and the thumbnail second. A failure in either
                // step marks the placeholder FAIL. Nothing is sent until both uploads succeed.
                override fun onUpLoadSuccess(originPath: String, path: String) {
                    // Upload the thumbnail, then send the video message
                    uploadFileWithSDK(thumbPath, false, object : MyBaseActivity.OnUploadDataSuccessListener {
                        override fun onUpLoadSuccess(originPath: String, thumbUrl: String) {
                            conversation.removeMessage(videoMessage.msgId)
                            val newVideoMessage = EMMessage.createVideoSendMessage(videoPath, thumbPath, duration, mId)
                            newVideoMessage.setAttribute("url", path)
                            newVideoMessage.setAttribute("thumb_url", thumbUrl)
                            sendMessage(newVideoMessage)
                        }

                        override fun onError(errorCode: Int?, errorMsg: String?) {
                            super.onError(errorCode, errorMsg)
                            videoMessage.status = EMMessage.Status.FAIL
                            conversation.updateMessage(videoMessage)
                            mAdapter.setNewData(conversation.allMessages)
                        }
                    })
                }

                override fun onError(errorCode: Int?, errorMsg: String?) {
                    super.onError(errorCode, errorMsg)
                    videoMessage.status = EMMessage.Status.FAIL
                    conversation.updateMessage(videoMessage)
                    mAdapter.setNewData(conversation.allMessages)
                }
            }

        )
    }

    /**
     * 获取语音消息
     */
    private fun getAudioMessage(url: String, second: Int) {
        val message = EMMessage.createVoiceSendMessage(url, second, mId)//创建消息实体类
        // Seconds become milliseconds, e.g. 3 becomes 3000. The sent copy stores this value as the
        // string "3000".
        message.setAttribute("duration", second * 1000)//设置语音时长(单位毫秒)

        conversation.insertMessage(message)//临时保存,然后再更新状态
        val allMessages = conversation.allMessages
        mAdapter.setNewData(allMessages)
        moveToPosition(mAdapter.data.size - 1)
        //执行文件发送
        uploadFileWithSDK(
            url,
            false,
            object : MyBaseActivity.OnUploadDataSuccessListener {
                override fun onUpLoadSuccess(originPath: String, path: String) {
                    conversation.removeMessage(message.msgId)//删除多余临时添加的
                    val audioMessage = EMMessage.createVoiceSendMessage(url, second, mId)
                    audioMessage.setAttribute("duration", (second * 1000).toString())
                    audioMessage.setAttribute("url", path)
                    sendMessage(audioMessage)
                }

                override fun onError(errorCode: Int?, errorMsg: String?) {
                    super.onError(errorCode, errorMsg)
                    message.status = EMMessage.Status.FAIL
                    conversation.updateMessage(message)
                    mAdapter.setNewData(conversation.allMessages)
                }

            }
        )
    }

    /**
     * 获取自定义消息
     */
    private fun getCustomMessage(map: Map<String, String>): EMMessage {
        val newMessage = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        // The event name and the params map are the whole payload, and the receiver is the current
        // conversation id.
        val body = EMCustomMessageBody("onRedenvelope")
        body.setParams(map)
        newMessage.addBody(body)
        newMessage.to = mId
        return newMessage
    }

    /**
     * A null or empty list gives an empty list. Otherwise each entry is wrapped as remote media.
     */
    private fun getImageLocalMediaList(imageList: List<String>?) = arrayListOf<LocalMedia>().apply {
        if (!imageList.isNullOrEmpty()) {
            imageList.forEach {
                add(LocalMedia.generateHttpAsLocalMedia(it))
            }
        }
    }

    /**
     * 获取红包
     */
    private fun getRedEnvelope(id: String, message: EMMessage) {
        // The dialog opens only on success, and nothing is shown here when the request fails.
        launchAndCollect({ mViewModel.getRedEnvelope(id) }) {
            setOnSuccess { showDialog(it, id, message) }

        }
    }

    var redDialog: GetRedEnvelopesDialog? = null

    /**
     * 显示红包弹窗
     */
    fun showDialog(data: RedEnvelopesBean, id: String, message: EMMessage) {
        // Each call creates a new dialog and replaces the stored reference. jumpType stays -1
        // unless it is set elsewhere.
        redDialog = GetRedEnvelopesDialog()
        redDialog?.showGetRedEnvelopesDialog(this, data, jumpType, object : GetRedEnvelopesDialog.OnGetRedEnvelopesListener {
            // Confirming opens the envelope with the same id and message that fetched it.
            override fun onGet() {
                openRedEnvelope(id, message)
            }

        })
    }

    private var jumpType = -1

    /**
     * 存储需要@的用户
     */
    val atUserList = mutableListOf<IMUserBean>()
}
