/*
 * Lets the user pick one or more existing chat conversations and forward to each of them a single
 * message, a batch of messages, or a collected item. initView reads what to forward from the
 * launching intent, turns a collected item back into a message through processData, and fills the
 * list adapter from the chat SDK's sorted conversations. setListener and initAdapter handle
 * search, single taps and multi-choice selection; each of these fills chooseList and opens the
 * confirm dialog through showDialog. On confirm, a single message is copied to each target, while
 * a batch is first saved as a record and then sent as a recordCard. Every send goes through
 * sendMessage, a FORWARD_MESSAGE event then lists the target ids, and the screen closes.
 */
package com.fw.timestore.ui.chat.activity

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityChooseChatPersonBinding
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.chat.adapter.ChooseChatPersonAdapter
import com.fw.timestore.ui.chat.bean.ChatCollectBean
import com.fw.timestore.ui.chat.bean.ChatDetailBean
import com.fw.timestore.ui.chat.bean.ShareInfoBean
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.gson
import com.fw.timestore.utils.toJson
import com.google.gson.reflect.TypeToken
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVideoMessageBody
import com.hyphenate.chat.EMVoiceMessageBody
import com.hyphenate.util.EMLog
import com.kongzue.dialogx.interfaces.BaseDialog
import java.io.File

class ChooseChatPersonActivity : MyBaseActivity<ActivityChooseChatPersonBinding>() {
    /**
     * The single message to forward. If this is non-null when the user confirms, each target gets
     * a copy of it; if it is null, the batch record path runs over msgList instead.
     */
    private var msgBean: EMMessage? = null
    /**
     * Messages for the batch path. initView turns a one-element list into msgBean, so a single
     * message is never wrapped in a one-entry record card.
     */
    internal var msgList: List<EMMessage>? = null
    /**
     * A collected item from the intent, kept only so initView can rebuild it into msgBean through
     * processData.
     */
    private var collectMsg: ChatDetailBean? = null
    /**
     * The latest text of the search box. The TextWatcher keeps it up to date, and it is read only
     * when the search action fires.
     */
    private var searchText = ""
    private lateinit var mAdapter:ChooseChatPersonAdapter ;
    /**
     * The target conversations for the current forward. It is filled from a single tap or from the
     * adapter's choices, read by showDialog and the confirm handler, and cleared after sending.
     */
    internal val chooseList = mutableListOf<EMConversation>()
    override fun getViewBinding(): ActivityChooseChatPersonBinding {
        return ActivityChooseChatPersonBinding.inflate(layoutInflater)
    }

    /**
     * The source conversation id. It is passed to addChatDetailList when a batch is saved as a
     * record.
     */
    internal var conversationId = ""
    override fun initView() {
        // Both reads use the "msg" extra, once as a single message and once as a list, so the
        // caller can pass either form.
        msgBean = intent.getParcelableExtra("msg")
        msgList = intent.extras?.getParcelableArrayList<EMMessage>("msg")?.toMutableList()
        collectMsg = intent.getParcelableExtra("collect_msg")
        // A collected item replaces any single message from the intent. If its type is not one
        // that processData knows, msgBean becomes null.
        collectMsg?.let {
            msgBean = it.processData()
        }
        // A one-element list takes the single-message path, and this check runs last, so it wins
        // over a collected item.
        if (msgList?.size == 1){
            msgBean = msgList?.get(0)
        }

        // 如果单条信息取单条信息的会话id，否则取第一条信息的会话id
        conversationId = msgBean?.conversationId() ?: msgList?.get(0)?.conversationId().toString()


        var manager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_list)?.layoutManager = manager

