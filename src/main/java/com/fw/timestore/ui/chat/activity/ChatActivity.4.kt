package com.fw.timestore.ui.chat.activity

import android.content.Intent
import android.graphics.Color
import android.os.Parcelable
import android.text.Editable
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.bean.TimeMessageCallbackListener
import com.fw.timestore.databinding.ActivityChatBinding
import com.fw.timestore.dialog.PopChatMore
import com.fw.timestore.ui.chat.adapter.ChatListAdapter
import com.fw.timestore.ui.chat.bean.IMUserBean
import com.fw.timestore.ui.chat.interfaces.MessageListItemClickListener
import com.fw.timestore.ui.chat.video.FullScreenActivity
import com.fw.timestore.ui.main.PopularDetailsActivity
import com.fw.timestore.ui.main.fragment.auction.AuctionDescActivity
import com.fw.timestore.ui.property.mine.issue.utils.GlideEngine
import com.fw.timestore.ui.quotation.QulineChartActivity
import com.fw.timestore.ui.quotation.ServerInfoActivity
import com.fw.timestore.ui.quotation.bean.ChatPermissionsBean
import com.fw.timestore.ui.quotation.fragment.cash.CashDetailsActivity
import com.fw.timestore.ui.quotation.fragment.sstarting.open.SubscribeActivity
import com.fw.timestore.ui.quotation.fragment.sstarting.open.SubscribeAddTimedActivity
import com.fw.timestore.ui.quotation.fragment.trade.TradeDetailsActivity
import com.fw.timestore.ui.user.UserInfoActivity
import com.fw.timestore.ui.user.bean.ProfileDetailBean
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.IMMessageHelper
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.toDp
import com.fw.timestore.utils.visible
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVideoMessageBody
import com.hyphenate.chat.EMVoiceMessageBody
import com.luck.picture.lib.model.PictureSelector
import com.luck.picture.lib.model.SelectionPreviewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import razerdp.basepopup.BasePopupWindow
import java.io.File
import kotlin.math.abs

// views of activity_chat (were kotlinx.android.synthetic properties)
private val ChatActivity.et_emoji get() = mViewBinding!!.etEmoji
private val ChatActivity.tv_name get() = mViewBinding!!.tvName
private val ChatActivity.rv_list get() = mViewBinding!!.rvList
private val ChatActivity.ll_back_bottom get() = mViewBinding!!.llBackBottom

class ChatActivity : MyBaseActivity<ActivityChatBinding>() {
    private val coroutineScope: CoroutineScope = MainScope()

    private val mContext: ChatActivity = this
    private lateinit var mAdapter: ChatListAdapter

    lateinit var conversation: EMConversation

    private lateinit var mId: String
    private lateinit var mType: EMConversation.EMConversationType

    var chatPermissionStatus = -1
    var chatPermissionsBean: ChatPermissionsBean? = null
    var detailBean: ProfileDetailBean? = null
    private var editMessage: EMMessage? = null
    var mPopupArrow: BasePopupWindow? = null

    private val atUserList = mutableListOf<IMUserBean>()

