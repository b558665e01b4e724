package com.fw.timestore.ui.chat.activity

import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityChatBinding
import com.fw.timestore.event.EventMessage
import com.fw.timestore.ui.chat.adapter.ChatListAdapter
import com.fw.timestore.ui.chat.adapter.GroupAtListAdapter
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.SharedPreferenceUtils
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.util.EMLog
import org.json.JSONException
import org.json.JSONObject
import razerdp.basepopup.BasePopupWindow

class ChatActivity : MyBaseActivity<ActivityChatBinding>() {

    lateinit var mId: String

    lateinit var mType: EMConversation.EMConversationType//聊天类型（单聊、群聊）

    private var chatType: String = ""

    private lateinit var mAdapter: ChatListAdapter

    private lateinit var conversation: EMConversation // 会话对象

    private var mPopupArrow: BasePopupWindow? = null

    private lateinit var atListAdapter: GroupAtListAdapter

    /**
     * Set elsewhere; until it is true, onResume skips the group mute request.
     */
    private var groupInit = false
    private var searchMsgId: String = ""

    override fun onReceiveEvent(event: EventMessage<*>?) {
        when (event?.code) {
            100008 -> {
                //刷新列表，单聊时刷新好友备注或昵称
                mAdapter.notifyDataSetChanged()
                atListAdapter.notifyDataSetChanged()
                if (mType == EMConversation.EMConversationType.Chat) {
                    val instance = IMHelper.get().userProvider
                    val user = instance?.getUser(mId)
                    if (user != null) {
                        // The remark wins over the nickname. This branch only runs when the remark
                        // is empty, so it always shows nickName.
                        if (user.remark.isNotEmpty()) {
                            findViewById<TextView>(R.id.tv_name)?.text =
                                user.remark
                        } else {
                            findViewById<TextView>(R.id.tv_name)?.text = user.remark.ifEmpty {
                                user.nickName
                            }
                        }
                    }
                }
            }

            110006 -> {
                //消息状态变化
                val emMessage = event.data as EMMessage
                // The position comes from equality on EMMessage, and the updated object replaces
                // that entry.
                val position = mAdapter.data.indexOf(emMessage)
                mAdapter.data[position] = emMessage
                mAdapter.notifyItemChanged(position)
            }

            //发送消息 -加载数据
            110002 -> {
                mAdapter.setNewData(conversation.allMessages)
            }

            110012 -> {
                //删除消息
                val data = event.data
                // The local messages are cleared first, so the reload shows an empty list.
                if (data == mId) {
                    conversation.clearAllMessages()
                    mAdapter.setNewData(conversation.allMessages)
                }
            }

            100014 -> {
                //删除所有@信息
                val guid = event.data as String
                if (guid == mId) {
                    mAdapter.notifyDataSetChanged()
                    atListAdapter.notifyDataSetChanged()
                }
            }

            100016 -> {
                //全部已读
                val guidList = event.data as List<String>
                // Scroll only when the reloaded list has items.
                if (guidList.contains(mId)) {
                    mAdapter.setNewData(conversation.allMessages)
                    //滚动到底部
                    if (mAdapter.data.isNotEmpty()) {
                        scrollToTheBottom()
                    }
                }
            }

            100009 -> {
                //群信息更新
                val instance = IMHelper.get().userProvider
                val group = instance?.getGroup(mId)
                if (group != null) {
                    findViewById<TextView>(R.id.tv_name)?.text =
                        group.groupName

                    EMLog.e(
                        "ChatActivity",
                        "group != null, id: $mId," + " groupName:${group.groupName}, groupAvatar:${group.groupAvatar}"
                    )
                } else {
                    // Fallback when the user provider has no group. The name is read from the
                    // conversation's extField JSON instead. Bad JSON or an empty groupName leaves
                    // the title unchanged.
                    EMLog.e(
                        "ChatActivity",
                        "group == null, id: $mId"
                    )
                    // Created if missing, so extField can be read on a conversation that has no
                    // local copy yet.
                    conversation = EMClient.getInstance().chatManager()
                        .getConversation(mId, mType, true)
                    if (conversation.extField != null && conversation.extField.isNotEmpty()) {
                        try {
                            val jsonObj = JSONObject(conversation.extField)
                            val groupName = jsonObj.optString("groupName")
                            if (groupName.isNotEmpty()) {
                                findViewById<TextView>(R.id.tv_name)?.text =
                                    groupName
                            }
                            EMLog.e("ChatActivity", "group == null, id: $mId, groupName:$groupName")
                        } catch (e: JSONException) {
                        }
                    }
                }
                EMLog.e(
                    "ChatActivity",
                    "UPDATE_GROUP_INFO, id: $mId, groupName: ${group?.groupName}"
                )
            }

            110009 -> {
                //无状态时只刷新对应消息，否则刷新全部消息
                val datas = event.data as MutableMap<String, String>
                val conversationId = datas["conversationId"]
                if (mId == conversationId) {
                    val status = datas["status"]
                    // With no status, only the one message is redrawn, found by its id. A message
                    // that is not in the loaded list gives -1 and is skipped. Any status reloads
                    // the whole conversation.
                    if (status.isNullOrEmpty()) {
                        val msgId = datas["msgId"]
                        val message = conversation.getMessage(msgId, true)
                        val position = mAdapter.data.indexOf(message)
                        if (position >= 0) {
                            mAdapter.notifyItemChanged(position)
                        }
                    } else {
                        mAdapter.setNewData(conversation.allMessages)
                    }
                }
            }

            //与当前会话相关时关闭页面
            100011, 100012, 100015 -> {
                val data = event.data as String
                if (data == mId) {
                    finish()
                }
            }

            100033 -> {
                //更新交易圖表
                val trade = event.data as String
                // An empty trade string triggers no chart request.
                if (trade.isNotEmpty()) {
                    getTradeMarketKline(trade)
                }
            }

            100034 -> {
                //更新交易圖表
                val trade = event.data as String
                if (trade.isNotEmpty()) {
                    getBinanceKline(trade)
                }
            }

            110013 -> {
                //收款方已将时间退还至您的持仓
                val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
                message.to = mId
                message.setChatType(EMMessage.ChatType.Chat)
                val body = EMCustomMessageBody("second_return")
                val params = HashMap<String, String>()
                params.put("custom_type", "second_return")
                val userInfo = SharedPreferenceUtils.getUserInfo()
                params.put("nickname", userInfo.data?.nickName.toString())
                params.put("render_type", "tip")
                params.put("desc", "收款方已将时间退还至您的持仓，时间已成功退还。")
                message.addBody(body)
                // The tip's custom_type, render_type and desc travel as message attributes. The
                // body only carries the event name.
                message.setAttribute("custom_type", "second_return")
                message.setAttribute("render_type", "tip")
                message.setAttribute("desc", "收款方已将时间退还至您的持仓，时间已成功退还。")
                sendRedTip(message,false)
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // The conversation is fetched again on every resume, with creation allowed, so later
        // events act on the current object.
        conversation = EMClient.getInstance().chatManager()
            .getConversation(mId, mType, true)

        mPopupArrow?.dismiss()
        // Multi-select mode never survives a resume; the adapter flag and the chat view are reset
        // together.
        if (mAdapter.isMultiple) {
            mAdapter.setMultiple(false)
            resetChatView()
        }
        // When searchMsgId is set, the list is left as it is, so returning to the screen does not
        // replace a list positioned on a searched message with the full history.
        if (searchMsgId.isEmpty()) {
            mAdapter.setNewData(conversation.allMessages)
        }
        getSingleChatPermission()

        // Group mute is only fetched for non-"chat" types, and only once groupInit is set.
        if (chatType != "chat" && groupInit) {
            getGroupMute(mId)
        }
    }



}