        // The adapter must exist before getConversationList fills it, so these two calls must stay
        // in this order.
        initAdapter()
        getConversationList()
    }


    override fun setListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackPressed()
        }
        // The first press switches the adapter into choice mode and relabels the button as finish.
        // The second press takes the adapter's ticked conversations as targets.
        findViewById<TextView>(R.id.tv_choose).setOnClickListener {
            if (!mAdapter.isChoice()) {
                findViewById<TextView>(R.id.tv_choose).text = getString(R.string.finish)
                mAdapter.setIsChoice(true)
            } else {
                chooseList.clear()
                chooseList.addAll(mAdapter.getChioceList())
                // Pressing finish with nothing ticked leaves choice mode and restores the label
                // instead of opening an empty dialog.
                if (chooseList.size > 0) {
                    showDialog()
                } else {
                    findViewById<TextView>(R.id.tv_choose).text = getString(R.string.details_tab_bottom_choice)
                    mAdapter.setIsChoice(false)
                }
            }
        }
        // Search runs only on the keyboard's search or done action, or on an Enter key-down, never
        // on each keystroke.
        findViewById<EditText>(R.id.et_search).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                    || (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                    // A non-empty query filters the list; an empty query reloads the full
                    // conversation list.
                    if (searchText.isNotEmpty()) {
                        hideSoftKeyboard(findViewById<EditText>(R.id.et_search))
                        val list = mutableListOf<EMConversation>()
                        // Filters the same sorted conversations that are shown by default.
                        // One-to-one chats match on the user's nickname and every other type
                        // matches on the group name, using a case-sensitive substring test.
                        // Conversations the user provider cannot resolve are left out. For
                        // example, the query "Al" matches "Alice" but not "alice".
                        EMClient.getInstance().chatManager().allConversationsBySort.forEach { conversation ->
                            if (conversation.type == EMConversation.EMConversationType.Chat) {
                                val userBean =
                                    IMHelper.get().getUserProvider()?.let { it.getUser(conversation.conversationId()) }
                                userBean?.let {
                                    if (it.nickName.contains(searchText)) {
                                        list.add(conversation)
                                    }
                                }
                            } else {
                                val userBean =
                                    IMHelper.get().getUserProvider()?.let { it2->
                                        it2.getGroup(conversation.conversationId())
                                    }
                                userBean?.let {
                                    if (it.groupName.contains(searchText)) {
                                        list.add(conversation)
                                    }
                                }
                            }
                        }
                        mAdapter.setNewData(list)
                    } else {
                        getConversationList()
                    }
                    // Both branches return false, so the editor's default handling of the action
                    // still runs.
                    return false
                }
                return false
            }
        })
        findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                searchText = s.toString()
            }
        })

        // Gaining focus opens the keyboard. hideSoftKeyboard clears focus later, so the next tap
        // on the box fires this again.
        findViewById<EditText>(R.id.et_search).setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                showKeyboard(findViewById<EditText>(R.id.et_search))
            }
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initAdapter() {
        mAdapter = ChooseChatPersonAdapter()
        findViewById<RecyclerView>(R.id.rv_list)!!.adapter = mAdapter
        // In choice mode, a tap only passes the item to the adapter's choice data and redraws that
        // row. Outside choice mode, the tapped conversation becomes the only target and the
        // confirm dialog opens at once.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mAdapter.isChoice()) {
                mAdapter.getItem(position)?.let {
                    mAdapter.addChoiceData(it)
                    mAdapter.notifyItemChanged(position)
                }
            } else {
                // 不是多选直接弹确认框
                mAdapter.getItem(position)?.let {
                    chooseList.clear()
                    chooseList.add(it)
                }
                showDialog()
            }
        }
        // Touching the list hides the keyboard. Returning false lets the list still scroll and
        // deliver item clicks.
        findViewById<RecyclerView>(R.id.rv_list)!!.setOnTouchListener { v, event ->
            hideSoftKeyboard(findViewById<EditText>(R.id.et_search))

            return@setOnTouchListener false
        }
    }


    /**
     * Hands what is being forwarded and the chosen targets to the confirm dialog. All sending
     * happens in onConfirmClick, where leaveText is an optional note sent after each forward.
     * Cancel and dismiss only defer to the default handlers.
     */
    private fun showDialog() {
        DialogHelper.showRetransmissionDialog(msgBean,msgList,chooseList,object :
            DialogHelper.OnClickListener {
            override fun onCancelClick(dialog: BaseDialog) {
                super.onCancelClick(dialog)
            }

            override fun onDismiss() {
                super.onDismiss()
            }

            override fun onConfirmClick(leaveText: String) {

                // The single-message path: each target gets its own copy of msgBean. If msgBean is
                // null, the batch in msgList is saved as a record first.
                if (msgBean != null){
                    chooseList.forEach {
                        msgBean?.let { msgBean ->
                            val message = EMMessage.createSendMessage(msgBean.type)
                            message.body = msgBean.body
                            message.setFrom(EMClient.getInstance().currentUser)
                            message.to = it.conversationId()
                            // Any conversation type other than Chat is sent as GroupChat, and
                            // group sends also request group read acks.
                            message.chatType =
                                if (it.type == EMConversation.EMConversationType.Chat) {
                                    EMMessage.ChatType.Chat
                                } else {
                                    EMMessage.ChatType.GroupChat
                                }
                            if (it.type == EMConversation.EMConversationType.GroupChat) {
                                message.isNeedGroupAck = true
                            }
                            // These attributes are read with empty-string or zero defaults and
                            // copied only when present, so a plain text forward carries none of
                            // these keys. Here total is read as an int.
                            val url = msgBean.getStringAttribute("url", "")
                            val thumbnail = msgBean.getStringAttribute("thumbnail", "")
                            val duration = msgBean.getStringAttribute("duration", "")
                            val customType = msgBean.getStringAttribute("custom_type", "")
                            val recordId = msgBean.getStringAttribute("record_id", "")
                            val recordInfo = msgBean.getStringAttribute("record_info", "")
                            val total = msgBean.getIntAttribute("total", 0)
                            val shareInfo = msgBean.getStringAttribute("shareInfo", "")
                            val shareCode = msgBean.getStringAttribute("shareCode", "")
                            val shareType = msgBean.getStringAttribute("shareType", "")
                            if (url.isNotEmpty()) {
                                message.setAttribute("url", url)
                            }
                            if (thumbnail.isNotEmpty()) {
                                message.setAttribute("thumbnail", thumbnail)
                            }
                            if (duration.isNotEmpty()) {
                                message.setAttribute("duration", duration)
                            }
                            if (customType.isNotEmpty()) {
                                message.setAttribute("custom_type", customType)
                            }
                            if (recordId.isNotEmpty()) {
                                message.setAttribute("record_id", recordId)
                            }
                            if (recordInfo.isNotEmpty()) {
                                message.setAttribute("record_info", recordInfo)
                            }
                            if (total > 0) {
                                message.setAttribute("total", total)
                            }
                            if (shareInfo.isNotEmpty()) {
                                message.setAttribute("shareInfo", shareInfo)
                            }
                            if (shareCode.isNotEmpty()) {
                                message.setAttribute("shareCode", shareCode)
                            }
                            if (shareType.isNotEmpty()) {
                                message.setAttribute("shareType", shareType)
                            }
                            // The forwarded message is sent first, then the note, so each target
                            // receives the note after the content.
                            sendMessage(message)
                            if (leaveText.isNotEmpty()) {
                                val text = EMMessage.createTextSendMessage(leaveText, it.conversationId())
                                text.chatType =
                                    if (it.type == EMConversation.EMConversationType.Chat) {
                                        EMMessage.ChatType.Chat
                                    } else {
                                        EMMessage.ChatType.GroupChat
                                    }
                                if (it.type == EMConversation.EMConversationType.GroupChat) {
                                    text.isNeedGroupAck = true
                                }
                                sendMessage(text)
                            }
                        }
                    }
                    // Target ids for the FORWARD_MESSAGE event are gathered from chooseList, so
                    // chooseList can only be cleared after this step.
                    val list = arrayListOf<String>()
                    chooseList.forEach {
                        list.add(it.conversationId())
                    }
                    EventBusUtils.post(EventMessage(EventCode.FORWARD_MESSAGE, list))
                    chooseList.clear()
                    finish()
                }else{
                    // The batch path turns each message into a ChatCollectBean entry. The entries
                    // are saved on the server, and one recordCard is sent to each target.
                    val list = arrayListOf<ChatCollectBean>()
                    // 多个信息
                    msgList?.forEach {
                        // For one-to-one chats the label is the message's nickname attribute. For
                        // any other chat type it is the local group's name, or empty if the group
                        // is not found.
                        val nickname: String = if (it.chatType==EMMessage.ChatType.Chat){
                            it.getStringAttribute("nickname", "")
                        }else{
                            EMClient.getInstance().groupManager().getGroup(it.conversationId())?.groupName ?: ""
                        }
                        // The sender's nickname and avatar are taken as strings from the message's
                        // ext map, together with the recipient, message id and time.
                        val chatCollect = ChatCollectBean(nickname,it.to, "${it.ext()["nickname"]}", "${it.ext()["avatarurl"]}", it.msgId, it.msgTime)
                        // Type codes are 1 for text, 2 for image, 3 for video, 4 for voice, 5 for
                        // a share card and 6 for a record card; processData reads the same codes
                        // back. Unknown bodies and custom types fall back to 1, with no text set.
                        val type = when (it.body) {
                            is EMTextMessageBody -> {
                                // Trailing newlines are removed before storing, so "hi\n\n" is
                                // saved as "hi".
                                val text = (it.body as EMTextMessageBody).message.trimEnd('\n')
                                chatCollect.text = text
                                1
                            }
                            is EMVideoMessageBody -> {
                                chatCollect.thumbnail = it.getStringAttribute("thumbnail", "")
                                chatCollect.url = it.getStringAttribute("url", "")
                                chatCollect.duration = it.getStringAttribute("duration", "")
                                3
                            }
                            is EMImageMessageBody -> {
                                chatCollect.url = it.getStringAttribute("url", "")
                                2 }
                            is EMVoiceMessageBody -> {
                                chatCollect.url = it.getStringAttribute("url", "")
                                chatCollect.duration = it.getStringAttribute("duration", "")
                                4
                            }
                            is EMCustomMessageBody -> {
                                when (it.getStringAttribute("custom_type", "")) {
                                    "shareCard" -> {
                                        val shareInfo = it.getStringAttribute("shareInfo", "")
                                        // shareInfo is set only when the attribute is non-empty,
                                        // so the bean's own default is kept otherwise.
                                        if (shareInfo.isNotEmpty())chatCollect.shareInfo = shareInfo
                                        5
                                    }
                                    "recordCard" -> {
                                        chatCollect.record_id = it.getStringAttribute("record_id", "")
                                        chatCollect.record_info = it.getStringAttribute("record_info", "")
                                        // Here total is read as a string, unlike the int read in
                                        // the single-message path.
                                        chatCollect.total = it.getStringAttribute("total", "")
                                        6
                                    }
                                    else -> 1
                                }
                            }
                            else -> 1
                        }
                        chatCollect.type = type

                        list.add(chatCollect)
                    }
                    // Saves the batch as JSON together with the source conversation id. The chat
                    // kind is 1 for one-to-one and 2 otherwise, judged only from the first
                    // message. Cards are sent only once this request succeeds.
                    launchWithLoadingAndCollect({
                        mViewModel.addChatDetailList(
                            conversationId,
                            list.toJson(),
                            if (msgList?.get(0)?.chatType == EMMessage.ChatType.Chat) 1 else 2
                        )
                    }) {
                        // The returned result becomes record_id on every card. For example,
                        // forwarding three messages gives total 3 and a three-entry record_info
                        // array.
                        setOnSuccess { result ->
                            EMLog.e("EMLog", "'success:$result")
                            chooseList.forEach {
                                // Each target gets a CUSTOM message with a "recordCard" body, and
                                // the same attributes that processData builds for type 6.
                                val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
                                message.from = EMClient.getInstance().currentUser
                                message.to = it.conversationId()
                                message.chatType =
                                    if (it.type == EMConversation.EMConversationType.Chat) {
                                        EMMessage.ChatType.Chat
                                    } else {
                                        EMMessage.ChatType.GroupChat
                                    }
                                val textMessageBody: EMCustomMessageBody =
                                    EMCustomMessageBody("recordCard")
                                message.addBody(textMessageBody)
                                message.setAttribute("custom_type", "recordCard")
                                message.setAttribute("record_id", "$result")
                                message.setAttribute("record_info", list.toJson())
                                message.setAttribute("total", list.size)
                                if (it.type == EMConversation.EMConversationType.GroupChat) {
                                    message.isNeedGroupAck = true
                                }
                                sendMessage(message)
                                if (leaveText.isNotEmpty()) {
                                    val text = EMMessage.createTextSendMessage(leaveText, it.conversationId())
                                    text.chatType =
                                        if (it.type == EMConversation.EMConversationType.Chat) {
                                            EMMessage.ChatType.Chat
                                        } else {
                                            EMMessage.ChatType.GroupChat
                                        }
                                    if (it.type == EMConversation.EMConversationType.GroupChat) {
                                        text.isNeedGroupAck = true
                                    }
                                    sendMessage(text)
                                }
                            }
                            val listIds = arrayListOf<String>()
                            chooseList.forEach {
                                listIds.add(it.conversationId())
                            }
                            EventBusUtils.post(EventMessage(EventCode.FORWARD_MESSAGE, listIds))
                            chooseList.clear()
                            finish()
                        }
                    }
                }
            }
        })
    }

    /**
     * Every outgoing message passes through here, which stamps the current user's avatar and
     * nickname before the SDK sends it. The stored user info must have non-null data, or the !!
     * throws before anything is sent.
     */
    internal fun sendMessage(message: EMMessage) {
        message.setAttribute(
            "avatarurl",
            SharedPreferenceUtils.getUserInfo().data!!.userAvatar
        )
        message.setAttribute(
            "nickname", SharedPreferenceUtils.getUserInfo().data!!.nickName
        )
        EMClient.getInstance().chatManager().sendMessage(message)

    }

    /**
     * Reloads the adapter with every conversation in the SDK's sorted order. If the list is null
     * or empty, the adapter keeps the data it had before.
     */
    private fun getConversationList() {
        val conversationList =
            EMClient.getInstance().chatManager().allConversationsBySort
        if (conversationList != null && !conversationList.isEmpty()) {
            val list = mutableListOf<EMConversation>()
            EMClient.getInstance().chatManager().allConversationsBySort.forEach {
                list.add(it)
            }
            mAdapter.setNewData(list)
        }
    }

    /**
     * Created on first use, because the system service can only be looked up once the activity has
     * a context.
     */
    private val inputManager: InputMethodManager by lazy {
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    private fun hideSoftKeyboard(et: EditText) {
        // 窗口未设置隐藏输入法时隐藏虚拟键盘，之后清除焦点
        if (window.attributes.softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            // Window窗口模式是隐藏输入法的，不操作
        } else {
            // Window窗口非隐藏状态下，隐藏输入法
            inputManager.hideSoftInputFromWindow(et.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        // Focus is cleared in both cases, so the search box's focus listener fires again on the
        // next tap.
        et.clearFocus()
    }

    /**
     * Focus is requested first, because the input method opens only for a focused view.
     */
    private fun showKeyboard(et: EditText) {
        et.requestFocus()
        inputManager.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
    }


    /**
     * Rebuilds a sendable message from a collected item. type picks the kind using the same codes
     * as the batch path, and info holds the JSON of one ChatCollectBean, or of a list of them for
     * code 6. Only the body and attributes matter, because the forward path copies those into a
     * new message for each target. Any other code returns null.
     */
    private fun ChatDetailBean.processData(): EMMessage? {
        return when (type) {
            1 -> {
                val chatCollectBean: ChatCollectBean? = info?.let {
                    return@let gson(true).fromJson<ChatCollectBean>(it, object :TypeToken<ChatCollectBean>(){}.type)
                }
                // The recipient here is the current user, but the forward path never reuses this
                // message's recipient.
                EMMessage.createTextSendMessage(chatCollectBean?.text, EMClient.getInstance().currentUser)
            }
            2 -> {
                val chatCollectBean:ChatCollectBean? = info?.let {
                    return@let gson(true).fromJson<ChatCollectBean>(it, object :TypeToken<ChatCollectBean>(){}.type)
                }
                val message = EMMessage.createSendMessage(EMMessage.Type.IMAGE)
                // The image body points at a File built from the stored url string, and the same
                // url is also kept as an attribute.
                message.body = EMImageMessageBody(File(chatCollectBean?.url))
                message.setAttribute("url", chatCollectBean?.url)
                message
            }
            3 -> {
                val chatCollectBean:ChatCollectBean? = info?.let {
                    return@let gson(true).fromJson<ChatCollectBean>(it, object :TypeToken<ChatCollectBean>(){}.type)
                }
                val message = EMMessage.createSendMessage(EMMessage.Type.VIDEO)
                message.body = EMVideoMessageBody()
                message.setAttribute("url", chatCollectBean?.url)
                message.setAttribute("thumbnail", chatCollectBean?.thumbnail)
                // Video requires a duration, so a bean without one throws at this line.
                message.setAttribute("duration", chatCollectBean?.duration!!)
                message
            }
            4 -> {
                val chatCollectBean:ChatCollectBean? = info?.let {
                    return@let gson(true).fromJson<ChatCollectBean>(it, object :TypeToken<ChatCollectBean>(){}.type)
                }
                val message = EMMessage.createSendMessage(EMMessage.Type.VOICE)
                // The voice duration is parsed with toInt, so it must be a whole-number string:
                // "12" works, while "12.5" throws NumberFormatException.
                message.body = EMVoiceMessageBody(File(chatCollectBean?.url), chatCollectBean?.duration!!.toInt())
                message.setAttribute("duration", chatCollectBean.duration!!)
                message.setAttribute("url", chatCollectBean.url)
                message
            }
            5 -> {
                val chatCollectBean:ChatCollectBean? = info?.let {
                    return@let gson(true).fromJson<ChatCollectBean>(it, object :TypeToken<ChatCollectBean>(){}.type)
                }
                // shareInfo is a JSON string inside the bean. It is parsed a second time for its
                // id and shareType, and also passed on unparsed as the shareInfo attribute.
                val shareInfo:ShareInfoBean? = chatCollectBean?.shareInfo?.let {
                    return@let gson(true).fromJson<ShareInfoBean>(it, object :TypeToken<ShareInfoBean>(){}.type)
                }
                val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
                message.from = EMClient.getInstance().currentUser
                val textMessageBody: EMCustomMessageBody =
                    EMCustomMessageBody("shareCard")
                message.addBody(textMessageBody)
                message.setAttribute("custom_type", "shareCard")
                message.setAttribute("shareCode", shareInfo?.id)
                message.setAttribute("shareType", shareInfo?.shareType)
                message.setAttribute("shareInfo", "${chatCollectBean?.shareInfo}")
                message
            }

            6 -> {
                // For record cards, info is a JSON array. It is parsed only to count entries for
                // total, while the raw info and code become record_info and record_id; an array of
                // two entries gives total 2.
                val chatCollectBean: List<ChatCollectBean>? = info?.let {
                    return@let gson(true).fromJson<List<ChatCollectBean>>(it, object :TypeToken<List<ChatCollectBean>>(){}.type)
                }
                val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
                message.from = EMClient.getInstance().currentUser
                val textMessageBody: EMCustomMessageBody =
                    EMCustomMessageBody("recordCard")
                message.addBody(textMessageBody)
                message.setAttribute("custom_type", "recordCard")
                message.setAttribute("record_id", code)
                message.setAttribute("record_info", info)
                message.setAttribute("total", chatCollectBean!!.size)
                message
            }
            else -> {
                null
            }
        }
    }


}
