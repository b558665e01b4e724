package com.fw.timestore.ui.chat.activity

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityChatBinding
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.chat.VoicePlayer
import com.fw.timestore.ui.chat.adapter.ChatListAdapter
import com.fw.timestore.ui.chat.bean.ChatCollectBean
import com.fw.timestore.ui.quotation.bean.ChatPermissionsBean
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.toJson
import com.fw.timestore.utils.visible
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVideoMessageBody
import com.hyphenate.chat.EMVoiceMessageBody
import java.io.File
import org.json.JSONException

class ChatActivity : MyBaseActivity<ActivityChatBinding>() {
    private val mContext = this
    private lateinit var mChatType: EMMessage.ChatType
    lateinit var conversation: EMConversation
    lateinit var mAdapter: ChatListAdapter
    lateinit var mId: String
    private val atMsgList: MutableList<String> = ArrayList()
    private var unReadCount = 0


    var chatPermissionsBean: ChatPermissionsBean? = null
    var chatPermissionStatus = SharedPreferenceUtils.CHAT_DEFAULT
    private var isSaveCardMs: Boolean = false
    private var cardType = -1
    private var shareInfo: String? = null
    private var shareCode: String? = null

    override fun onBackPressed() {
        if (mAdapter.isMultiple) {
            mAdapter.isMultiple = false
            resetChatView()
        } else {
            super.onBackPressed()
        }
    }

    override fun onStop() {
        super.onStop()
        VoicePlayer.getInstance(baseContext).stop()
    }

    fun collectMessage(messageList: List<EMMessage>) {
        if (messageList.isNotEmpty()) {
            if (messageList.size > 1) {
                val collectList = arrayListOf<ChatCollectBean>()
                messageList.forEach { msg ->
                    val isUser = msg.chatType == EMMessage.ChatType.Chat
                    val collectBean = ChatCollectBean(
                        if (isUser) msg.getStringAttribute("nickname", "")
                        else EMClient.getInstance().groupManager()
                            .getGroup(msg.conversationId()).groupName,
                        msg.to,
                        "${msg.ext()["nickname"]}",
                        "${msg.ext()["avatarurl"]}",
                        msg.msgId,
                        msg.msgTime
                    )
                    val newType = when (val body = msg.body) {
                        is EMTextMessageBody -> {
                            collectBean.text =
                                body.message.trimEnd(*charArrayOf())

                            1
                        }
                        is EMImageMessageBody -> {
                            collectBean.url =
                                msg.getStringAttribute("url", "")

                            2
                        }
                        is EMVoiceMessageBody -> {
                            collectBean.url =
                                msg.getStringAttribute("url", "")
                            collectBean.duration =
                                msg.getStringAttribute("duration", "")
                            4

                        }
                        is EMVideoMessageBody -> {
                            collectBean.thumbnail =
                                msg.getStringAttribute("thumbnail", "")
                            collectBean.url = msg.getStringAttribute("url", "")
                            3
                        }
                        is EMCustomMessageBody -> {
                            when (msg.getStringAttribute("custom_type", "")) {
                                "recordCard" -> {
                                    collectBean.record_id =
                                        msg.getStringAttribute("record_id", "")
                                    collectBean.record_info =
                                        msg.getStringAttribute("record_info", "")
                                    collectBean.total =
                                        msg.getStringAttribute("total", "")
                                    6
                                }
                                "shareCard" -> {
                                    val shareInfo =
                                        msg.getStringAttribute("shareInfo", "")
                                    if (shareInfo.isNotEmpty()) {
                                        collectBean.shareInfo = shareInfo
                                    }
                                    5
                                }
                                else -> 1
                            }
                        }
                        else -> 1
                    }
                    collectBean.type = newType
                    collectList.add(collectBean)
                }
                multipleCollectServer(collectList.toJson(), 6)
            } else {
                val msg = messageList[0]
                val isUser = msg.chatType == EMMessage.ChatType.Chat
                val collectBean = ChatCollectBean(
                    if (isUser) msg.getStringAttribute("nickname", "")
                    else EMClient.getInstance().groupManager()
                        .getGroup(msg.conversationId()).groupName,
                    msg.to,
                    "${msg.ext()["nickname"]}",
                    "${msg.ext()["avatarurl"]}",
                    msg.msgId,
                    msg.msgTime
                )
                val newType = when (val body = msg.body) {
                    is EMTextMessageBody -> {
                        collectBean.text =
                            body.message.trimEnd(*charArrayOf())
                        1
                    }
                    is EMImageMessageBody -> {
                        collectBean.url =
                            msg.getStringAttribute("url", "")
                        2
                    }
                    is EMVoiceMessageBody -> {
                        collectBean.url =
                            msg.getStringAttribute("url", "")
                        collectBean.duration =
                            msg.getStringAttribute("duration", "")
                        4

                    }
                    is EMVideoMessageBody -> {
                        collectBean.thumbnail =
                            msg.getStringAttribute("thumbnail", "")
                        collectBean.url = msg.getStringAttribute("url", "")
                        3
                    }
                    is EMCustomMessageBody -> {
                        when (msg.getStringAttribute("custom_type", "")) {
                            "recordCard" -> {
                                collectBean.record_id =
                                    msg.getStringAttribute("record_id", "")
                                collectBean.record_info =
                                    msg.getStringAttribute("record_info", "")
                                collectBean.total =
                                    msg.getStringAttribute("total", "")
                                6
                            }
                            "shareCard" -> {
                                val shareInfo =
                                    msg.getStringAttribute("shareInfo", "")
                                if (shareInfo.isNotEmpty()) {
                                    collectBean.shareInfo = shareInfo
                                }
                                5
                            }
                            else -> 1
                        }
                    }
                    else -> 1
                }
                collectBean.type = newType
                collectServer(collectBean, newType)
            }
        }
    }

