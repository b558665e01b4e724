/*
 * Tracks which users have read group messages that ask for a read receipt, and sends and fetches
 * those receipts through the chat client. Fetched acks pass through handleGroupReadAck, which adds
 * the sender to a per-message reader list. That list lives in a two-level LRU cache (conversation,
 * then message) and is persisted in SharedPreferences under "conversationId|msgId". The listener
 * registered for that message is then notified, so setUserUpdateListener should be called before
 * fetchGroupReadAck. The class also builds custom notices for group creation, chat permission
 * changes and announcements.
 */
package com.fw.timestore.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.util.LruCache
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCursorResult
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMGroupReadAck
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.util.EMLog
import java.lang.ref.WeakReference

/**
 * @description 已读/未读用户ID信息数据帮助类
 */
class IMMessageHelper(context: Context) {

    /**
     * The outer cache holds up to 5 conversations; each inner cache maps up to 10 message ids to
     * reader lists. Evicted lists are reloaded from dataPrefs on the next ack.
     */
    private val dataCache: LruCache<String, LruCache<String, MutableList<String>>> by lazy {
        LruCache(CACHE_SIZE_CONVERSATION)
    }
    private val dataPrefs: SharedPreferences =
        context.getSharedPreferences(NAME_PREFS, Context.MODE_PRIVATE)
    /**
     * One editor is reused for every write, and each writer ends with commit(), so changes are
     * stored synchronously.
     */
    private val prefsEditor: SharedPreferences.Editor = dataPrefs.edit()
    /**
     * Keyed by message id. Once a listener is collected, get() returns null and updates for that
     * message are dropped.
     */
    val listenerMap = mutableMapOf<String, WeakReference<IAckUserUpdateListener>>()

    /**
     * Paging cursor for asyncFetchGroupReadAcks; the empty string requests the first page.
     */
    private var startAckId = ""

    /**
     * 设置用户ack数据更新回调接口
     * @param msg
     * 消息体
     * @param listener
     * 更新回调接口
     */
    fun setUserUpdateListener(msg: EMMessage, listener: IAckUserUpdateListener?) {
        // Non-group messages and messages without the group-ack flag are ignored.
        if (!validateMessage(msg)) {
            return
        }

        val msgId = msg.msgId
        // A null listener unregisters the message.
        if (listener == null) {
            listenerMap.remove(msgId)
        } else {
            listenerMap[msgId] = WeakReference(listener)
        }

    }

    /**
     * 是否是群已读消息ack
     *
     * @param message
     * 消息体
     * @return boolean
     */
    private fun isDingMessage(message: EMMessage) =
        message.isNeedGroupAck


    /**
     * 创建一条类型为文本的的群已读消息
     */
    fun createDingMessage(to: String?, content: String?): EMMessage {
        val message = EMMessage.createTextSendMessage(content, to)
        message.setIsNeedGroupAck(true)
        return message
    }
    /**
     * 创建一条类型是自定义的创建群通知消息
     */
    fun createGroupNotify(groupId: String?) {
        // A null group id creates nothing.
        groupId?:return
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        message.addBody(EMCustomMessageBody("create_group"))
        message.to = groupId
        message.chatType = EMMessage.ChatType.GroupChat
        message.setAttribute("custom_type", "newGroup")
        // CREATE status plus saveMessage stores the notice in the local conversation without
        // sending it.
        message.status = EMMessage.Status.CREATE
        EMClient.getInstance().chatManager().saveMessage(message);
    }

