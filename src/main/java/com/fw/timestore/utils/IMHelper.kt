/*
 * Wraps the Hyphenate chat SDK in one process-wide object. initSdk configures the client and
 * registers connection, message, multi-device, group and conversation listeners, which turn SDK
 * callbacks into EventBus posts, local database writes and profile refresh requests. User and
 * group profiles are cached in concurrent maps backed by UserDatabase and GroupDatabase:
 * loadLocalInfo fills the maps from the databases, and a lookup that misses either queues the id
 * through fetchUserInfo or starts an IO coroutine, so the first lookup returns null and later ones
 * see the result. Server conversation, history and member syncs each follow cursors until an empty
 * one comes back, and mentions are kept as a JSON "at_list" inside each conversation's extField.
 */
package com.fw.timestore.utils

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Process
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.widget.EditText
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.ui.chat.bean.IMGroupBean
import com.fw.timestore.ui.chat.bean.IMUserBean
import com.fw.timestore.ui.chat.bean.IssuerMemberBean
import com.fw.timestore.ui.chat.dao.GroupDatabase
import com.fw.timestore.ui.chat.dao.UserDatabase
import com.fw.timestore.ui.chat.provider.IMUserProfileProvider
import com.fw.timestore.ui.main.bean.AuctionSymbolBean
import com.fw.timestore.ui.main.bean.UserIcon
import com.hyphenate.EMCallBack
import com.hyphenate.EMConnectionListener
import com.hyphenate.EMConversationListener
import com.hyphenate.EMError
import com.hyphenate.EMGroupChangeListener
import com.hyphenate.EMMessageListener
import com.hyphenate.EMMultiDeviceListener
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCursorResult
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMFetchMessageOption
import com.hyphenate.chat.EMFileMessageBody
import com.hyphenate.chat.EMGroup
import com.hyphenate.chat.EMGroupReadAck
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMMessagePinInfo
import com.hyphenate.chat.EMMessageReactionChange
import com.hyphenate.chat.EMMucSharedFile
import com.hyphenate.chat.EMOptions
import com.hyphenate.chat.EMRecallMessageInfo
import com.hyphenate.chat.EMUserInfo
import com.hyphenate.exceptions.HyphenateException
import com.hyphenate.util.EMLog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The private constructor leaves the companion's get() as the only way to obtain an instance, so
 * every caller shares the caches below.
 */
class IMHelper private constructor() {

    /**
     * Assigned by initSdk before its process check, so it is set even in processes that skip SDK
     * setup; any method that reads it before initSdk runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context
    /**
     * Seven days in milliseconds: 1000*60*60*24 = 86,400,000 still fits in an Int, and multiplying
     * by 7L turns the result into the Long 604,800,000 that updateExpiredUserInfo passes to the
     * expiry query.
     */
    private val userInfoTimeOut = 1000 * 60 * 60 * 24 * 7L
    /**
     * Keyed by uid. It is public and is written from SDK callbacks, coroutines and callers of the
     * update methods, so a concurrent map lets those threads write it without extra locking.
     */
    val userMap = ConcurrentHashMap<String, IMUserBean>()
    /**
     * Keyed by groupId; loadGroupInfo replaces its contents from GroupDatabase and getGroupInfo's
     * coroutine adds one entry per server fetch.
     */
    private val groupMap = ConcurrentHashMap<String, IMGroupBean>()

    private var userProvider: IMUserProfileProvider? = null

    /**
     * Assigned by startFetchUserRunnable; reading it before initSdk has passed the main-process
     * check throws, because that check returns before the thread is created.
     */
    lateinit var thread: Thread

    /**
     * A plain list that updateFriendsCache only appends to, so adding the same bean twice leaves
     * two entries; getFriendsCache hands out this same list.
     */
    private val friends = mutableListOf<IMUserBean>()

    /**
     * Both remind fields hold whatever reference their update method was given, replacing the
     * previous value whole; nothing here merges or copies.
     */
    private var groupReminds = mapOf<String, Map<String, Boolean>>()
    private var chatReminds = listOf<String>()


    /**
     * Written as a pair by saveIssuerMembers and cleared as a pair by clearIssuerMembers, so an
     * issuer id has a timestamp exactly when it has a member map.
     */
    private val issuerMembersMap = ConcurrentHashMap<String, Map<String, IssuerMemberBean>>()
    private val issuerMembersTimeStampMap = ConcurrentHashMap<String, Long>()

    /**
     * Refilled in place by the setters below, and the getters return these same instances rather
     * than snapshots.
     */
    private val auctionNameList = mutableListOf<AuctionSymbolBean>()
    private val userIcons = mutableMapOf<String, List<UserIcon>>()


    companion object {

        // Kotlin's default lazy mode is synchronized, so concurrent first calls to get() still
        // create a single instance.
        private val instance: IMHelper by lazy { IMHelper() }

        fun get() = instance
    }

    /**
     * Throws if initSdk has not run yet, since mContext is lateinit.
     */
    fun getContext() = mContext

    /**
     * An Android app can run several processes and each may call this; only the process whose name
     * equals the package name (ignoring case) initializes the SDK. Any other process, or one whose
     * name cannot be found, returns early with no listeners registered and no fetch thread
     * started.
     */
    fun initSdk(context: Context) {
        mContext = context
        val pid = Process.myPid()
        val processAppName = getAppName(context, pid)
        if (processAppName == null || !processAppName.equals(context.packageName, true)) {
            return
        }

        //SDK初始化
        val options = EMOptions()
        // 设置appkey
        options.appKey = "YOUR_ORG_NAME#YOUR_APP_NAME"
        //监听服务器收消息，自动下载图片config
        options.autoTransferMessageAttachments = false
        options.requireAck = true // 发消息已送达
        options.regardImportedMsgAsRead = true  //取消本地导入未读消息，登陆时候无需清除未读消息ack
        // Keeps locally stored group messages after the user leaves a group.
        options.deleteMessagesAsExitGroup = false
        // Has the SDK load conversations that contain no messages, so a conversation created by
        // updateShareMap is listed before any message exists.
        options.loadEmptyConversations = true

        //初始化
        EMClient.getInstance().init(mContext, options)
        // Turns on verbose SDK logging.
        EMClient.getInstance().setDebugMode(true)

        // The listeners are registered only after init, because the chat and group managers they
        // attach to come from the initialized client.
        setConnectionListener()
        setMessageListener()
        setMultiDeviceListener()
        setGroupListener()
        setUserProvider()
        setConversationListener()
        // Starts the thread that processes ids queued by fetchUserInfo; getUserInfo and the
        // message listener depend on it to refresh profiles.
        startFetchUserRunnable()
    }

