package com.fw.timestore.ui.chat.activity

import android.app.Activity
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityChatBinding
import com.fw.timestore.ui.chat.ChatViewModel
import com.fw.timestore.ui.chat.adapter.ChatListAdapter
import com.fw.timestore.ui.quotation.bean.ChatPermissionsBean
import com.fw.timestore.ui.user.bean.ProfileDetailBean
import com.fw.timestore.utils.IMMessageHelper
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.luck.picture.lib.entity.LocalMedia
import org.json.JSONObject

class ChatActivity :
    MyBaseActivity<ActivityChatBinding?>() {
    private lateinit var chatViewModel: ChatViewModel
    private lateinit var conversation: EMConversation
    private lateinit var mAdapter: ChatListAdapter

    private lateinit var mId: String
    private lateinit var mType: EMConversation.EMConversationType
    private lateinit var linearLayoutManager: LinearLayoutManager
    private val mPageSize = 0 // 每一页的msg数量
    private var mStartMsgId = ""

    private var detailBean: ProfileDetailBean? = null
    private var chatPermissionsBean: ChatPermissionsBean? = null
    private var unReadCount = 0

    // 权限状态
    var chatPermissionStatus = 1

    // 抢红包弹窗
    var redEnvelopesLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            Log.e("=======", "收到")
            if (mType == EMConversation.EMConversationType.Chat) {
                if (chatPermissionStatus == 0 || chatPermissionStatus == 6 || chatPermissionStatus == 7) {
                    // Statuses 6 and 7 also call chatKolStrangerSub when the profile has ipo == 1;
                    // status 0 only inserts the notice.
                    if (chatPermissionStatus == 6 || chatPermissionStatus == 7) {
                        if (detailBean != null) {
                            if (detailBean!!.ipo == 1) {
                                chatKolStrangerSub(
                                    detailBean!!.uid.toLong(),
                                    chatPermissionStatus
                                )
                            }
                        }
                    }
                    if (chatPermissionsBean != null) {
                        val msg = chatPermissionsBean!!.msg
                        if (msg != null && msg.isNotEmpty()) {
                            try {
                                val jsonObject = JSONObject()
                                // When an ext field exists, the flag is merged into it, so other
                                // keys stay in place.
                                if (conversation.extField != null && conversation.extField.isNotEmpty()
                                ) {
                                    val extFieldObject = JSONObject(conversation.extField)
                                    // The "permissionType<status>" flag in the conversation ext
                                    // field means the permission notice is inserted only once per
                                    // status per conversation.
                                    if (!extFieldObject.optBoolean("permissionType$chatPermissionStatus")) {
                                        IMMessageHelper.get().createChatPermission(
                                            System.currentTimeMillis() + 100,
                                            chatPermissionStatus,
                                            mId,
                                            msg = msg
                                        )
                                        extFieldObject.put(
                                            "permissionType$chatPermissionStatus",
                                            true
                                        )
                                        conversation.setExtField(extFieldObject.toString())
                                        // Reloads the list so the inserted notice shows, then
                                        // scrolls to the last item.
                                        mAdapter.setNewData(conversation.allMessages)
                                        moveToPosition(mAdapter.data.size - 1)
                                    }
                                    // Returns whether or not the notice was added, so an existing
                                    // ext field never reaches the branch below.
                                    return@registerForActivityResult
                                }
                                IMMessageHelper.get().createChatPermission(
                                    System.currentTimeMillis() + 100,
                                    chatPermissionStatus,
                                    mId,
                                    msg = msg
                                )
                                // No ext field yet, so a fresh object holding only this flag is
                                // written.
                                jsonObject.put("permissionType$chatPermissionStatus", true)
                                conversation.setExtField(jsonObject.toString())
                                mAdapter.setNewData(conversation.allMessages)
                                moveToPosition(mAdapter.data.size - 1)
                            } catch (e: Exception) {

                            }
                        }
                    }
                }
            }
        }
    }

    private fun moveToPosition(n: Int, offset: Int = 0) {
        // Puts item n at the top of the list, shifted down by offset pixels.
        linearLayoutManager.scrollToPositionWithOffset(n, offset)
    }

    fun sendImageMsg(message: EMMessage, media: LocalMedia) {
        // Inserted and shown before sending, so the image shows in the list at once; the same
        // message object is then sent.
        conversation.insertMessage(message)
        mAdapter.setNewData(conversation.allMessages)
        moveToPosition(mAdapter.data.size - 1)
        chatViewModel.sendImageMessage(conversation, media.absolutePath!!, "", message)
    }

    private fun getLocalMessages() {
        val allMsgCount = conversation.allMsgCount
        if (unReadCount > 0) {
            if (allMsgCount >= unReadCount) {
                // Makes sure every unread message is in memory, loading max(mPageSize,
                // unReadCount) from the local DB.
                if (conversation.allMessages.size < unReadCount) {
                    loadMoreMsgFromDBForPage(
                        "",
                        if (mPageSize > unReadCount) mPageSize else unReadCount
                    )
                }
                if (conversation.allMessages != null) {
                    if (conversation.allMessages.size > 0) {
                        // Drops red-envelope "tip" text messages sent by the current user, unless
                        // they carry the "local" attribute set to true.
                        for (message in conversation.allMessages) {
                            if (message.type == EMMessage.Type.TXT) {
                                if (message.getStringAttribute(
                                        "custom_type",
                                        ""
                                    ) == "redenvelope"
                                ) {
                                    if (message.getStringAttribute(
                                            "render_type",
                                            ""
                                        ) == "tip"
                                    ) {
                                        if (message.from == EMClient.getInstance().currentUser) {
                                            if (!message.getBooleanAttribute("local", false)) {
                                                conversation.removeMessage(message.msgId)
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
                mAdapter.setNewData(conversation.allMessages)
                if (mAdapter.data.isNotEmpty()) {
                    scrollToTheBottom()
                }
                // Keeps the oldest shown message id as the starting point for paging older
                // messages.
                mStartMsgId = conversation.allMessages[0].msgId
                showTipsView()

                // Local messages are shown first; server history is fetched after that.
                chatViewModel.fetchHistoryMessages(conversation, "", "", mPageSize)
            } else {
                chatViewModel.fetchHistoryMessages(
                    conversation,
                    "",
                    "",
                    unReadCount
                )
            }
        } else {
            // The local path runs only when more than one message is stored locally; otherwise
            // only server history is fetched.
            if (allMsgCount > 1) {
                if (conversation.allMessages.size < mPageSize) {
                    conversation.loadMoreMsgFromDB("", mPageSize)
                }
                if (conversation.allMessages != null) {
                    if (conversation.allMessages.size > 0) {
                        for (message in conversation.allMessages) {
                            if (message.type == EMMessage.Type.TXT) {
                                if (message.getStringAttribute(
                                        "custom_type",
                                        ""
                                    ) == "redenvelope"
                                ) {
                                    if (message.getStringAttribute(
                                            "render_type",
                                            ""
                                        ) == "tip"
                                    ) {
                                        if (message.from == EMClient.getInstance().currentUser) {
                                            if (!message.getBooleanAttribute("local", false)) {
                                                conversation.removeMessage(message.msgId)
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
                mAdapter.setNewData(conversation.allMessages)
                if (mAdapter.data.isNotEmpty()) {
                    scrollToTheBottom()
                }
                mStartMsgId = conversation.allMessages[0].msgId
                showTipsView()

                chatViewModel.fetchHistoryMessages(conversation, "", "", mPageSize)
            } else {
                chatViewModel.fetchHistoryMessages(conversation, "", "", mPageSize)
            }
        }
    }

    // Loads from the local DB in chunks of at most 400 messages, continuing from the oldest loaded one
    private fun loadMoreMsgFromDBForPage(startMsgId: String?, pageSize: Int) {
        // Chunks a large load into reads of at most 400; e.g. pageSize 950 loads 400, then 400,
        // then 150, each continuing before the oldest message loaded so far.
        val newPageSize = if (pageSize > 400) 400 else pageSize
        conversation.loadMoreMsgFromDB(startMsgId, newPageSize)
        val result = pageSize - newPageSize
        if (result > 0) {
            // allMessages[0] is the oldest message in memory, so the next chunk continues from it.
            loadMoreMsgFromDBForPage(conversation.allMessages[0].msgId, result)
        }
    }
}