    private fun initAdapter() {
        mAdapter = ChatListAdapter()
        mAdapter.addMessageCallbackListener(object : TimeMessageCallbackListener {
            override fun onMessageSendSuccess(msg: EMMessage) {
                if (mType == EMConversation.EMConversationType.Chat) {
                    // Only for single chats with status 0, 6 or 7 is a local permission tip added
                    // after a send. Statuses 6 and 7 also call chatKolStrangerSub when the peer's
                    // ipo is 1.
                    if (chatPermissionStatus == 0 || chatPermissionStatus == 6 || chatPermissionStatus == 7) {
                        if (chatPermissionStatus == 6 || chatPermissionStatus == 7) {
                            detailBean?.apply {
                                if (ipo == 1) {
                                    chatKolStrangerSub(uid.toLong(), chatPermissionStatus)
                                }
                            }
                        }
                        val permissionMsg = chatPermissionsBean?.msg
                        // With no message text from the permission bean there is nothing to show,
                        // so neither the tip nor the flag is written.
                        if (permissionMsg != null && permissionMsg.isNotEmpty()) {
                            try {
                                val jsonObject = JSONObject()
                                if (conversation.extField != null && conversation.extField.isNotEmpty()) {
                                    val extField = JSONObject(conversation.extField)
                                    // The ext field flag "permissionType<status>" (for example
                                    // "permissionType6") makes sure each status's tip is added to
                                    // a conversation only once. Other keys already in the ext
                                    // field are kept.
                                    if (!extField.optBoolean("permissionType${chatPermissionStatus}")) {
                                        // The tip is stamped 100 ms after the sent message so
                                        // that, when the list is sorted by time, it shows right
                                        // after that message.
                                        IMMessageHelper.get().createChatPermission(
                                            msg.msgTime + 100,
                                            chatPermissionStatus,
                                            mId,
                                            msg = permissionMsg
                                        )
                                        extField.put(
                                            "permissionType${chatPermissionStatus}",
                                            true
                                        )
                                        conversation.setExtField(extField.toString())
                                        // The whole list is reloaded from the conversation so the
                                        // new tip appears, then it scrolls to the last item.
                                        mAdapter.setNewData(conversation.allMessages)
                                        moveToPosition(mAdapter.data.size - 1)
                                    }
                                } else {
                                    // With no ext field yet, a new JSON object is started that
                                    // holds only this status's flag.
                                    IMMessageHelper.get().createChatPermission(
                                        msg.msgTime + 100,
                                        chatPermissionStatus,
                                        mId,
                                        msg = permissionMsg
                                    )
                                    jsonObject.put(
                                        "permissionType${chatPermissionStatus}",
                                        true
                                    )
                                    conversation.setExtField(jsonObject.toString())
                                    mAdapter.setNewData(conversation.allMessages)
                                    moveToPosition(mAdapter.data.size - 1)
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }

                    // Status 3 runs the stranger-add request and the coroutine step on every
                    // successful send. The 0/6/7 tip logic does not apply to it.
                    if (chatPermissionStatus == 3) {
                        postStrangerAdd()
                        coroutineScope.launch {
                            onMessageSendSuccessCoroutine(msg, mContext)
                        }
                    }
                }
            }
        })
        mAdapter.addMessageListItemClickListener(object : MessageListItemClickListener {
            override fun onClick(message: EMMessage, position: Int) {
                // Repeated taps within the fast-click window are dropped.
                if (OneClickUtils.isFastClick()) {
                    return
                }
                // Taps do nothing in multi-select mode or while a message is being edited.
                if (!mAdapter.isMultiple && editMessage == null) {
                    if (message.type == EMMessage.Type.TXT) {
                        if (message.getStringAttribute("custom_type", "") == "redenvelope"
                            && message.getStringAttribute("render_type", "") == "tip"
                        ) {
                            val redId = message.getStringAttribute("redenvelope_id", "")
                            if (message.chatType == EMMessage.ChatType.Chat) {
                                // For a red-envelope tip in a single chat, the second argument is
                                // true only when the tip is not marked "local". Group tips always
                                // pass false.
                                if (!message.getBooleanAttribute("local", false)) {
                                    startMyRecordActivity(redId, true)
                                } else {
                                    startMyRecordActivity(redId, false)
                                }
                            } else {
                                startMyRecordActivity(redId, false)
                            }
                        }
                    } else if (message.type == EMMessage.Type.VIDEO) {
                        val intent = Intent(mContext, FullScreenActivity::class.java)
                        var url = message.getStringAttribute("url", "")
                        var type = "local"
                        // An empty "url" attribute means the video has not been uploaded, so the
                        // body's local path is played and "type" tells the player which one it
                        // got.
                        if (url.isEmpty()) {
                            url = (message.body as EMVideoMessageBody).localUrl
                        } else {
                            type = "remote"
                        }
                        intent.putExtra("url", url)
                        intent.putExtra("type", type)
                        startActivity(intent)
                    } else if (message.type == EMMessage.Type.CUSTOM) {
                        if (message.ext()["custom_type"] == "recordCard") {
                            val intent = Intent(mContext, ChatDetailActivity::class.java)
                            intent.putExtra("id", message.ext()["record_id"] as String)
                            startActivity(intent)
                        } else if (message.ext()["custom_type"] == "redenvelope") {
                            // The envelope code comes from the custom body params. In a single
                            // chat your own envelope opens its record, while anyone else's (and
                            // every group envelope) goes through getRedEnvelope.
                            val code = (message.body as EMCustomMessageBody).params["code"].toString()
                            if (mType == EMConversation.EMConversationType.Chat) {
                                if (message.from == SharedPreferenceUtils.getUserInfo().data?.id.toString()) {
                                    startMyRecordActivity(code, true)
                                } else {
                                    getRedEnvelope(code, message)
                                }
                            } else {
                                getRedEnvelope(code, message)
                            }
                        } else if (message.ext()["custom_type"] == "recall") {
                            // Tapping a recall notice puts the recalled text back in the input and
                            // rebuilds atUserList from its "at" array. Ids that are empty or
                            // unknown to the user provider are skipped.
                            val recallContent = message.getStringAttribute("recall_content", "")
                            et_emoji.text?.clear()
                            et_emoji.setText(recallContent)
                            try {
                                atUserList.clear()
                                if (message.ext().keys.contains("at")) {
                                    IMHelper.get().setPickAtContentStyle2(et_emoji)
                                    val atArray = message.getJSONArrayAttribute("at")
                                    val length = atArray.length()
                                    for (i in 0 until length) {
                                        val id = atArray.getJSONObject(i).optString("id")
                                        if (id.isNotEmpty()) {
                                            val user = IMHelper.get().userProvider?.getUser(id)
                                            if (user != null) {
                                                user.groupNick = IMHelper.get().getGroupNickFromLocal(mId, id)
                                                atUserList.add(user)
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                            }
                            // The cursor goes to the end of the restored text.
                            showKeyboard(et_emoji)
                            val editable: Editable? = et_emoji.text
                            if (editable != null) {
                                et_emoji.setSelection(editable.length)
                            }
                        } else if (message.ext()["custom_type"] == "shareCard") {
                            try {
                                val shareInfo = message.getJSONObjectAttribute("shareInfo")
                                val id = shareInfo.optString("id")
                                val symbol = shareInfo.optString("symbol")
                                val apiSymbol = shareInfo.optString("apiSymbol")
                                // shareType picks the target screen. For types 2, 3, 4 and 5 the
                                // id must be numeric, since it is converted with toInt or toLong.
                                when (shareInfo.optString("shareType", "")) {
                                    "1" -> {
                                        val intent = Intent(this@ChatActivity, PopularDetailsActivity::class.java)
                                        intent.putExtra("id", id)
                                        startActivity(intent)
                                    }
                                    "2" -> {
                                        val intent = Intent(this@ChatActivity, AuctionDescActivity::class.java)
                                        intent.putExtra("symbolId", id.toInt())
                                        startActivity(intent)
                                    }
                                    "3" -> {
                                        val intent = Intent(this@ChatActivity, QulineChartActivity::class.java)
                                        intent.putExtra("id", id.toLong())
                                        startActivity(intent)
                                    }
                                    "4" -> {
                                        val issueType = shareInfo.optString("issueType")
                                        // An empty issueType or "0" opens the regular subscribe
                                        // page, and "1" opens the timed one. Any other value opens
                                        // nothing.
                                        if (issueType.isEmpty() || issueType == "0") {
                                            val intent = Intent(this@ChatActivity, SubscribeActivity::class.java)
                                            intent.putExtra("id", id.toLong())
                                            startActivity(intent)
                                        } else if (issueType == "1") {
                                            val intent = Intent(this@ChatActivity, SubscribeAddTimedActivity::class.java)
                                            intent.putExtra("id", id.toLong())
                                            startActivity(intent)
                                        }
                                    }
                                    "5" -> {
                                        val intent = Intent(this@ChatActivity, ServerInfoActivity::class.java)
                                        intent.putExtra("id", id.toLong())
                                        startActivity(intent)
                                    }
                                    "6" -> {
                                        // Cached aip info is used when present. Otherwise it is
                                        // fetched first.
                                        val aipInfo = SharedPreferenceUtils.getAipInfo()
                                        if (aipInfo == null) {
                                            getAipInfo()
                                        } else {
                                            getAipPositionInfo(aipInfo)
                                        }
                                    }
                                    "7" -> {
                                        val intent = Intent(this@ChatActivity, TradeDetailsActivity::class.java)
                                        intent.putExtra("symbol", symbol)
                                        startActivity(intent)
                                    }
                                    "8" -> {
                                        val intent = Intent(this@ChatActivity, CashDetailsActivity::class.java)
                                        // Type 8 prefers apiSymbol and falls back to symbol. Type
                                        // 9 always sends apiSymbol, even when it is empty.
                                        if (apiSymbol.isNotEmpty()) {
                                            intent.putExtra("symbol", apiSymbol)
                                        } else {
                                            intent.putExtra("symbol", symbol)
                                        }
                                        startActivity(intent)
                                    }
                                    "9" -> {
                                        val intent = Intent(this@ChatActivity, CashDetailsActivity::class.java)
                                        intent.putExtra("symbol", shareInfo.optString("apiSymbol"))
                                        startActivity(intent)
                                    }
                                    "10" -> {
                                        val intent = Intent(this@ChatActivity, UserInfoActivity::class.java)
                                        intent.putExtra("uid", shareInfo.optString("uid"))
                                        intent.putExtra("type", "open_position")
                                        startActivity(intent)
                                    }
                                }
                            } catch (e: JSONException) {
                            }
                        }
                    }
                }
            }

            override fun onLayoutClick(message: EMMessage, position: Int) {
                if (mAdapter.isMultiple) {
                    // In multi-select, only text, image, voice and video messages, plus recordCard
                    // and shareCard custom messages, can be chosen.
                    val viewType = when (message.type) {
                        EMMessage.Type.TXT -> {
                            1
                        }
                        EMMessage.Type.IMAGE -> {
                            2
                        }
                        EMMessage.Type.VOICE -> {
                            3
                        }
                        EMMessage.Type.VIDEO -> {
                            4
                        }
                        EMMessage.Type.CUSTOM -> {
                            5
                        }
                        else -> {
                            -1
                        }
                    }

                    when (viewType) {
                        in 1..4 -> {
                            // A message can be chosen only if it was received or was sent
                            // successfully. Pending or failed sends are ignored.
                            if (message.direct() == EMMessage.Direct.RECEIVE || message.status() == EMMessage.Status.SUCCESS) {
                                mAdapter.addChoiceData(message)
                                mAdapter.notifyItemChanged(position)
                            }
                        }
                        5 -> {
                            var custom = message.ext()["custom_type"]

                            if (custom == "recordCard" || custom == "shareCard") {
                                if (message.direct() == EMMessage.Direct.RECEIVE || message.status() == EMMessage.Status.SUCCESS) {
                                    mAdapter.addChoiceData(message)
                                    mAdapter.notifyItemChanged(position)
                                }
                            }
                        }
                    }
                } else {
                    // Outside multi-select, tapping a message's layout closes the keyboard and any
                    // open panel.
                    hideSoftKeyboard(et_emoji)
                    resetChatView()
                }
            }

            override fun onAvatarClick(message: EMMessage) {
                // Your own avatar opens your profile. Other avatars open the person settings page,
                // with type "1" plus groupId in groups and type "2" plus the title nickname in
                // single chats.
                if (message.from == EMClient.getInstance().currentUser) {
                    startActivity(Intent(mContext, UserInfoActivity::class.java).putExtra("uid", message.from))
                } else {
                    if (message.chatType == EMMessage.ChatType.GroupChat) {
                        startActivity(
                            Intent(
                                mContext,
                                PersonChatSettingActivity::class.java
                            )
                                .putExtra("type", "1")
                                .putExtra("id", message.from)
                                .putExtra("chatType", "person")
                                .putExtra("groupId", mId)
                        )
                    } else {
                        startActivity(
                            Intent(
                                mContext,
                                PersonChatSettingActivity::class.java
                            )
                                .putExtra("type", "2")
                                .putExtra("id", message.from)
                                .putExtra("chatType", "person")
                                .putExtra("nickName", tv_name.text.toString())
                        )
                    }
                }
            }

            // A long press on an avatar appends "@nick " to the input. The group nickname from
            // local data is preferred over the user's nickname.
            override fun onAvatarLongClick(message: EMMessage): Boolean {
                if (!mAdapter.isMultiple && editMessage == null) {
                    //取等同于id的名字
                    var imUserBean = IMHelper.get().userProvider?.getUser(message.from)
                    var nickName = IMHelper.get().getGroupNickFromLocal(mId, message.from)

                    if (nickName.isNotEmpty() && imUserBean != null) {
                        imUserBean.groupNick = nickName
                    }
                    if (imUserBean != null) {
                        nickName = imUserBean.nickName
                        if (imUserBean.groupNick.isNotEmpty()) {
                            nickName = imUserBean.groupNick
                        }
                        et_emoji.setText("${et_emoji.text.toString()}@$nickName ")
                        IMHelper.get().setPickAtContentStyle2(et_emoji)
                        var editable: Editable? = et_emoji.getText()
                        if (editable != null) {
                            et_emoji.setSelection(editable.length)
                        }
                        //记录自己发了@
                        if (!atUserList.contains(imUserBean)) {
                            atUserList.add(imUserBean)
                        }
                    }
                }
                // Always consumed, so a long press on an avatar never also fires a click.
                return true
            }

            override fun onReplyClick(messageId: String) {
                // Only loaded messages can be found. A reply to a message outside the list does
                // nothing.
                val position = mAdapter.data.indexOfFirst { it.msgId == messageId }
                if (position >= 0) {
                    rv_list.smoothScrollToPosition(position)
                }
            }

            override fun onImageClick(message: EMMessage, position: Int) {
                if (!mAdapter.isMultiple && editMessage == null) {
                    // The remote "url" attribute wins. The body's local path is used only when it
                    // points to an existing file.
                    var local = message.getStringAttribute("url", "")
                    if (local.isNullOrEmpty()) {
                        val locUri = (message.body as EMImageMessageBody).localUrl
                        if (locUri.isNotEmpty()) {
                            if (File(locUri).isFile && File(locUri).exists()) {
                                local = locUri
                            }
                        }
                    }

                    val imageMessageList: List<EMMessage> = getAllImageMessage()
                    val imagePathList: MutableList<String> = ArrayList()
                    imageMessageList.forEach { imageMessage ->
                        val url: String = imageMessage.getStringAttribute("url", "")
                        if (url.isNotEmpty()) {
                            imagePathList.add(url)
                        } else {
                            val locUri = (imageMessage.body as EMImageMessageBody).localUrl
                            if (locUri.isNotEmpty()) {
                                if (File(locUri).isFile && File(locUri).exists()) {
                                    imagePathList.add(locUri)
                                }
                            }
                        }
                    }
                    var index = -1
                    // The start index comes from the image message list matched by msgId. The path
                    // list is built separately and leaves out messages with neither a url nor an
                    // existing local file.
                    for (imgIndex in 0 until imageMessageList.size) {
                        if (imageMessageList[imgIndex].msgId == message.msgId) {
                            index = imgIndex
                            break
                        }
                    }
                    // If the msgId is not found, the tapped image's own path is looked up in the
                    // path list. If that fails too, no preview opens.
                    if (index < 0) {
                        index = imagePathList.indexOf(local)
                    }

                    //图片预览界
                    val preview: SelectionPreviewModel = PictureSelector.create(mContext)
                        .openPreview()
                    preview.setImageEngine(GlideEngine.create())
                    preview.setOnExternalPreviewListener(ImageClickExternalPreviewListener(mContext))
                    if (index >= 0) {
                        preview.forPreview(index, getImageLocalMediaList(imagePathList), true)
                    }
                }
            }

            override fun onLongClick(
                message: EMMessage,
                position: Int,
                view: View
            ): Boolean {
                if (mAdapter.isMultiple || editMessage != null)
                    return true
                // A message still being created or sent gets no menu. The long press is still
                // consumed.
                if (message.status() == EMMessage.Status.CREATE || message.status() == EMMessage.Status.INPROGRESS) {
                    return true
                }
                // Menu mode passed to PopChatMore. 0 means a failed message. 1 is your own text
                // within 2 minutes (120000 ms) and 2 is your own older text. 3 is someone else's
                // text. 4 is your own media, recordCard or shareCard within 2 minutes, and 5 is
                // any of those otherwise. abs() keeps the window symmetric when msgTime is ahead
                // of the device clock.
                var isTime2Min = 4
                when {
                    message.status() == EMMessage.Status.FAIL -> {
                        isTime2Min = 0
                    }
                    message.body is EMTextMessageBody -> {
                        isTime2Min = if (message.from == SharedPreferenceUtils.getUserInfo().data?.id.toString()) {
                            if (abs(System.currentTimeMillis() - message.msgTime) <= 120000) 1
                            else 2
                        } else {
                            3
                        }
                    }
                    (message.body is EMVoiceMessageBody || message.body is EMImageMessageBody || message.body is EMVideoMessageBody) -> {
                        isTime2Min = if (message.from == SharedPreferenceUtils.getUserInfo().data?.id.toString() && abs(System.currentTimeMillis() - message.msgTime) <= 120000) {
                            4
                        } else {
                            5
                        }
                    }
                    message.body is EMCustomMessageBody
                        && message.getStringAttribute("custom_type", "") == "recordCard" -> {
                        isTime2Min = if (message.from == SharedPreferenceUtils.getUserInfo().data?.id.toString() && abs(System.currentTimeMillis() - message.msgTime) <= 120000) {
                            4
                        } else {
                            5
                        }
                    }
                    message.getStringAttribute("custom_type", "") == "shareCard" -> {
                        isTime2Min = if (message.from == SharedPreferenceUtils.getUserInfo().data?.id.toString() && abs(System.currentTimeMillis() - message.msgTime) <= 120000) {
                            4
                        } else {
                            5
                        }
                    }
                    else -> return true
                }

                mPopupArrow =
                    PopChatMore(
                        mContext,
                        isTime2Min,
                        PopChatMoreItemClickListener(mContext, message, position)
                    )
                mPopupArrow?.setBlurBackgroundEnable(false)
                mPopupArrow?.setBackgroundColor(Color.TRANSPARENT)
                mPopupArrow?.setPopupGravityMode(
                    BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                    BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR
                )

                val location = IntArray(2)
                view.getLocationOnScreen(location)
                val touchX = location[0]
                val touchY = location[1]

                // By default the menu sits at the end side, above the anchor. Within 100 dp of the
                // left edge it switches to START, and within 120 dp of the top it opens below.
                var xGravity = Gravity.END
                var yGravity = Gravity.TOP
                if (toDp(touchX) < 100) {
                    xGravity = Gravity.START
                }
                if (toDp(touchY) < 120) {
                    yGravity = Gravity.BOTTOM
                    // If a tall item near the top would push the menu past the bottom margin, the
                    // menu is centred instead of anchored.
                    if (view.height + touchY > screenHeight - 120) {
                        mPopupArrow?.setPopupGravityMode(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                        mPopupArrow?.setPopupGravity(Gravity.CENTER)
                        mPopupArrow?.showPopupWindow()
                        return true
                    }
                }

                mPopupArrow?.setPopupGravity(xGravity or yGravity)
                mPopupArrow?.showPopupWindow(view)
                return true
            }

            override fun onReSend(message: EMMessage, position: Int) {
                // Group messages are resent without any permission check.
                if (mType == EMConversation.EMConversationType.GroupChat)
                    reSendMessage(message)
                else {
                    // Single-chat resend depends on the permission status. 0 resends at once. 1–4,
                    // 6 and 7 check permission first, and 5 only shows a toast. Any other value,
                    // such as the initial -1, does nothing.
                    when (chatPermissionStatus) {
                        0 -> {
                            reSendMessage(message)
                        }
                        1, 2, 3, 4, 6, 7 -> {
                            checkPermissions(
                                mId,
                                OnReSendPermissionCallback(mContext, message)
                            )
                        }

                        5 -> {
                            ToastUtils.showToastShort(
                                mContext,
                                getString(R.string.chat_permission5)
                            )
                        }
                    }
                }
            }

            override fun onAckClick(message: EMMessage) {
                if (!mAdapter.isMultiple && editMessage == null) {
                    val intent = Intent(this@ChatActivity, GroupReadAckListActivity::class.java)
                    // The message is handed over as a Parcelable extra.
                    intent.putExtra("msg", message as Parcelable)
                    startActivity(intent)
                }
            }
        })
        rv_list?.apply {
            adapter = mAdapter
        }

        // Returning false lets the list still handle the touch and scroll.
        rv_list?.setOnTouchListener(View.OnTouchListener { v, event ->
            hideSoftKeyboard(et_emoji)
            resetChatView()
            false
        })
        // Any scroll also hides the keyboard and resets the input area.
        rv_list.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            hideSoftKeyboard(et_emoji)
            resetChatView()
        })
        //底部消息条目可见状态
        rv_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                runOnUiThread {
                    // The jump-to-bottom control shows while the list can still scroll further
                    // down, and hides once the last item is reached.
                    if (rv_list.canScrollVertically(1)) {
                        ll_back_bottom.visible()
                    } else {
                        ll_back_bottom.gone()
                    }
                }
            }
        })
    }

}
