package com.fw.timestore.ui.chat.activity

import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityChatBinding
import com.fw.timestore.ui.chat.ChatViewModel
import com.fw.timestore.ui.chat.adapter.ChatListAdapter
import com.fw.timestore.ui.chat.bean.ChatReplyBean
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.toJson
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import kotlinx.coroutines.launch
import org.json.JSONObject

// views of activity_chat (were kotlinx.android.synthetic properties)
private val ChatActivity.refresh get() = mViewBinding!!.refresh
private val ChatActivity.ll_replay get() = mViewBinding!!.llReplay

class ChatActivity : MyBaseActivity<ActivityChatBinding>() {

    val mPageSize = 20
    private lateinit var mChatType: EMMessage.ChatType
    lateinit var mAdapter: ChatListAdapter
    var mStartMsgId: String = ""
    var replyBean: ChatReplyBean?=null
    var chatPermissionStatus: Int = 0
    lateinit var chatViewModel: ChatViewModel
    lateinit var conversation: EMConversation
    lateinit var mId: String
    lateinit var mType: EMConversation.EMConversationType

    private fun loadAndMoveToSearchMsg(msgId: String) {
        //搜索到的消息跳转
        val msg = EMClient.getInstance().chatManager().getMessage(msgId)
        // Passing true creates the conversation if the SDK has none for this id.
        val conversation = EMClient.getInstance().chatManager().getConversation(msg.conversationId(),mType,true)
        if (msg != null){
            // A message already in the list is scrolled to directly. Otherwise the search result
            // is loaded on each uiStates emission while the activity is resumed.
            val index = mAdapter.data.indexOf(msg)
            if (index != -1){
                moveToPosition(index)
            }else{
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        chatViewModel.uiStates
                            .collect {
                                val conversations = conversation
                                loadSearchedMessage(msgId,conversations,msg)
                            }
                    }
                }

            }
        }
    }


    private fun getMoreMessages() {
        // The current top message is remembered so the list can scroll back to it after older
        // messages are added above it. When the list is empty there is nothing to return to.
        val firstMsg = if (mAdapter.data.isNotEmpty()) {
            mAdapter.data[0]
        } else {
            null
        }
        // This loads up to mPageSize (20) messages older than mStartMsgId from the local database.
        // A count of 0 sends paging to the server instead.
        val loadCount = conversation.loadMoreMsgFromDB(mStartMsgId, mPageSize).size
        if (loadCount > 0) {
            if (conversation.allMessages != null) {
                if (conversation.allMessages.size > 0) {
                    // Drop red-envelope tip messages sent by the current user that are not marked as local
                    for (msg in conversation.allMessages) {
                        if (msg.type == EMMessage.Type.TXT) {
                            if (msg.getStringAttribute("custom_type", "") == "redenvelope") {
                                if (msg.getStringAttribute("render_type", "") == "tip") {
                                    if (msg.from == EMClient.getInstance().currentUser) {
                                        if (!msg.getBooleanAttribute("local", false)) {
                                            conversation.removeMessage(msg.msgId)
                                        }

                                    }
                                }
                            }
                        }
                    }
                }
            }
            mAdapter.setNewData(conversation.allMessages)
            if (mAdapter.data.isNotEmpty() && firstMsg != null) {
                moveToPosition(mAdapter.data.indexOf(firstMsg))
            }
            // The oldest loaded message becomes the paging cursor, so the next loadMoreMsgFromDB
            // call returns messages older than it.
            mStartMsgId = conversation.allMessages[0].msgId
            refresh.isRefreshing = false
        } else {
            // The local database has no older messages, so the next page is requested from the
            // server with the current top message and cursor.
            chatViewModel.fetchMoreMessagesFromServer(
                conversation,
                firstMsg,
                mStartMsgId,
                true,
                mPageSize
            )
        }
    }

    private fun buildMessage(
        src: String = "",
        messageType: Int,
        duration: Int = 0,
        thumbPath: String = "",
        params: Map<String, String>? = null
    ) {
        // Image, audio and video messages are built and sent by their own helpers
        var elemIm: EMMessage? = null
        // Only text (0) and custom (4) messages set elemIm. For 1–3, or any other value, it stays
        // null and nothing below runs.
        when (messageType) {
            0 -> elemIm = getTextMessage(src)
            1 -> getImageMessage(src)
            2 -> getAudioMessage(src, duration)
            3 -> getVideoMessage(src, thumbPath, duration)
            4 -> elemIm = getCustomMessage(params)
        }

        if (elemIm != null) {
            // Permission gating applies only to one-to-one chats. Any other chat type is sent
            // directly.
            if (mChatType == EMMessage.ChatType.Chat) {
                Log.e("apex"," chatPermissionStatus $chatPermissionStatus"+"  - checkKol "+checkKol(mId)+"  checkFriend "+checkFriend(mId))
                // Targets that pass checkKol or checkFriend skip the chatPermissionStatus checks
                // entirely.
                if (checkKol(mId) || checkFriend(mId)) {
                    sendMessage(elemIm)
                } else {
                    // Status 0 sends without a check, and 5 is always stored as a failure. Any
                    // status not listed is stored as a failure with the status itself as the code.
                    when (chatPermissionStatus) {
                        0 -> sendMessage(elemIm)
                        1, 2, 3, 4, 6, 7 -> {
                            checkPermissions(mId) {
                                    check, errorCode ->
                                when (errorCode) {
                                    0 -> {
                                        sendMessage(elemIm)
                                    }

                                    1, 2 -> {
                                        if (check) {
                                            sendMessage(elemIm)
                                        } else {
                                            saveFailMessage(elemIm, errorCode)
                                        }

                                    }

                                    3 -> {
                                        // Under code 3 only text messages (type 0) may be sent,
                                        // even when check passes.
                                        if (check && messageType == 0) {
                                            sendMessage(elemIm)
                                        } else {
                                            saveFailMessage(elemIm, errorCode)
                                        }

                                    }

                                    4, 6, 7 -> {
                                        if (check) {
                                            sendMessage(elemIm)
                                        } else {
                                            saveFailMessage(elemIm, errorCode)
                                        }
                                    }

                                    else -> {
                                        saveFailMessage(elemIm, errorCode)
                                    }
                                }
                            }
                        }

                        5 -> {
                            saveFailMessage(elemIm, 5)
                        }

                        else -> {
                            saveFailMessage(elemIm, chatPermissionStatus)
                        }
                    }
                }
            } else {
                sendMessage(elemIm)

            }
        }
    }


    private fun sendMessage(
        message: EMMessage?,
        imgUrl: String = "",
        code: Int = 0
    ) {
        if (message != null) {
            message.chatType = mChatType
            if (mChatType == EMMessage.ChatType.GroupChat) {
                // Group read acknowledgements are requested only for group chats.
                message.setIsNeedGroupAck(true)
            }
            val this_avatar = SharedPreferenceUtils.getUserInfo().getData()?.userAvatar
            message.setAttribute("avatarurl", this_avatar)
            val this_nickName = SharedPreferenceUtils.getUserInfo().getData()?.nickName
            message.setAttribute("nickname", this_nickName)
            // A visible reply panel marks this message as a reply. The bean is cleared and the
            // panel hidden afterwards so the next message is not sent as a reply.
            if (ll_replay.visibility==View.VISIBLE) {
                var s = replyBean?.toJson()
                var json = s?.let { it1 -> JSONObject(it1) }
                message.setAttribute("message",  json)
                message.setAttribute("type", "reply")
                replyBean = null
                ll_replay.gone()
            }
            EMClient.getInstance().chatManager().sendMessage(message)
            // The list is rebuilt from the conversation so the message just sent appears, then the
            // view scrolls to it.
            mAdapter.setNewData(conversation.allMessages)
            scrollToTheBottom()

        }
    }




}