    /**
     * 创建一条类型是自定义的聊天权限变更消息，仅保存在本地
     * @param time  消息时间
     * @param type  权限类型，拼接在 custom_type 后
     * @param uid       接收方 userId
     * @param chatType  type 为 4 时写入
     * @param content   type 为 0、6、7 且不为空时作为 tips 写入
     */
    fun createChatPermission(time: Long, type: Int, uid: String?, chatType: String = "", content: String = "") {
        uid?:return
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        message.addBody(EMCustomMessageBody("chat_permission"))
        message.to = uid
        message.chatType = EMMessage.ChatType.Chat
        Log.e("apex", "create time $time")
        // Both the message time and the local time take the given value, so the notice carries
        // that time in both fields.
        message.msgTime = time
        message.setLocalTime(time)
        // The type is appended as text; for example, type 6 gives "chatPermission6".
        message.setAttribute("custom_type", "chatPermission" + type)
        if (type == 4) {
            message.setAttribute("chat_type", chatType)
        }
        // Tips are attached only for types 0, 6 and 7, and only when the content is not empty.
        if ((type == 0 || type == 6 || type == 7) && content.isNotEmpty()) {
            message.setAttribute("tips", content)
        }
        message.status = EMMessage.Status.CREATE
        EMClient.getInstance().chatManager().saveMessage(message)
    }
    /**
     * 创建群公告变更信息
     * @param groupId
     * @param content
     */
    fun createUpdateAnnouncementNotify(uid: String, groupId: String?, content: String?) {
        groupId?:return
        val message = EMMessage.createSendMessage(EMMessage.Type.TXT)
        message.body = EMTextMessageBody(content)
        message.to = groupId
        message.chatType = EMMessage.ChatType.GroupChat
        //公告附带发送者昵称和头像
        val user = IMHelper.get().getUserProvider()?.getUser(uid)
        if (user != null) {
            message.setAttribute("nickname", user.nickName)
            message.setAttribute("avatarurl", user.userAvatar)
        }
        message.setAttribute("type", "announcement")
        // Unlike the other notices, this one is sent to the group rather than only saved.
        EMClient.getInstance().chatManager().sendMessage(message)
    }

    /**
     * 发送已读ack回执
     * @param message
     */
    fun sendAckMessage(message: EMMessage) {
        EMLog.e("apex", "validateMessage  ${message.msgId} - ${validateMessage(message)}")
        if (!validateMessage(message)) {
            return
        }
        EMLog.e("apex", "sendAckMessage  ${message.msgId} - ${message.isAcked}")
        // A message that is already acked is not acked again.
        if (message.isAcked) {
            return
        }
        EMLog.e("apex", "sendAckMessage 检查当前登录人  ${EMClient.getInstance().currentUser} = ${message.from}")
        // The current user's own messages are never acked; the comparison ignores case.
        if (EMClient.getInstance().currentUser.equals(message.from, true)) {
            return
        }

        // Exceptions from the SDK call are caught and logged, so callers never see a failure.
        try {
            if (message.isNeedGroupAck) {
                if (!message.isUnread) {
                    val id = message.conversationId()
                    val msgId = message.msgId
                    EMClient.getInstance().chatManager().ackGroupMessageRead(id,msgId,"")
                    message.isUnread = false
                    EMLog.e(TAG, "$msgId == Send the group ack cmd-type message.")
                }
                return
            }
        } catch (e: Exception) {
            EMLog.d(TAG, e.message)
        }

    }

    /**
     * 拉取群ack数据
     * @param msg
     */
    fun fetchGroupReadAck(msg: EMMessage) {
        // Resets the cursor so paging starts from the first page.
        startAckId = ""
        val msgId = msg.msgId
        fetchGroupAckFromServer(msgId)
    }

    private fun fetchGroupAckFromServer(msgId: String) {
        // Requests pages of up to 20 acks. Each ack goes through handleGroupReadAck, which
        // notifies the listener once per ack.
        EMClient.getInstance().chatManager().asyncFetchGroupReadAcks(msgId, 20, startAckId, object : EMValueCallBack<EMCursorResult<EMGroupReadAck>> {
            override fun onSuccess(value: EMCursorResult<EMGroupReadAck>) {
                EMLog.d(TAG, "asyncFetchGroupReadAcks success")
                val cursor = value.cursor
                val data = value.data
                // An empty page or an error sends the listener an empty list, for example when
                // nobody has read the message yet.
                if (data != null && data.isNotEmpty()) {
                    for (ack in data) {
                        handleGroupReadAck(ack)
                    }
                    // A non-empty cursor means more acks remain. The cursor is kept and the next
                    // page is requested.
                    if (cursor.isNotEmpty()) {
                        startAckId = cursor
                        fetchGroupAckFromServer(msgId)
                    }
                } else {
                    EMLog.d(TAG, "no data")
                    listenerMap[msgId]?.get()?.onUpdate(mutableListOf())
                }
            }

            override fun onError(error: Int, errorMsg: String) {
                EMLog.d(TAG, "asyncFetchGroupReadAcks fail: $error")
                listenerMap[msgId]?.get()?.onUpdate(mutableListOf())
            }
        })
    }