    private fun showTipsView() {
        findViewById<RecyclerView>(R.id.rv_list).post {
            val manager = findViewById<RecyclerView>(R.id.rv_list).layoutManager as LinearLayoutManager
            val firstVisiblePosition = manager.findFirstVisibleItemPosition()
            val lastVisiblePosition = manager.findLastVisibleItemPosition()
            if (atMsgList.size > 0 && firstVisiblePosition >= 0 && lastVisiblePosition >= 0) {
                run {
                    for (atISk in atMsgList.size - 1 downTo 0) {
                        val atIdk = atMsgList[atISk]
                        val atMsg = EMClient.getInstance().chatManager().getMessage(atIdk)
                        if (atMsg != null) {
                            val atMsgPosition = mAdapter.data.indexOf(atMsg)
                            if (atMsgPosition >= 0) {
                                val isVisibile =
                                    atMsgPosition in firstVisiblePosition..lastVisiblePosition
                                if (!isVisibile) {
                                    findViewById<LinearLayout>(R.id.ll_at_tips).visible()
                                    return@post
                                } else {
                                    findViewById<LinearLayout>(R.id.ll_at_tips).gone()
                                    atMsgList.removeAt(atISk)
                                }
                            }
                        }
                    }
                }
            }
            if (firstVisiblePosition >= 0 && lastVisiblePosition >= 0) {
                if (unReadCount > 0) {
                    val visibleNum = lastVisiblePosition - firstVisiblePosition + 1
                    if (visibleNum < unReadCount) {
                        findViewById<LinearLayout>(R.id.ll_new_msg_tips).visible()
                        val unVisibleNum = unReadCount - visibleNum
                        val countText = if (unVisibleNum < 99) unVisibleNum.toString() else "99+"
                        findViewById<TextView>(R.id.tv_new_msg_tips).text = String.format(
                            mContext.getString(R.string.and_new_message),
                            countText
                        )
                    }
                }

            }
        }

    }
    private fun getAllImageMessage(): List<EMMessage> {
        var timestamp = System.currentTimeMillis()
        var messages: MutableList<EMMessage> = ArrayList()
        var arr = conversation.searchMsgFromDB(EMMessage.Type.IMAGE, timestamp, 400, "", EMConversation.EMSearchDirection.UP)
        var number = arr.size
        messages.addAll(arr)
        while (number >= 400) {
            //timestamp指定开始查询的时间戳，如传入当前的时间戳，则从当前时间开始查询的数据
            timestamp = arr[0].msgTime
            arr = conversation.searchMsgFromDB(EMMessage.Type.IMAGE, timestamp, 400, "", EMConversation.EMSearchDirection.UP)
            number = arr.size
            messages.addAll(0,arr)
        }
        val messagess = messages.filter {
            val url = it.getStringAttribute("url", "")
            val file = (it.body as EMImageMessageBody).localUrl

            return@filter (url.isNotEmpty() || (file.isNotEmpty() && File(file).isFile && File(file).exists()))
        }

        return messagess
    }

    private fun getIssuerMembers(to: String) {
        launchAndCollect({ mViewModel.getIssuerMembers(to) }, getIssuerMembersCollector(to,this))
    }


    fun saveOrSendCardMsg() {
        val message: EMMessage = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        message.to = mId
        message.chatType = EMMessage.ChatType.Chat
        val body = EMCustomMessageBody("shareCard")
        val map: MutableMap<String, String?> = HashMap()
        message.setAttribute("avatarurl", SharedPreferenceUtils.getUserInfo().data?.userAvatar)
        message.setAttribute("nickname", SharedPreferenceUtils.getUserInfo().data?.nickName)
        message.setAttribute("custom_type", "shareCard")
        message.setAttribute("shareCode", shareCode);

        SharedPreferenceUtils.getUserInfo().data?.userAvatar?.let { map.put("avatarurl", it) }
        SharedPreferenceUtils.getUserInfo().data?.nickName?.let { map.put("nickname", it) }
        map["custom_type"] = "shareCard"
        map["shareCode"] = shareCode

        if (cardType != -1) {
            try {
                message.setAttribute("shareType", cardType)
                map["shareType"] = cardType.toString()
                message.setAttribute("shareInfo", shareInfo)
                map["shareInfo"] = shareInfo
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            message.addBody(body)
            body.setParams(map)

            when (mChatType) {
                EMMessage.ChatType.Chat -> {
                    if (chatPermissionsBean != null) {
                        // The chat permission status decides whether the card is sent or saved as failed
                        when (chatPermissionStatus) {
                            0 -> {
                                sendMessage(message)
                            }
                            1, 2, 4, 6, 7 -> {
                                if (chatPermissionsBean!!.result) {
                                    sendMessage(message)
                                } else {
                                    saveFailMessage(message, chatPermissionStatus)
                                }
                            }
                            3 -> {
                                if (chatPermissionsBean!!.result && message.type == EMMessage.Type.TXT) {
                                    sendMessage(message)
                                } else {
                                    saveFailMessage(message, chatPermissionStatus)
                                }
                            }
                            5 -> {
                                saveFailMessage(message,
                                    5
                                )
                            }
                            else -> {
                                saveFailMessage(message, chatPermissionStatus)
                            }
                        }
                    }
                }
                else -> {
                    sendMessage(message)
                }
            }

            isSaveCardMs = false
        }
    }


}