    /**
     * Scans the running processes for the entry whose pid matches and returns its process name.
     * Any exception while inspecting an entry skips it; getApplicationInfo throws for a process
     * name that is not a package name, so a secondary process such as "pkg:push" yields null here
     * and initSdk returns early.
     */
    private fun getAppName(context: Context, pID: Int): String? {
        var processName: String? = null
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processes: List<ActivityManager.RunningAppProcessInfo> = am.runningAppProcesses
        val iterator: Iterator<ActivityManager.RunningAppProcessInfo> = processes.iterator()
        val pm = context.packageManager
        while (iterator.hasNext()) {
            val info = iterator.next()
            try {
                if (info.pid == pID) {
                    val label: CharSequence = pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            info.processName, PackageManager.GET_META_DATA
                        )
                    )
                    processName = info.processName
                    // Returns at the first matching pid; pids are unique among running processes.
                    return processName
                }
            } catch (e: Exception) {
            }
        }
        // Reached only when no entry matched, so the result is null.
        return processName
    }

    /**
     * set user's information
     */
    private fun setUserProvider() {
        // Null ids return null without touching the caches. Other ids go through getUserInfo and
        // getGroupInfo with refresh off, so a cache miss queues or starts a fetch and returns null
        // for now.
        userProvider = object : IMUserProfileProvider {
            override fun getUser(username: String?): IMUserBean? {
                return username?.let { getUserInfo(it) }
            }

            override fun getGroup(groupId: String?): IMGroupBean? {
                return groupId?.let { getGroupInfo(it) }
            }

            override fun getGroupUser(
                groupId: String?,
                username: String?,
            ): IMUserBean? {
                return null
            }
        }
    }

    fun getUserProvider() = userProvider

    /**
     * The current user is never read from userMap: a fresh bean is built from the stored login
     * profile on each call, and the !! requires that profile to have a nickname and avatar,
     * otherwise this throws NullPointerException. Other ids return the cached bean, and a miss or
     * isNeedUpdate also queues a refresh. Example: with an empty map, getUserInfo("u1") returns
     * null and queues "u1"; a later call returns whatever the refresh stored.
     */
    fun getUserInfo(userName: String, isNeedUpdate: Boolean = false): IMUserBean? {
        if (userName == EMClient.getInstance().currentUser) {
            return IMUserBean(
                userName, SharedPreferenceUtils.getUserInfo().data?.nickName!!,
                SharedPreferenceUtils.getUserInfo().data?.userAvatar!!, "", 0
            )
        }
        var userInfo = userMap[userName]
        if (userInfo == null || isNeedUpdate) {
            fetchUserInfo(userName)
        }
        return userInfo
    }

    /**
     * Copies the remark from the stored row before saving, so a bean arriving without a remark
     * does not erase one the user set via updateUserRemark; cache and database end up holding the
     * same bean.
     */
    fun updateUserMap(userEntity: IMUserBean) {
        val userInfo = UserDatabase.get(mContext).userDao().getUserById(userEntity.uid)
        if (userInfo != null) {
            userEntity.remark = userInfo.remark
        }
        UserDatabase.get(mContext).userDao().saveUser(userEntity)
        userMap[userEntity.uid] = userEntity
    }

    /**
     * Returns the cached group at once. On a miss, or when isNeedUpdate is set, it also launches a
     * detached IO coroutine that loads the group from the server, derives an index letter from the
     * name, and saves the result to GroupDatabase and groupMap. Each miss launches its own
     * coroutine, so repeated lookups of an unknown id start repeated fetches.
     */
    fun getGroupInfo(groupId: String, isNeedUpdate: Boolean = false): IMGroupBean? {
        val groupInfo = groupMap[groupId]
        if (groupInfo == null || isNeedUpdate) {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val group = EMClient.getInstance().groupManager()
                        .getGroupFromServer(groupId)
                    var groupName = group.groupName
                    // The third field is the first character after uppercasing with
                    // Locale.ENGLISH: "trade club" gives "T". An empty name makes [0] throw, the
                    // catch logs it, and nothing is cached.
                    val groupInfo = IMGroupBean(
                        group.groupId,
                        groupName,
                        groupName.uppercase(Locale.ENGLISH)[0].toString()
                    )
                    GroupDatabase.get(mContext).groupDao().saveGroup(groupInfo)
                    groupMap[group.groupId] = groupInfo
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // This is the value read on entry; the coroutine's result reaches only later calls.
        return groupInfo
    }

    /**
     * Order: user and group caches are refilled from their databases, the SDK's stored groups are
     * loaded into memory, and messages recorded as still sending are marked failed.
     */
    fun loadLocalInfo() {
        loadUserInfo()
        loadGroupInfo()
        EMClient.getInstance().groupManager().loadAllGroups()
        doResetMsgStatus()
    }

    /**
     * Sends at most the first 100 ids in one request: 250 ids fetch ids 0 to 99. On success the
     * returned profiles are stamped with the current time and written to userMap and the database,
     * and every id in userList that the response did not include is deleted from both.
     */
    private fun updateUsersInfo(userList: MutableList<String>) {
        if (userList.isNotEmpty()) {
            var usernames = if (userList.size <= 100) {
                userList.toTypedArray()
            } else {
                userList.subList(0, 100).toTypedArray()
            }
            EMClient.getInstance().userInfoManager()
                .fetchUserInfoByUserId(usernames, object : EMValueCallBack<Map<String, EMUserInfo>> {
                    override fun onSuccess(userInfos: Map<String, EMUserInfo>?) {
                        var userInfoList = mutableListOf<IMUserBean>()
                        userInfos?.forEach {
                            if (it.value != null) {
                                var imUserBean = IMUserBean(
                                    it.value!!.userId, it.value!!.nickname,
                                    it.value!!.avatarUrl, "", System.currentTimeMillis()
                                )
                                userInfoList.add(imUserBean)
                            }
                        }
                        CoroutineScope(Dispatchers.Main).launch {
                            userInfoList.forEachIndexed { index, it ->
                                userMap[it.uid] = it
                            }
                            UserDatabase.get(mContext).userDao().saveAllUsers(userInfoList)
                            var removeUserList =
                                userList.filter { !userInfoList.map { imUserBean -> imUserBean.uid }
                                    .toMutableList().contains(it) }
                            removeUserList.forEach {
                                UserDatabase.get(mContext).userDao().removeUserById(it)
                                userMap.remove(it)
                            }
                        }
                    }

                    override fun onError(code: Int, error: String?) {
                        CoroutineScope(Dispatchers.Main).launch {
                        }
                    }
                })
        }
    }

    /**
     * update contacts which cached over 7 days
     */
    fun updateExpiredUserInfo() {
        // Asks the DAO for ids matching the seven-day timeout and the current time and refreshes
        // at most 100 of them in one request. Fetched profiles are saved with an empty remark and
        // a current timestamp. When the query returns nothing, the cache is filled from all stored
        // users instead, without being cleared first.
        var expiredUsers = UserDatabase.get(mContext).userDao()
            .getExpiredUsers(userInfoTimeOut, System.currentTimeMillis())
        var usernames: Array<String>
        if (expiredUsers.isNotEmpty()) {
            usernames = if (expiredUsers.size <= 100) {
                expiredUsers.toTypedArray()
            } else {
                expiredUsers.subList(0, 100).toTypedArray()
            }
            EMClient.getInstance().userInfoManager()
                .fetchUserInfoByUserId(usernames, object : EMValueCallBack<Map<String, EMUserInfo>> {
                    override fun onSuccess(userInfos: Map<String, EMUserInfo>?) {
                        var userInfoList = mutableListOf<IMUserBean>()
                        userInfos?.forEach {
                            if (it.value != null) {
                                var imUserBean = IMUserBean(
                                    it.value!!.userId, it.value!!.nickname,
                                    it.value!!.avatarUrl, "", System.currentTimeMillis()
                                )
                                userInfoList.add(imUserBean)
                            }
                        }
                        CoroutineScope(Dispatchers.Main).launch {
                            userInfoList.forEach { userMap[it.uid] = it }
                            UserDatabase.get(mContext).userDao().saveAllUsers(userInfoList)
                        }
                    }

                    override fun onError(code: Int, error: String?) {
                        CoroutineScope(Dispatchers.Main).launch {
                        }
                    }
                })
        } else {
            val userList = UserDatabase.get(mContext).userDao().getAllUsers()
            userList?.forEach {
                userMap[it.uid] = it
            }
        }
    }

    /**
     * Clearing first drops groups that are no longer in the database; a null result from the DAO
     * leaves the map empty.
     */
    private fun loadGroupInfo() {
        groupMap.clear()
        val groupList = GroupDatabase.get(mContext).groupDao().getAllGroups()
        groupList?.forEach {
            groupMap[it.groupId] = it
        }
    }

    /**
     * Same reload as loadGroupInfo, for users: cleared first, then refilled from every stored row.
     */
    private fun loadUserInfo() {
        userMap.clear()
        val userList = UserDatabase.get(mContext).userDao().getAllUsers()
        userList?.forEach {
            userMap[it.uid] = it
        }
    }

    /**
     * update friends info
     */
    fun updateFriendsCache(bean: IMUserBean) {
        if (userMap.containsKey(bean.uid)) {
            userMap[bean.uid] = bean
        }
        friends.add(bean)
    }

    /**
     * Returns the live list, so callers see, and can change, the cache itself.
     */
    fun getFriendsCache() = friends

    fun updateUserCache(bean: IMUserBean) {
        userMap[bean.uid] = bean
    }

    /**
     * toMutableList copies the values, so the caller gets a snapshot that later cache changes do
     * not affect.
     */
    fun getGroupsCache() = groupMap.values.toMutableList()

    fun getGroupCacheById(groupId: String) = groupMap[groupId]

    fun updateChatReminds(data: List<String>) {
        chatReminds = data
    }

    fun updateGroupReminds(data: Map<String, Map<String, Boolean>>) {
        groupReminds = data
    }

    fun getGroupReminds() = groupReminds

    fun getChatReminds() = chatReminds

    /**
     * update local conversation list
     */
    fun updateShareMap(id: String, type: String) {
        try {
            if (id.isNotEmpty() && type.isNotEmpty()) {
                if (type == "chat") {
                    EMClient.getInstance().chatManager().getConversation(
                        id,
                        EMConversation.EMConversationType.Chat,
                        true
                    )
                } else if (type == "group") {
                    EMClient.getInstance().chatManager().getConversation(
                        id,
                        EMConversation.EMConversationType.GroupChat,
                        true
                    )
                }
                EMClient.getInstance().chatManager().loadAllConversations()
            }
        } catch (e: HyphenateException) {
            Log.e("apex", "updateShareMap fail ${e.message}")
        }
    }

    /**
     * Shared between successive page requests; set back to "" after the last page, so the next
     * full sync starts from the first page. An error leaves it at the last cursor, and the next
     * call resumes from that page.
     */
    private var mCursor = ""
    /**
     * Conversations requested per page.
     */
    private val pageSize = 50
    private val conversationIdList = Collections.synchronizedList(mutableListOf<String>())

    /**
     * Pages through the server's conversation list by calling itself from the success callback
     * while a cursor comes back. Example: cursors "c1", then "c2", then empty means three
     * requests, and FETCH_CONVERSATIONS is posted once after the third. An error stops the chain
     * and posts nothing.
     */
    fun fetchServerConversations() {
        EMClient.getInstance().chatManager()
            .asyncFetchConversationsFromServer(
                pageSize,
                mCursor,
                object : EMValueCallBack<EMCursorResult<EMConversation>> {
                    override fun onSuccess(value: EMCursorResult<EMConversation>?) {
                        mCursor = value?.cursor ?: ""
                        value?.data?.forEach {
                            EMLog.e("EMLog", "fetch conversationId = ${it.conversationId()}")
                        }
                        if (mCursor.isNotEmpty()) {
                            fetchServerConversations()
                        } else {
                            // Posted before history sync starts, so receivers see the conversation
                            // list while history is still being fetched.
                            EventBusUtils.post(EventMessage(EventCode.FETCH_CONVERSATIONS, ""))
                            Log.e("apex", "post FETCH_CONVERSATIONS")
                            // Dispatchers.Main is only used to start a plain Thread, which reads
                            // all conversations and runs taskRun off the main thread.
                            CoroutineScope(Dispatchers.Main).launch {
                                Thread {
                                    val allConversation =
                                        EMClient.getInstance().chatManager().allConversations
                                    taskRun(allConversation)
                                }.start()
                            }
                        }
                    }

                    override fun onError(error: Int, errorMsg: String?) {
                        EMLog.e("EMLog", "fetchConversationsFromServer error: $error, $errorMsg")
                    }
                })
    }

    /**
     * For each conversation: a one-to-one chat that already has messages in memory first loads
     * older messages from the local database, starting at the last message id and asking for
     * allMsgCount minus one; every conversation, group chats included, then fetches server
     * history.
     */
    private fun taskRun(allConversation: Map<String, EMConversation>) {
        Log.e("apex", "服务端会话数：${allConversation.size}")
        allConversation.forEach { map ->
            map.value.let {
                if (it.type == EMConversation.EMConversationType.Chat && it.allMessages != null && it.allMessages.size > 0) {
                    it.loadMoreMsgFromDB(it.lastMessage.msgId, it.allMsgCount - 1)
                }
                // The page size is the unread count when that exceeds 50, otherwise 50: 120 unread
                // gives pages of 120, 10 unread gives 50.
                fetchHistoryMessages(it, if (it.unreadMsgCount > 50) it.unreadMsgCount else 50)
            }
        }
    }

    /**
     * isSave stores the fetched messages locally and direction UP walks toward older messages. The
     * method calls itself with each returned cursor, so one conversation's history is paged to its
     * end; an error stops only that conversation's chain.
     */
    private fun fetchHistoryMessages(
        conversation: EMConversation,
        pageSize: Int,
        cursor: String = ""
    ) {
        val option = EMFetchMessageOption()
        option.isSave = true
        option.direction = EMConversation.EMSearchDirection.UP
        EMClient.getInstance().chatManager()
            .asyncFetchHistoryMessages(
                conversation.conversationId(),
                conversation.type,
                pageSize, cursor,
                option,
                object : EMValueCallBack<EMCursorResult<EMMessage>> {
                    override fun onSuccess(value: EMCursorResult<EMMessage>?) {
                        // keep paging until the server returns no further cursor
                        val nextCursor = value?.cursor
                        if (!nextCursor.isNullOrEmpty()) {
                            fetchHistoryMessages(conversation, pageSize, nextCursor)
                        }
                    }

                    override fun onError(error: Int, errorMsg: String?) {
                        EMLog.e("EMLog", "fetchHistoryMessages: $error, $errorMsg")
                    }
                })
    }

    /**
     * Registers one listener for the whole app. Each handler either updates local SDK data or just
     * posts an EventBus event; the UI refreshes by reacting to those events.
     */
    private fun setMessageListener() {
        EMClient.getInstance().chatManager()
            .addMessageListener(object : EMMessageListener {
                override fun onMessageReceived(message: MutableList<EMMessage>?) {
                    //收到消息
                    message?.forEach {
                        // A group message may carry an "at" attribute: an array of objects with an
                        // "id". If any entry equals the current user, the message id is added to
                        // the conversation's at_list via setConversationAt. A HyphenateException
                        // while reading the attribute is logged and the message is still handled
                        // below.
                        if (it.chatType == EMMessage.ChatType.GroupChat) {
                            var conversation = EMClient.getInstance().chatManager()
                                .getConversation(
                                    it.conversationId(),
                                    EMConversation.EMConversationType.GroupChat, true
                                )
                            try {
                                val array = it.getJSONArrayAttribute("at")
                                if (array != null) {
                                    for (index in 0 until array.length()) {
                                        val json = array.get(index) as JSONObject
                                        if (json.get("id") == EMClient.getInstance().currentUser) {
                                            setConversationAt(conversation, it.msgId)
                                        }
                                    }
                                }
                            } catch (e: HyphenateException) {
                                e.printStackTrace()
                            }
                        }
                        // For incoming messages the sender's avatar and nickname, sent as message
                        // attributes, are compared with the stored profile, and a refresh is
                        // queued when they differ, when the stored field is empty, or when no row
                        // exists. Example: stored avatar "a1" and message avatar "a2" queue a
                        // refresh; equal avatars with nicknames "Bob" and "Rob" also do; an empty
                        // message avatar with a non-empty stored avatar does not.
                        if (it.direct() == EMMessage.Direct.RECEIVE) {
                            val avatar = it.getStringAttribute("avatarurl", "")
                            val nickName = it.getStringAttribute("nickname", "")
                            val userInfo =
                                UserDatabase.get(mContext).userDao()
                                    .getUserById(it.from)
                            userInfo?.let { info ->
                                if (avatar.isNotEmpty() && info.userAvatar.isNotEmpty()) {
                                    if (avatar != info.userAvatar) {
                                        fetchUserInfo(it.from)
                                    } else {
                                        if (nickName.isNotEmpty() && info.nickName.isNotEmpty()) {
                                            if (nickName != info.nickName) {
                                                fetchUserInfo(it.from)
                                            }
                                        } else if (info.nickName.isEmpty()) {
                                            fetchUserInfo(it.from)
                                        }
                                    }
                                } else if (info.userAvatar.isEmpty()) {
                                    fetchUserInfo(it.from)
                                }
                            } ?: kotlin.run {
                                fetchUserInfo(it.from)
                            }
                        }
                    }
                    // One RECEIVE_MESSAGE event per batch, posted even when the list is null.
                    EventBusUtils.post(EventMessage(EventCode.RECEIVE_MESSAGE, ""))
                }

                // Replaces each recalled message locally with a CUSTOM placeholder marked
                // custom_type "recall". It reuses the original msgId and time so it sits where the
                // original was, and it is only saved to the local store, never sent. One
                // RECEIVE_RECALL_MESSAGE event follows the whole batch.
                override fun onMessageRecalledWithExt(recallMessages: MutableList<EMRecallMessageInfo>?) {
                    super.onMessageRecalledWithExt(recallMessages)
                    recallMessages?.forEach {
                        val message = it.recallMessage
                        val cmdMessage =
                            EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
                        cmdMessage.addBody(EMCustomMessageBody("recall"))
                        cmdMessage.msgId = message.msgId
                        cmdMessage.msgTime = message.msgTime
                        cmdMessage.setAttribute(
                            "custom_type",
                            "recall"
                        )
                        // The placeholder is created as an outgoing message, so its "to" picks the
                        // conversation: if the peer sent the original to the current user, "to"
                        // becomes the peer (Alice's message lands in the chat with Alice);
                        // otherwise the original "to" is kept. For group chats "to" is the group
                        // id.
                        if (message.chatType == EMMessage.ChatType.Chat) {
                            if (message.to == EMClient.getInstance().currentUser) {
                                cmdMessage.to = message.from
                            } else {
                                cmdMessage.to = message.to
                            }
                        } else {
                            cmdMessage.to = message.to
                        }
                        cmdMessage.chatType = message.chatType
                        cmdMessage.setAttribute(
                            "nickname",
                            message.getStringAttribute("nickname", "")
                        )
                        EMClient.getInstance().chatManager().saveMessage(cmdMessage)
                    }
                    EventBusUtils.post(EventMessage(EventCode.RECEIVE_RECALL_MESSAGE, ""))
                }

                override fun onCmdMessageReceived(messages: MutableList<EMMessage>?) {

                }

                override fun onMessageRead(messages: MutableList<EMMessage>?) {
                    super.onMessageRead(messages)
                    EventBusUtils.post(EventMessage(EventCode.CONVERSATION_READ, ""))
                }

                override fun onMessageContentChanged(
                    messageModified: EMMessage?,
                    operatorId: String?,
                    operationTime: Long
                ) {
                    super.onMessageContentChanged(messageModified, operatorId, operationTime)
                    // Unlike the other events, this one carries the modified message as its
                    // payload.
                    EventBusUtils.post(EventMessage(EventCode.UPDATE_MESSAGE, messageModified))
                }

                override fun onMessagePinChanged(
                    messageId: String?,
                    conversationId: String?,
                    pinOperation: EMMessagePinInfo.PinOperation?,
                    pinInfo: EMMessagePinInfo?
                ) {
                    super.onMessagePinChanged(messageId, conversationId, pinOperation, pinInfo)
                    EventBusUtils.post(EventMessage(EventCode.UPDATE_CONVERSATION_PIN, ""))
                }

                override fun onGroupMessageRead(groupMessageAckList: MutableList<EMGroupReadAck>?) {
                    super.onGroupMessageRead(groupMessageAckList)
                    EventBusUtils.post(EventMessage(EventCode.GROUP_MESSAGE_READ, ""))
                }

                // For a custom message with custom_type "redenvelope", the envelope is marked
                // ended once the message's reaction list has at least totalNum entries: totalNum
                // "3" and three reactions set isEnd true, save the message and post
                // UPDATE_MESSAGE. totalNum must be a decimal string, since toInt throws on
                // anything else.
                override fun onReactionChanged(messageReactionDidChangeList: MutableList<EMMessageReactionChange>?) {
                    super.onReactionChanged(messageReactionDidChangeList)
                    messageReactionDidChangeList?.forEach { emMessageReactionChange ->
                        val message = EMClient.getInstance().chatManager().getMessage(emMessageReactionChange.messageId)
                        if (message != null && message.type == EMMessage.Type.CUSTOM && message.getStringAttribute("custom_type", "") == "redenvelope") {
                            val emMessageBody = message.body as EMCustomMessageBody
                            val totalNum = emMessageBody.params["totalNum"] as String?
                            if (totalNum != null && emMessageReactionChange.messageReactionList.size >= totalNum.toInt()) {
                                message.setAttribute("isEnd",true)
                                EMClient.getInstance().chatManager().updateMessage(message)
                                EventBusUtils.post(EventMessage(EventCode.UPDATE_MESSAGE, message))
                            }
                        }
                    }
                }
            })
    }

    /**
     * Only two multi-device operations are handled. A contact removed on another device is
     * forwarded on GlobalDataUtils.mRxBus as a map with type "contact_remove" and the username. A
     * conversation deleted on another device is deleted here too, locally and then on the server.
     */
    private fun setMultiDeviceListener() {
        EMClient.getInstance().addMultiDeviceListener(object : EMMultiDeviceListener {
            override fun onGroupEvent(operation: Int, groupId: String, username: MutableList<String>?) {

            }

            override fun onContactEvent(operation: Int, username: String?, ext: String?) {
                when (operation) {
                    EMMultiDeviceListener.CONTACT_REMOVE -> {
                        var map = mapOf(
                            "type" to "contact_remove",
                            "value" to username
                        )
                        GlobalDataUtils.mRxBus.post(map)
                    }
                }
            }

            override fun onFriendRequestEvent(operation: Int, username: String?, ext: String?) {

            }

            override fun onConversationEvent(
                operation: Int,
                conversationId: String?,
                conversationType: EMConversation.EMConversationType?,
                conversationExt: String?
            ) {
                when (operation) {
                    EMMultiDeviceListener.CONVERSATION_DELETE -> {
                        // The false flag leaves the conversation's local messages in storage; the
                        // server deletion below is requested with type Chat, whatever
                        // conversationType says, and its result is ignored.
                        EMClient.getInstance().chatManager().deleteConversation(conversationId, false)
                        EMClient.getInstance().chatManager()
                            .deleteConversationFromServer(
                                conversationId,
                                EMConversation.EMConversationType.Chat,
                                false,
                                object : EMCallBack {
                                    override fun onSuccess() {

                                    }

                                    override fun onError(code: Int, error: String) {

                                    }
                                }
                            )
                    }
                }
            }

            override fun onPinnedMessageEvent(
                operation: Int,
                targetId: String?,
                messageId: String?,
                pinInfo: EMMessagePinInfo?
            ) {

            }
        })
    }

    /**
     * Mirrors connection state into GlobalDataUtils. Only a logout caused by a login on another
     * device triggers EmManager.compLogout and a user-facing message; other logout codes are
     * ignored.
     */
    private fun setConnectionListener() {
        EMClient.getInstance().addConnectionListener(object : EMConnectionListener {
            override fun onConnected() {
                //已连接到服务器
                GlobalDataUtils.updateHyphenateConnectStatus(true)
                Log.e("apex", "已连接到服务器")
            }

            override fun onDisconnected(errorCode: Int) {
                //与服务器断开连接 错误码-错误信息
                GlobalDataUtils.updateHyphenateConnectStatus(false)
                Log.e("apex", "与服务器断开连接 $errorCode")
            }

            override fun onLogout(errorCode: Int) {
                //当前账号在其他设备上登录，被踢下线
                if (errorCode == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                    Log.e("apex", "当前账号在其他设备上登录，被踢下线 $errorCode")
                    EmManager.compLogout()
                    GlobalDataUtils.showMessage("当前账号在其他设备上登录")
                }
            }
        })
    }

    /**
     * Every conversation update becomes one HYPHENATE_CONVERSATION_LISTENER event; read receipts
     * from onConversationRead are not forwarded.
     */
    private fun setConversationListener() {
        EMClient.getInstance().chatManager()
            .addConversationListener(object : EMConversationListener {
                override fun onConversationUpdate() {
                    EventBusUtils.post(EventMessage(HYPHENATE_CONVERSATION_LISTENER, ""))
                }

                override fun onConversationRead(from: String?, to: String?) {

                }
            })
    }

    /**
     * Invitations and acceptances post UPDATE_GROUP_NOTIFY with the group id. Removal or group
     * destruction deletes the conversation locally and on the server before posting its own event,
     * and a specification change forces a server refresh of the cached group.
     */
    private fun setGroupListener() {
        EMClient.getInstance().groupManager().addGroupChangeListener(object : EMGroupChangeListener {
            override fun onInvitationReceived(
                groupId: String?,
                groupName: String?,
                inviter: String?,
                reason: String?
            ) {
                //接收到加群邀请
                EventBusUtils.post(EventMessage(EventCode.UPDATE_GROUP_NOTIFY, groupId))
            }

            override fun onInvitationAccepted(groupId: String?, invitee: String?, reason: String?) {
                //邀请好友加入群聊提示该好友已加入群聊
                EventBusUtils.post(EventMessage(EventCode.UPDATE_GROUP_NOTIFY, groupId))


            }

            override fun onInvitationDeclined(groupId: String?, invitee: String?, reason: String?) {
            }

            // The member argument is not checked; the group's conversation is always deleted.
            override fun onUserRemoved(groupId: String?, member: String) {
                //用户被踢出群聊
                EMClient.getInstance().chatManager().deleteConversation(groupId, false)
                EMClient.getInstance().chatManager()
                    .deleteConversationFromServer(
                        groupId,
                        EMConversation.EMConversationType.GroupChat,
                        false,
                        object : EMCallBack {
                            override fun onSuccess() {

                            }

                            override fun onError(code: Int, error: String) {

                            }
                        }
                    )
                // Posted right after the server deletion is requested; the event does not wait for
                // the server's reply.
                EventBusUtils.post(EventMessage(EventCode.KICK_OUT_GROUP, groupId))
            }

            override fun onGroupDestroyed(groupId: String?, groupName: String?) {
                //群被解散
                EMClient.getInstance().chatManager().deleteConversation(groupId, false)
                EMClient.getInstance().chatManager()
                    .deleteConversationFromServer(
                        groupId,
                        EMConversation.EMConversationType.GroupChat,
                        false,
                        object : EMCallBack {
                            override fun onSuccess() {

                            }

                            override fun onError(code: Int, error: String) {

                            }
                        }
                    )
                EventBusUtils.post(EventMessage(EventCode.DESTROY_GROUP, groupId))
            }

            override fun onAutoAcceptInvitationFromGroup(
                groupId: String?,
                inviter: String?,
                inviteMessage: String?
            ) {
                //自动同意加入群聊

            }

            override fun onMuteListAdded(groupId: String?, mutes: MutableList<String>?, muteExpire: Long) {

            }

            override fun onMuteListRemoved(groupId: String?, mutes: MutableList<String>?) {

            }

            override fun onAdminAdded(groupId: String?, administrator: String?) {

            }

            override fun onAdminRemoved(groupId: String?, administrator: String?) {

            }

            override fun onOwnerChanged(groupId: String?, newOwner: String?, oldOwner: String?) {

            }

            override fun onMemberJoined(groupId: String?, member: String) {

            }

            override fun onMemberExited(groupId: String?, member: String?) {

            }

            override fun onAnnouncementChanged(groupId: String?, announcement: String?) {

            }

            override fun onSharedFileAdded(groupId: String?, sharedFile: EMMucSharedFile?) {

            }

            override fun onSharedFileDeleted(groupId: String?, fileId: String?) {

            }

            override fun onAllMemberMuteStateChanged(groupId: String?, isMuted: Boolean) {

            }

            override fun onSpecificationChanged(group: EMGroup?) {
                //群属性变更
                group?.let { getGroupInfo(it.groupId, true) }
            }

            override fun onRequestToJoinReceived(groupId: String?, groupName: String?, applicant: String?, reason: String?) {

            }

            override fun onRequestToJoinDeclined(groupId: String?, groupName: String?, decliner: String?, reason: String?) {

            }

            override fun onRequestToJoinAccepted(groupId: String?, groupName: String?, accepter: String?) {

            }

            override fun onWhiteListAdded(groupId: String?, whitelist: MutableList<String>?) {

            }

            override fun onWhiteListRemoved(groupId: String?, whitelist: MutableList<String>?) {

            }

        })
    }

    /**
     * Runs the download on an IO coroutine: the file body's remote URL goes to
     * FileService.downloadFile and the response body to saveFile. Any exception from the download
     * or the save is only printed, and the message keeps no local path.
     */
    fun downloadOSSFile(message: EMMessage) {
        CoroutineScope(Dispatchers.IO).launch {
            val body = message.body as EMFileMessageBody
            val remoteUrl = body.remoteUrl
            try {
                val temp = NetworkCreateInstance
                    .getService(FileService::class.java)
                    .downloadFile(remoteUrl)
                saveFile(temp, message)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Writes into a "download" directory under the app's external files directory, or under
     * external storage plus the package name when that directory is unavailable. After a
     * successful copy it sets the message body's localUrl to the new file and saves the message
     * through the SDK.
     */
    fun saveFile(body: ResponseBody?, message: EMMessage) {
        try {
            val path =
                (mContext.getExternalFilesDir(null)?.path
                    ?: (Environment.getExternalStorageDirectory().path + "/" + mContext.packageName))
            val fileName = "$path/download"
            var file = File(fileName)
            if (!file.exists()) {
                file.mkdirs()
            }
            // Each file is named by the current time in milliseconds with an .mp3 extension,
            // whatever the content type.
            val filePath = "$path/download/${System.currentTimeMillis()}.mp3"
            file = File(filePath)
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                val bytes = ByteArray(4096)
                inputStream = body?.byteStream()
                outputStream = FileOutputStream(file)
                // Copies in 4096-byte chunks until read returns -1. A null body makes read null,
                // so the loop stops at once, leaving a zero-byte file whose path is still written
                // to the message.
                while (true) {
                    val read = inputStream?.read(bytes)
                    if (read == null || read == -1) {
                        break
                    }
                    outputStream.write(bytes, 0, read)
                }
                outputStream.flush()
                EMLog.e("EMLog", "保存文件成功 path:${file.path}")
                val emMessageBody = message.body as EMFileMessageBody
                emMessageBody.localUrl = file.path
                EMClient.getInstance().chatManager().updateMessage(message)
                inputStream?.close()
            } catch (e: IOException) {
                EMLog.e("EMLog", "保存文件失败：${e.message}")
                inputStream?.close()
            } finally {
                // The finally block closes both streams whether the copy succeeded or threw.
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            EMLog.e("EMLog", "保存文件失败：${e.message}")
        }
    }

    /**
     * Requests members in pages of 100 and calls itself with each returned cursor until an empty
     * one arrives; an error ends the chain silently.
     */
    fun fetchGroupMember(groupId: String, cursor: String = "") {
        EMClient.getInstance().groupManager()
            .asyncFetchGroupMembers(
                groupId, cursor, 100,
                object : EMValueCallBack<EMCursorResult<String>> {
                    override fun onSuccess(value: EMCursorResult<String>?) {
                        val nextCursor = value?.cursor
                        if (!nextCursor.isNullOrEmpty()) {
                            fetchGroupMember(groupId, nextCursor)
                        }
                    }

                    override fun onError(error: Int, errorMsg: String?) {

                    }
                })
    }

    /**
     * The conversation's extField is read as JSON whose "at_list" holds the ids of messages that
     * mention the current user. Text that is not a JSON object, or a missing array, yields an
     * empty list.
     */
    fun getConversationAtList(conversation: EMConversation): MutableList<String> {
        val ext = conversation.extField
        val list = mutableListOf<String>()
        try {
            val ext = JSONObject(ext)
            val jsonArray = ext.optJSONArray("at_list")
            if (jsonArray != null) {
                for (index in 0 until jsonArray.length()) {
                    list.add(jsonArray.get(index) as String)
                }
            }
        } catch (e: JSONException) {
        }
        return list
    }

    /**
     * Appends msgId to at_list and writes the JSON back: extField {"at_list":["m1"]} with "m2"
     * becomes {"at_list":["m1","m2"]}. No duplicate check is made. If at_list is absent or not an
     * array, a new one-element array replaces it and other keys are kept; if extField is not a
     * JSON object at all, it is overwritten with {"at_list":[msgId]} and its old content is lost.
     */
    fun setConversationAt(conversation: EMConversation, msgId: String) {
        val ext = conversation.extField
        try {
            val ext = JSONObject(ext)
            val jsonArray = ext.optJSONArray("at_list")
            if (jsonArray == null) {
                val jsonArrayListOf = JSONArray()
                jsonArrayListOf.put(msgId)
                ext.put("at_list", jsonArrayListOf)
                conversation.extField = ext.toString()
            } else {
                jsonArray.put(msgId)
                ext.put("at_list", jsonArray)
                conversation.extField = ext.toString()
            }
        } catch (e: JSONException) {
            val jsonObject = JSONObject()
            val jsonArrayListOf = JSONArray()
            jsonArrayListOf.put(msgId)
            jsonObject.put("at_list", jsonArrayListOf)
            conversation.extField = jsonObject.toString()
        }
    }

    /**
     * Drops at_list and keeps every other key; when extField is not valid JSON it is left
     * unchanged.
     */
    fun removeConversationAt(conversation: EMConversation) {
        val ext = conversation.extField
        try {
            val ext = JSONObject(ext)
            ext.remove("at_list")
            val jsonArrayNew = ext.optJSONArray("at_list")
            if (jsonArrayNew != null) {
                ext.put("at_list", "")
            }
            conversation.extField = ext.toString()
        } catch (e: JSONException) {
        }
    }

    /**
     * "@" matches the current user's own mention ("@nickname "), taken literally; any other
     * content is compiled as a regex.
     */
    private fun atPattern(content: String): Pattern = if (content == "@") {
        val user = getUserInfo(EMClient.getInstance().currentUser)
        // Pattern.quote makes the nickname literal: for nickname "a.b" only "@a.b " matches, not
        // "@axb ".
        Pattern.compile("@" + Pattern.quote("${user?.nickName}") + " ")
    } else {
        Pattern.compile(content)
    }

    fun setPickAtContentStyle(tv: TextView, content: String = "@([^\\s]+ )") {
        var text = tv.text
        val spannable = SpannableString(text)
        val smilies = atPattern(content)
        val matcher = smilies.matcher(spannable)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            safeSetSpan(
                spannable,
                ForegroundColorSpan(mContext.getColor(R.color.blue_429af1)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        tv.text = spannable
    }

    /**
     * Same matching and colouring as setPickAtContentStyle, for an EditText; the result is applied
     * with setText.
     */
    fun setPickAtEditStyle(edit: EditText, content: String = "@([^\\s]+ )") {
        var text = edit.text
        val spannable = SpannableString(text)
        val smilies = atPattern(content)
        val matcher = smilies.matcher(spannable)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            safeSetSpan(
                spannable,
                ForegroundColorSpan(mContext.getColor(R.color.blue_429af1)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        edit.setText(spannable)
    }

    /**
     * Does not create the directory. Its fallback appends "/files" to external storage plus the
     * package name, unlike saveFile's fallback, so the two can resolve under different parents.
     */
    fun getCachePath(): String {
        var path =
            (mContext.getExternalFilesDir(null)?.path
                ?: (Environment.getExternalStorageDirectory().path + "/" + mContext.packageName + "/files"))
        return "$path/cache"
    }

    /**
     * Ids of messages recorded as still sending are looked up in the SDK store; each one found is
     * marked FAIL, saved, and removed from the record, while ids with no stored message stay
     * recorded.
     */
    private fun doResetMsgStatus() {
        var list = SharedPreferenceUtils.getBeSentMessage()
        if (list.isNotEmpty()) {
            list.forEach {
                EMClient.getInstance().chatManager().getMessage(it)?.let { msg ->
                    msg.status = EMMessage.Status.FAIL
                    EMClient.getInstance().chatManager().updateMessage(msg)
                    SharedPreferenceUtils.removeBeSentMessage(it)
                }
            }
        }
    }

    /**
     * Each call creates and starts a new thread around the runnable from FetchIMUserRunnable.get()
     * and overwrites the thread field.
     */
    private fun startFetchUserRunnable() {
        thread = Thread(FetchIMUserRunnable.get())
        thread.start()
    }

    /**
     * Adds the id to FetchIMUserInfoList and calls setStop(false) on FetchIMUserRunnable, the same
     * runnable the thread from startFetchUserRunnable runs.
     */
    fun fetchUserInfo(user: String) {
        FetchIMUserInfoList.get().addUserId(user)
        FetchIMUserRunnable.get().setStop(false)
    }

    /**
     * Expects the stored member data to be a JSON object keyed by member id. With
     * {"u1":{"inGroupName":"Boss"}}, id "u1" gives "Boss" and "u2" gives "". Missing or unparsable
     * data also gives "".
     */
    fun getGroupNickFromLocal(groupId: String, id: String): String {
        var nickName = ""
        try {
            var localMembers = MmkvDB.get().getGroupMemberData(groupId)
            if (!localMembers.isNullOrEmpty()) {
                val jsonObject = JSONObject(localMembers)
                nickName = jsonObject.optJSONObject(id)?.optString("inGroupName", "") ?: ""
            }
        } catch (e: JSONException) {

        }
        return nickName
    }

    /**
     * An existing row keeps its nickname and avatar and only gets the new remark. With no row, a
     * bean holding just the id and remark is saved, with empty nickname and avatar and the current
     * timestamp. Both paths update cache and database together and post UPDATE_USER_INFO.
     */
    fun updateUserRemark(mId: String, remark: String) {
        val userInfo = UserDatabase.get(mContext).userDao().getUserById(mId)
        userInfo?.let {
            userInfo.remark = remark
            UserDatabase.get(mContext).userDao().saveUser(userInfo)
            userMap[mId] = userInfo
        } ?: run {
            val userInfo = IMUserBean(mId, "",
                "", remark, System.currentTimeMillis())
            UserDatabase.get(mContext).userDao().saveUser(userInfo)
            userMap[mId] = userInfo
        }
        EventBusUtils.post(EventMessage(EventCode.UPDATE_USER_INFO, ""))
    }

    /**
     * The timestamp records when the members were stored, so callers can judge staleness through
     * getIssuerMembersTimeStamp; this class never expires entries itself.
     */
    fun saveIssuerMembers(issuerId: String, map: Map<String, IssuerMemberBean>) {
        issuerMembersMap[issuerId] = map
        issuerMembersTimeStampMap[issuerId] = System.currentTimeMillis()
    }

    fun getIssuerMembers(issuerId: String): Map<String, IssuerMemberBean>? {
        // Returns null for an issuer never saved or removed by clearIssuerMembers.
        return if (issuerMembersMap.containsKey(issuerId)) {
            issuerMembersMap[issuerId]
        } else null
    }

    fun getIssuerMembersTimeStamp(issuerId: String): Long? {
        return if (issuerMembersTimeStampMap.containsKey(issuerId)) {
            issuerMembersTimeStampMap[issuerId]
        } else null
    }

    fun clearIssuerMembers() {
        issuerMembersMap.clear()
        issuerMembersTimeStampMap.clear()
    }

    /**
     * Clears and refills the held list rather than replacing it, so references obtained earlier
     * from getAuctionNameList see the new contents.
     */
    fun setAuctionNameList(list: List<AuctionSymbolBean>) {
        auctionNameList.clear()
        auctionNameList.addAll(list)
    }

    /**
     * Returns the live list, so a caller's changes alter the cache.
     */
    fun getAuctionNameList(): MutableList<AuctionSymbolBean> = auctionNameList

    fun setUserIcons(map: Map<String, List<UserIcon>>) {
        userIcons.clear()
        userIcons.putAll(map)
    }

    /**
     * Typed as a read-only Map, but it is the same instance setUserIcons refills, so held
     * references see later changes.
     */
    fun getUserIcons(): Map<String, List<UserIcon>> {
        return userIcons
    }

}