    /**
     * Adds the sender of an ack to the reader list of the acked message. The list is looked up
     * first in memory, then in prefs, and otherwise created empty. If the message is not in the
     * local store, nothing happens. Duplicate senders are ignored: acks from u1, u2, then u1 leave
     * [u1, u2].
     */
    fun handleGroupReadAck(ack: EMGroupReadAck?) {
        ack ?: return
        EMLog.d(TAG, "handle group read ack: ${ack.msgId}")
        val userId = ack.from
        val msgId = ack.msgId
        val msg = EMClient.getInstance().chatManager().getMessage(msgId) ?: return
        val id = msg.conversationId()
        val key = generateKey(id, msgId)

        var cache = dataCache[id]
        if (cache == null) {
            cache = createCache()
            dataCache.put(id, cache)
        }
        var list = cache[msgId]
        if (list == null) {
            // Restoring the persisted set keeps earlier readers after a cache eviction; the order
            // from a set is not fixed.
            list = dataPrefs.getStringSet(key, null)?.toMutableList() ?: mutableListOf()
            cache.put(msgId, list)
        }
        if (!list.contains(userId)) {
            list.add(userId)
        }
        // The listener receives the cached list itself, not a copy.
        listenerMap[msgId]?.get()?.onUpdate(list)
        // The list is converted to a set because SharedPreferences stores only string sets.
        val set = HashSet<String>()
        set.addAll(list)

        prefsEditor.putStringSet(key, set).commit()
    }

    private fun createCache() = LruCache<String, MutableList<String>>(CACHE_SIZE_MESSAGE)

    /**
     * 删除一条消息相关用户ack数据
     * @param message
     */
    fun delete(message: EMMessage) {
        if (!validateMessage(message)) {
            return
        }

        // The cache key uses message.to, while storing uses conversationId(); the two must match
        // for the entry to be found.
        val id: String = message.to
        val msgId: String = message.msgId
        // The entry is removed from both the memory cache and prefs.
        dataCache[id]?.remove(msgId)
        val key = generateKey(id, msgId)
        if (dataPrefs.contains(key)) {
            prefsEditor.remove(key).commit()
        }
    }

    /**
     * 删除整个会话相关信息
     * @param conversation
     */
    fun delete(conversation: EMConversation) {
        // Only group conversations have ack data stored here.
        if (!conversation.isGroup) {
            return
        }

        val id: String = conversation.conversationId()
        dataCache.remove(id)
        // The prefix "id|" matches every message key of the conversation. The trailing separator
        // stops "g1" from matching "g12|m3".
        val key = generateKey(id, "")
        val keys = dataPrefs.all.keys
        keys.forEach {
            if (it.startsWith(key)) {
                prefsEditor.remove(it)
            }
        }
        // A single commit applies all the queued removals.
        prefsEditor.commit()
    }

    /**
     * For example, ("g1", "m9") gives "g1|m9".
     */
    private fun generateKey(conversationId: String, originalMsgId: String) =
        "$conversationId|$originalMsgId"

    /**
     * Returns false for null, for non-group messages and for messages without the group-ack flag.
     */
    private fun validateMessage(message: EMMessage?): Boolean {
        message ?: return false
        // 非群聊消息
        if (message.chatType != EMMessage.ChatType.GroupChat) {
            return false
        }
        return isDingMessage(message)
    }

    /**
     * Receives the full current reader list, or an empty list when there is no data or the fetch
     * fails.
     */
    interface IAckUserUpdateListener {
        fun onUpdate(list: List<String>)
    }

    companion object {

        private const val TAG = "IMMessageHelper"

        const val CACHE_SIZE_CONVERSATION = 5

        const val CACHE_SIZE_MESSAGE = 10

        const val KEY_CONVERSATION_ID = "EMConversationID"

        const val KEY_DING = "EMDingMessage"

        const val KEY_DING_ACK = "EMDingMessageAck"

        private const val NAME_PREFS = "group-ack-data-prefs"

        private var instance: IMMessageHelper? = null

        /**
         * Builds the instance once, inside a lock on the class, from the chat client's context;
         * later calls return the same instance.
         */
        fun get(): IMMessageHelper {
            return instance ?: synchronized(IMMessageHelper::class.java) {
                instance ?: IMMessageHelper(
                    EMClient.getInstance().context
                ).also { instance = it }
            }
        }

    }

}
