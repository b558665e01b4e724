/*
 * Runs one chat screen for either a one-to-one or a group conversation on the EMClient chat SDK.
 * initView reads the intent extras, picks the conversation type, sets up the adapter, refresh
 * layout, emoji keyboard and recorder, then loads local messages or jumps to a searched one.
 * Outgoing text, media and card messages pass through buildMessage, the picker callbacks or the
 * recorder. In one-to-one chats they are gated by chatPermissionStatus and checkPermissions, then
 * inserted into conversation and redrawn with mAdapter.setNewData. msgListener, onReceiveEvent and
 * the ChatViewModel observers all reload the same conversation, so mId, mType, mChatType and
 * conversation must be set before any of them run.
 */
package com.fw.timestore.ui.chat.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import br.com.evdalor.emojilibrary.view.EmojiEditText
import br.com.evdalor.emojilibrary.view.EmojiKeyboard
import br.com.evdalor.emojilibrary.view.listeners.KeyboardListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.bean.TimeMessageCallbackListener
import com.fw.timestore.databinding.ActivityChatBinding
import com.fw.timestore.dialog.GetRedEnvelopesDialog
import com.fw.timestore.dialog.PopChatMore
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.chat.ChatViewModel
import com.fw.timestore.ui.chat.RecordHandler
import com.fw.timestore.ui.chat.VoicePlayer
import com.fw.timestore.ui.chat.adapter.ChatListAdapter
import com.fw.timestore.ui.chat.adapter.GroupAtListAdapter
import com.fw.timestore.ui.chat.bean.ChatCollectBean
import com.fw.timestore.ui.chat.bean.ChatKolBean
import com.fw.timestore.ui.chat.bean.ChatReplyBean
import com.fw.timestore.ui.chat.bean.IMUserBean
import com.fw.timestore.ui.chat.bean.IssuerMemberBean
import com.fw.timestore.ui.chat.bean.RedEnvelopesBean
import com.fw.timestore.ui.chat.interfaces.MessageListItemClickListener
import com.fw.timestore.ui.chat.video.FullScreenActivity
import com.fw.timestore.ui.main.PopularDetailsActivity
import com.fw.timestore.ui.main.fragment.auction.AuctionDescActivity
import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean
import com.fw.timestore.ui.property.mine.issue.utils.GlideEngine
import com.fw.timestore.ui.property.mine.issue.utils.MediaConverter
import com.fw.timestore.ui.quotation.QulineChartActivity
import com.fw.timestore.ui.quotation.ServerInfoActivity
import com.fw.timestore.ui.quotation.bean.ChatPermissionsBean
import com.fw.timestore.ui.quotation.fragment.cash.CashDetailsActivity
import com.fw.timestore.ui.quotation.fragment.sstarting.open.SubscribeActivity
import com.fw.timestore.ui.quotation.fragment.sstarting.open.SubscribeAddTimedActivity
import com.fw.timestore.ui.quotation.fragment.trade.BinanceViewModel
import com.fw.timestore.ui.quotation.fragment.trade.TradeDetailsActivity
import com.fw.timestore.ui.quotation.fragment.trade.UiState
import com.fw.timestore.ui.user.UserInfoActivity
import com.fw.timestore.ui.user.bean.ProfileDetailBean
import com.fw.timestore.utils.DataUtils
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.IMMessageHelper
import com.fw.timestore.utils.KeyboardUtils
import com.fw.timestore.utils.MmkvDB
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.audio.VideoThumbnailUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.gson
import com.fw.timestore.utils.toDp
import com.fw.timestore.utils.toJson
import com.fw.timestore.utils.visible
import com.fw.timestore.widget.ItemDecoration
import com.github.mikephil.charting.data.Entry
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.reflect.TypeToken
import com.hyphenate.EMCallBack
import com.hyphenate.EMMessageListener
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMConversation.EMConversationType
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMGroup
import com.hyphenate.chat.EMGroupReadAck
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMMessage.ChatType
import com.hyphenate.chat.EMMessageReaction
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVideoMessageBody
import com.hyphenate.chat.EMVoiceMessageBody
import com.hyphenate.util.EMLog
import com.luck.picture.lib.config.MediaType
import com.luck.picture.lib.config.SelectionMode
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.language.Language
import com.luck.picture.lib.model.PictureSelector
import com.luck.picture.lib.model.SelectionPreviewModel
import com.luck.picture.lib.permissions.OnPermissionResultListener
import com.luck.picture.lib.permissions.PermissionChecker
import com.luck.picture.lib.utils.SelectorLogUtils
import com.ogaclejapan.smarttablayout.SmartTabLayout
import java.io.File
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import razerdp.basepopup.BasePopupWindow

// views of activity_chat (were kotlinx.android.synthetic properties)
private val ChatActivity.btn_cancel get() = mViewBinding!!.btnCancel
/**
 * Each accessor dereferences mViewBinding with !!, so these may only be read while the binding is
 * set; reading one before the binding exists throws a NullPointerException instead of returning
 * null.
 */
private val ChatActivity.btn_ok get() = mViewBinding!!.btnOk
private val ChatActivity.et_emoji get() = mViewBinding!!.etEmoji
private val ChatActivity.fl_audio get() = mViewBinding!!.flAudio
private val ChatActivity.iv_back get() = mViewBinding!!.ivBack
private val ChatActivity.iv_emoji get() = mViewBinding!!.ivEmoji
private val ChatActivity.iv_mic get() = mViewBinding!!.ivMic
private val ChatActivity.iv_photo get() = mViewBinding!!.ivPhoto
private val ChatActivity.iv_red get() = mViewBinding!!.ivRed
private val ChatActivity.iv_reply_close get() = mViewBinding!!.ivReplyClose
private val ChatActivity.iv_send get() = mViewBinding!!.ivSend
private val ChatActivity.iv_setting get() = mViewBinding!!.ivSetting
private val ChatActivity.iv_video get() = mViewBinding!!.ivVideo
private val ChatActivity.ll_at_tips get() = mViewBinding!!.llAtTips
private val ChatActivity.ll_back_bottom get() = mViewBinding!!.llBackBottom
private val ChatActivity.ll_collect get() = mViewBinding!!.llCollect
private val ChatActivity.ll_delete get() = mViewBinding!!.llDelete
private val ChatActivity.ll_new_msg_tips get() = mViewBinding!!.llNewMsgTips
private val ChatActivity.ll_replay get() = mViewBinding!!.llReplay
private val ChatActivity.ll_retransmission get() = mViewBinding!!.llRetransmission
private val ChatActivity.refresh get() = mViewBinding!!.refresh
private val ChatActivity.rv_list get() = mViewBinding!!.rvList
private val ChatActivity.tv_name get() = mViewBinding!!.tvName
private val ChatActivity.tv_to_info get() = mViewBinding!!.tvToInfo

/**
 * One instance shows one conversation at a time. mAdapter.isMultiple selects multi-select mode and
 * a non-null editMessage selects edit mode; the input panels are switched between the normal,
 * choice and edit layouts from those two values. conversation is fetched again in onResume, so
 * code that runs after a resume sees a fresh handle.
 */
class ChatActivity : MyBaseActivity<ActivityChatBinding>() {

    /**
     * Used as the conversation id, the recipient of every message built here and the group id for
     * group lookups. It is set from the "id" extra and becomes an empty string when that extra is
     * absent, which is still passed to the SDK.
     */
    lateinit var mId: String// 对方id、群id、聊天室id
    lateinit var mType: EMConversation.EMConversationType
    private var mCursor: String = ""// 分页时使用的游标
    /**
     * Page size for local DB loads and server history fetches. When more unread messages exist
     * than this value, getLocalMessages raises the first local load to the unread count instead.
     */
    val mPageSize = 50// 默认每页大小
    var detailBean: ProfileDetailBean? = null
    val mContext: ChatActivity = this@ChatActivity
    val REQUEST_WRITE_STORAGE = 112
    lateinit var mAdapter: ChatListAdapter
    var saveBitmap: Bitmap? = null //保存图片
    /**
     * Filled asynchronously by getKolList. checkKol matches a peer id against each entry's to
     * field, and a match lets buildMessage send without any permission check, so a send made
     * before the list arrives takes the permission path.
     */
    var kolList: List<ChatKolBean> = ArrayList<ChatKolBean>()
    /**
     * Read for its msg text and its result flag. saveOrSendCardMsg sends or saves nothing in a
     * one-to-one chat while this is still null, and saveFailMessage only adds a tip for codes 6
     * and 7 when its msg is non-empty.
     */
    var chatPermissionsBean: ChatPermissionsBean? = null
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Id of the oldest message currently loaded. getMoreMessages loads the page that ends before
     * it, and it moves back after each local load or moreMsg result.
     */
    var mStartMsgId: String = ""

    //搜索消息id
    private var searchMsgId: String = ""// 搜索的消息id
    /**
     * Becomes true when the group owner id equals the chatId of the signed-in user stored in
     * SharedPreferenceUtils.
     */
    var isOwner: Boolean = false //是否群主
    val atUserList: MutableList<IMUserBean> = ArrayList() //@用户列表
    /**
     * Ids of messages that mention the user, copied from IMHelper in initView.
     * scrollToNextAtMessage and showTipsView both consume it from the end toward the start,
     * removing ids as they are shown or found missing.
     */
    private val atMsgList = ArrayList<String>() //@消息列表
    private var atListAdapter: GroupAtListAdapter? = null
    var isPostStrangerAdd: Boolean = false //是否能申请群
    var mPopupArrow: BasePopupWindow? = null
    /**
     * -1 means there is no card to share; saveOrSendCardMsg builds and sends nothing unless the
     * "cardType" extra set another value.
     */
    var cardType: Int = -1
    var shareInfo: String = ""
    var shareCode: String = ""
    /**
     * Message being replied to. sendMessage and saveFailMessage attach it as the "message"
     * attribute only while ll_replay is visible, then set it to null and hide the bar.
     */
    var replyBean: ChatReplyBean? = null
    /**
     * Unread count captured in initView before markAllMessagesAsRead resets it. It decides the
     * size of the first local load and drives the new-message tip and its scroll target.
     */
    private var unReadCount: Int = 0
    /**
     * 0 lets one-to-one sends go out directly; 1 to 4, 6 and 7 ask checkPermissions first; 5
     * blocks sending or only saves a failed copy. The send paths consult it only for one-to-one
     * chats; group sends skip it.
     */
    var chatPermissionStatus: Int = 0// 聊天权限
    /**
     * Main-thread scope that is not cancelled in onDestroy. It runs the MessageSendSuccessDelay
     * follow-up after a status-3 send, so that work is not bound to this screen's lifecycle.
     */
    val coroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Raw "type" extra. Only the exact string "chat" selects one-to-one mode; any other value,
     * including an empty one, selects group mode. It is also passed to createChatPermission when a
     * failed message is saved.
     */
    private var chatType: String = ""
    /**
     * Non-null while a sent text message is being edited. Most click handlers return early while
     * it is set, and resetChatView leaves the edit layout in place until it is cleared again.
     */
    private var editMessage: EMMessage? = null // 编辑的消息
    /**
     * Updated only by checkKeyboardVisibility on each layout pass. hideSoftKeyboard and
     * showKeyboard skip their call when this flag already matches the wanted state.
     */
    private var isKeyBoardVisible: Boolean = false
    private var emojiKeyboard: EmojiKeyboard? = null
    private lateinit var mChatType: EMMessage.ChatType
    /**
     * Only read in onResume, where a true value makes a group chat read the mute state again.
     */
    var groupInit: Boolean = false// 群是否已经初始化
    /**
     * True when the screen was opened to send a share card. saveOrSendCardMsg runs on resume while
     * it is set and resets it after a card was handled.
     */
    var isSaveCardMs: Boolean = false

    // 屏幕高度
    var screenHeight: Int = 0

    // 获取红包拆开结果
    val redEnvelopesLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.takeIf { it.resultCode == Activity.RESULT_OK && it.data != null }?.let {
            // Only a RESULT_OK with non-null data reaches here. A resultCode extra of "2" opens
            // the system share chooser with the returned contract address; any other value, or a
            // missing one, does nothing.
            val resultCode = it.data?.getStringExtra("resultCode")
            val contractAddress = it.data?.getStringExtra("contractAddress")
            when (resultCode) {
                "2" -> getRedEnvelopesShareBottomDialog(contractAddress, mContext)
                else -> {}
            }
        }
    }
    /**
     * 0 for one-to-one chats and 1 for group chats. It is passed as "type" to the red envelope
     * record screen and to the envelope dialog.
     */
    private var jumpType: Int = -1
    var redDialog: GetRedEnvelopesDialog? = null
    /**
     * Separate kline view model; getBinanceKline requests data through it and setObserve redraws
     * the matching share cards when the result arrives.
     */
    private var viewModel: BinanceViewModel? = null


    lateinit var chatViewModel: ChatViewModel
    lateinit var conversation: EMConversation
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Null until initView creates it. setListener attaches the finish callback through a safe
     * call, so the callback is attached only if the handler exists at that moment.
     */
    private var recordHandler: RecordHandler? = null

    /**
     * Receives the images picked in onPickImageClick. Each selected file with a non-empty path
     * becomes its own image message, shown at once and then uploaded through sendImageMsg.
     */
    private val getCreateImageCallbackListener = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: MutableList<LocalMedia>) {
            Log.e("=======", "path is " + result[0].absolutePath)
            if (result.isNotEmpty()) {
                for (media in result) {
                    val message: EMMessage
                    val path = media.absolutePath
                    // Entries without a path are skipped one by one, so the other picked images
                    // are still sent.
                    if (path.isNullOrEmpty()) {
                        continue
                    }
                    if (media.absolutePath?.let { File(it) } == null) {
                        continue
                    }
                    // The false argument is the SDK's send-original-image flag; the message is
                    // addressed to mId and its chat type is copied from mChatType so group and
                    // one-to-one use the same builder.
                    message = EMMessage.createImageSendMessage(media.absolutePath, false, mId)
                    message.chatType = mChatType // 设置聊天类型
                    // Group chats send without a permission check; one-to-one chats branch on
                    // chatPermissionStatus, and status 5 or any value outside 0 to 7 matches no
                    // branch, so the image is neither shown nor sent.
                    if (mType == EMConversation.EMConversationType.GroupChat) {
                        sendImageMsg(message, media)
                    } else {
                        when (chatPermissionStatus) {
                            0 -> {
                                sendImageMsg(message, media)
                            }

                            1, 2, 3, 4, 6, 7 -> {
                                // The image is inserted and uploaded only after the asynchronous
                                // check answers with canSend true; a failed check never calls
                                // back, so nothing is shown.
                                checkPermissions(mId) { canSend, _ ->
                                    if (canSend) {
                                        sendImageMsg(message, media)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        override fun onCancel() {
            SelectorLogUtils.info("onCancel")
        }

    }

    /**
     * Receives the videos picked in onPickVideoClick. For each one with a path it extracts the
     * first frame as a thumbnail, converts the duration and sends a video message, with the same
     * permission gate as images.
     */
    private val getCustomVideoCallbackListener = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: MutableList<LocalMedia>) {
            if (result.isNotEmpty()) {
                for (media in result) {
                    EMLog.e("EMLog", "absolutePath:" + media.absolutePath)
                    val firstFramePic = VideoThumbnailUtils.getFirstFramePic(media.absolutePath)
                    EMLog.e("EMLog", "firstFramePicit:$firstFramePic")
                    // LocalMedia reports duration in milliseconds and integer division drops the
                    // remainder; for example 15 900 ms becomes a 15-second message.
                    val duration = (media.duration / 1000).toInt()
                    val absolutePath = media.absolutePath
                    if (!absolutePath.isNullOrEmpty()) {
                        val message = EMMessage.createVideoSendMessage(media.absolutePath, firstFramePic, duration, mId)
                        message.chatType = mChatType // 设置聊天类型
                        if (mType == EMConversation.EMConversationType.GroupChat) {
                            // The message is inserted locally first so the row appears at once and
                            // the list jumps to it; sendVideoMessage then uploads the file and
                            // thumbnail and sends it through the view model.
                            conversation.insertMessage(message)
                            mAdapter.setNewData(conversation.allMessages)
                            moveToPosition(mAdapter.data.size - 1)
                            chatViewModel.sendVideoMessage(conversation, media.absolutePath, firstFramePic, message)
                        } else {
                            when (chatPermissionStatus) {
                                0 -> {
                                    conversation.insertMessage(message)
                                    mAdapter.setNewData(conversation.allMessages)
                                    moveToPosition(mAdapter.data.size - 1)
                                    chatViewModel.sendVideoMessage(conversation, media.absolutePath, firstFramePic, message)
                                }

                                1, 2, 3, 4, 6, 7 -> {
                                    checkPermissions(mId) { canSend, _ ->
                                        if (canSend) {
                                            conversation.insertMessage(message)
                                            mAdapter.setNewData(conversation.allMessages)
                                            moveToPosition(mAdapter.data.size - 1)
                                            chatViewModel.sendVideoMessage(conversation, media.absolutePath, firstFramePic, message)
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }

        override fun onCancel() {
            SelectorLogUtils.info("onCancel")
        }
    }


    /**
     * Registered in initView and removed in onDestroy. Every adapter change in these callbacks is
     * posted with runOnUiThread before it touches the list.
     */
    private val msgListener = object : EMMessageListener {
        //收到消息
        override fun onMessageReceived(messages: MutableList<EMMessage>) {
            //循环遍历当前收到的消息
            var toRefresh = false // 是否需要刷新当前页面
            // toRefresh records whether any message in the batch should redraw the list, so one
            // batch causes at most one reload however many messages it holds.
            for (message in messages) {
                // Messages for other conversations are ignored; only messages for the open
                // conversation can trigger a refresh.
                if (message.conversationId() == conversation.conversationId()) {
                    // 过滤掉红包消息
                    if (message.type == EMMessage.Type.TXT) {
                        // Red envelope text messages are filtered before counting: in groups,
                        // complete ones are skipped, where a missing complete attribute counts as
                        // true; in one-to-one chats, ones sent by the current user are skipped.
                        val type = message.getStringAttribute("custom_type", "")
                        if (type == "redenvelope") {
                            //普通红包
                            val complete = message.getBooleanAttribute("complete", true)
                            if (message.chatType == EMMessage.ChatType.GroupChat && complete) {
                                continue
                            } else if (message.chatType == EMMessage.ChatType.Chat && message.from == EMClient.getInstance().currentUser) {
                                continue
                            }
                        }
                    }
                    toRefresh = true
                }
            }
            if (toRefresh) {
                EMLog.e("EMLog", "刷新当前页面")
                runOnUiThread {
                    // Messages are marked read before the redraw so this open conversation keeps
                    // no unread count; the list is then rebuilt from conversation and moved to its
                    // last item.
                    conversation.markAllMessagesAsRead()
                    mAdapter.setNewData(conversation.allMessages)
                    moveToPosition(mAdapter.data.size - 1)
                }
            }
        }

        //收到消息已读回执
        override fun onMessageRead(messages: MutableList<EMMessage>?) {
            super.onMessageRead(messages)
            runOnUiThread {
                messages?.let {
                    for (message in it) {
                        // Only messages already in the adapter are redrawn; both contains and
                        // indexOf rely on EMMessage equality with the adapter's copies.
                        if (mAdapter.data.contains(message)) {
                            mAdapter.notifyItemChanged(mAdapter.data.indexOf(message))
                        }
                    }
                }
            }
        }

        //收到群组消息已读回执
        override fun onGroupMessageRead(groupReadAcks: MutableList<EMGroupReadAck>?) {
            super.onGroupMessageRead(groupReadAcks)
            // Ids are copied from the adapter first so each group ack can be matched by msgId; a
            // match at index i in ids is also adapter position i because both lists keep the same
            // order.
            val ids = mutableListOf<String>()
            for (item in mAdapter.data) {
                ids.add(item.msgId)
            }
            groupReadAcks?.let {
                for (ack in it) {
                    EMLog.e("EMLog", "${ack.msgId}, ${ack.ackId}, ${ack.content}")
                    if (ids.contains(ack.msgId)) {
                        runOnUiThread {
                            mAdapter.notifyItemChanged(ids.indexOf(ack.msgId))
                        }
                    }
                }
            }
        }
    }

    override fun getViewBinding(): ActivityChatBinding {
        return ActivityChatBinding.inflate(layoutInflater)
    }

    /**
     * Removing the listener stops SDK callbacks from reaching mAdapter after this screen is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EMClient.getInstance().chatManager().removeMessageListener(msgListener)
    }


    // Reads the intent extras, fills the header for a single or group chat, then sets up
    // the message list, the emoji keyboard, voice recording and the view models.
    override fun initView() {
        // A missing "id" extra gives an empty mId, which is still used to open the conversation
        // below.
        mId = intent.getStringExtra("id") ?: ""
        findViewById<TextView>(R.id.tv_name)?.text = intent.getStringExtra("nickName")
        isSaveCardMs = intent.getBooleanExtra("isSaveCardMs", false)
        shareInfo = intent.getStringExtra("shareInfo") ?: ""
        shareCode = intent.getStringExtra("shareCode") ?: ""
        cardType = intent.getIntExtra("cardType", -1)
        chatType = intent.getStringExtra("type") ?: ""
        // Only the exact string "chat" selects one-to-one mode; this branch also fills the badges
        // and fetches the profile, while the else branch handles groups.
        if (chatType == "chat") {
            jumpType = 0
            mType = EMConversationType.Chat
            mChatType = ChatType.Chat

            // The header prefers the contact's remark over the nickname. In the inner else branch
            // the remark is already known to be empty, so the nickname is always chosen there.
            IMHelper.get().getUserProvider()?.getUser(mId)?.apply {
                if (remark.isNotEmpty()) {
                    findViewById<TextView>(R.id.tv_name)?.text = remark
                } else {
                    findViewById<TextView>(R.id.tv_name)?.text =
                        if (remark.isEmpty()) nickName else remark
                }
            }


            findViewById<TextView>(R.id.tv_to_info).visible()
            // Issuer members are stored in MmkvDB as JSON and parsed into a map keyed by user id;
            // the peer's entry decides the badge label, text color and background.
            val str=MmkvDB.get().getIssuerMembers()
            val issuerMembers: Map<String, IssuerMemberBean>? = gson(true).fromJson(
                str, object : TypeToken<MutableMap<String?, IssuerMemberBean?>?>() {}.type
            )
            if (issuerMembers?.containsKey(mId) == true) {
                val member = issuerMembers[mId]
                if (member != null) {

                    mViewBinding?.tvMemberVip?.visible()
                    // member 1 and 2 pick fixed labels and colors, 3 formats the lifetime member
                    // day count into its label, and any other value hides the badge again.
                    when (member.member) {
                        1 -> {
                            mViewBinding?.tvMemberVip?.text =
                                mContext.getString(R.string.kol_type_1)
                            mViewBinding?.tvMemberVip
                                ?.setTextColor(mContext.getColor(R.color.black_1e006c))
                            mViewBinding?.tvMemberVip
                                ?.background = mContext.getDrawable(R.drawable.bg_blue_ebe3ff_4)
                        }
                        2 -> {
                            mViewBinding?.tvMemberVip?.text =
                                mContext.getString(R.string.kol_type_2)

                            mViewBinding?.tvMemberVip
                                ?.setTextColor(mContext.getColor(R.color.black_4b3d00))
                            mViewBinding?.tvMemberVip
                                ?.background = mContext.getDrawable(R.drawable.bg_gold_ffec9b_4)
                        }

                        3 -> {
                            mViewBinding?.tvMemberVip?.text = mContext.getString(R.string.time_east_member_days).format(member.lifeMemberDays)
                            mViewBinding?.tvMemberVip
                                ?.setTextColor(mContext.getColor(R.color.gole_c29c00))
                            mViewBinding?.tvMemberVip
                                ?.background = mContext.getDrawable(R.drawable.bg_black_311f1f_4)
                        }

                        else -> {
                            mViewBinding?.tvMemberVip?.gone()
                        }
                    }
                }
            }
            // Only the first icon in the peer's icon list is shown, loaded as a bitmap into
            // ivCompetition; an empty or missing list leaves the view as it is.
            val userIcons = IMHelper.get().getUserIcons()
            if (userIcons.containsKey(mId)) {
                val list = userIcons[mId]
                if (list != null) {
                    if (list.isNotEmpty()) {
                        list[0].run {
                            mViewBinding?.ivCompetition?.let { img ->
                                img.visible()
                                Glide.with(mContext).asBitmap()
                                    .load("https://assets.example/icons/prod/${icon}")
                                    .into(img)
                            }
                        }

                    }
                }
            }
            // One-to-one chats fetch the peer profile with a loading indicator; the result is
            // handled by ProfileDetailCallback.
            getProfileDetail()
        } else {
            jumpType = 1
            mType = EMConversationType.GroupChat
            mChatType = ChatType.GroupChat
            // The true argument asks for fresh group info, while the header below is filled from
            // whatever the provider already holds.
            IMHelper.get().getGroupInfo(mId, true)  // 刷新群信息
            // 尝试从provider取群信息
            val group = IMHelper.get().getUserProvider()?.getGroup(mId)
            if (group != null) {
                findViewById<TextView>(R.id.tv_name)?.text = group.groupName

                EMLog.e(
                    "ChatActivity",
                    "group != null, id: " + mId + ", groupName:" + group.groupName + ", groupAvatar:" + group.groupAvatar
                )
            } else {
                EMLog.e("ChatActivity", "group == null, id: $mId")
                // 如果provider取不到群信息，尝试从环信取群名
                conversation = EMClient.getInstance().chatManager().getConversation(mId, mType, true)
                // extField is parsed as JSON with a groupName key; a parse failure or an empty
                // name leaves the header as set from the nickName extra.
                if (conversation.extField != null && conversation.extField.isNotEmpty()) {
                    val json = conversation.extField
                    var groupName = ""
                    try {
                        val jsonObj: JSONObject = JSONObject(json)
                        groupName = jsonObj.optString("groupName")

                        if (groupName.isNotEmpty()) {
                            findViewById<TextView>(R.id.tv_name)?.text = groupName
                        }
                        EMLog.e("ChatActivity", "group == null, id: $mId, groupName:${groupName}")
                    } catch (e: JSONException) {
                    }
                }
            }

            findViewById<TextView>(R.id.tv_to_info).gone()
            // A locally cached group is used directly; otherwise the group is fetched from the
            // server and the same owner logic runs inside runOnUiThread.
            val mGroup = EMClient.getInstance().groupManager().getGroup(mId)
            if (mGroup != null) {
                var owner = mGroup.owner
                if (IMHelper.get().getIssuerMembers(owner) == null) {
                    getIssuerMembers(owner)
                } else {
                    // Issuer member data for the owner is fetched when missing, when it has no
                    // time stamp, or when it is older than one hour (3 600 000 ms); a stamp two
                    // hours old triggers a new fetch.
                    val cTimeStamp = IMHelper.get().getIssuerMembersTimeStamp(owner)
                    if (cTimeStamp == null || (System.currentTimeMillis() - cTimeStamp) > 3600000) {
                        getIssuerMembers(owner)
                    }
                }
                // isOwner compares the owner id with the stored chatId of the signed-in user.
                isOwner = owner == SharedPreferenceUtils.getUserInfo().data?.chatId
                getGroupMute(mId)
            } else {
                EMClient.getInstance().groupManager()
                    .asyncGetGroupFromServer(mId, object : EMValueCallBack<EMGroup?> {
                        override fun onSuccess(group: EMGroup?) {
                            runOnUiThread {
                                mAdapter.notifyDataSetChanged()
                                if (group != null) {
                                    var owner = group.owner ?: return@runOnUiThread
                                    if (IMHelper.get().getIssuerMembers(owner) == null) {
                                        getIssuerMembers(owner)
                                    } else {
                                        val cTimeStamp =
                                            IMHelper.get().getIssuerMembersTimeStamp(owner)
                                        if (cTimeStamp == null || (System.currentTimeMillis() - cTimeStamp) > 3600000) {
                                            getIssuerMembers(owner)
                                        }
                                    }
                                    isOwner =
                                        owner == SharedPreferenceUtils.getUserInfo().data?.chatId
                                    getGroupMute(mId)
                                }
                            }
                        }

                        override fun onError(error: Int, errorMsg: String?) {
                            // Errors 600 and 606 show the group-not-exist toast and close the
                            // screen; any other error is ignored and the screen stays open.
                            if (error == 600 ||
                                error == 606
                            ) {
                                runOnUiThread {
                                    ToastUtils.showShort(getString(R.string.group_not_exist))
                                    finish()
                                }
                            }
                        }
                    })

            }
        }

        // The view model observers and the adapter must exist before any load below, because loads
        // call mAdapter.setNewData and the fetches report back through the observers.
        initViewModel()    //初始化 ViewModel
        initAdapter()      //初始化 Adapter
        initRefreshLayout()

        intent.getStringExtra("search_msgId")?.let { searchMsgId = it }

        // The third argument asks the SDK to create the conversation if it does not exist, so
        // conversation holds a usable handle from here on.
        conversation =
            EMClient.getInstance().chatManager().getConversation(mId, mType, true)
        // The unread count is read here, before markAllMessagesAsRead further down resets it.
        unReadCount = conversation.unreadMsgCount
        if (mType == EMConversationType.GroupChat) {
            atMsgList.clear()
            // Mentions are copied into atMsgList and then removed from the conversation so they
            // are not reported again next time the chat opens.
            atMsgList.addAll(IMHelper.get().getConversationAtList(conversation))
            if (atMsgList.isNotEmpty()) {
                IMHelper.get().removeConversationAt(conversation)
            }
        }

        // The emoji keyboard needs the input view, which is asserted non-null with !!, plus its
        // pager, tabs and backspace button.
        emojiKeyboard = EmojiKeyboard(
            this,
            findViewById<EmojiEditText>(R.id.et_emoji)!!,
            findViewById<ViewPager>(R.id.emoji_viewpager),
            findViewById<SmartTabLayout>(R.id.emoji_tabs),
            findViewById<ImageButton>(R.id.backspace)
        )

        linearLayoutManager = LinearLayoutManager(mContext)
        // Neither reversed nor stacked from the end: index 0 is the oldest message at the top, and
        // the newest is reached by scrolling to size - 1.
        linearLayoutManager.reverseLayout = false
        linearLayoutManager.stackFromEnd = false
        findViewById<RecyclerView>(R.id.rv_list)?.layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.rv_list)?.addItemDecoration(
            ItemDecoration(
                mContext,
                20F,
                R.color.transparent
            )
        )
        getKolList()

        Log.e("apex", "searchMsgId:$searchMsgId")
        // A search id from the intent replaces the normal first load with a jump to that message.
        if (searchMsgId.isEmpty()) {
            getLocalMessages()
        } else {
            loadAndMoveToSearchMsg(searchMsgId)
        }
        EMClient.getInstance().chatManager().addMessageListener(msgListener)
        // 初始化语音输入的控件
        recordHandler = RecordHandler(
            mContext,
            findViewById<FrameLayout>(R.id.fl_audio),
            findViewById<ImageView>(R.id.iv_audio_delete),
            findViewById<TextView>(R.id.tv_pre_recording),
            findViewById<LinearLayout>(R.id.ll_recording),
            findViewById<TextView>(R.id.tv_recording_time),
            findViewById<TextView>(R.id.tv_recording_tip)
        )
        observerRedEnvelopes()
        // Marking all read here happens after unReadCount was captured, so the tips still know how
        // many messages were unread.
        conversation.markAllMessagesAsRead()
        if (mChatType  == ChatType.GroupChat) {
            // Group chats fetch their members; completion arrives as GROUP_MEMBER_FETCH_COMPLETE
            // in onReceiveEvent.
            chatViewModel.fetchGroupMember(mId)
        }
        atUserList.clear()
        initDialog()
        val dm = DisplayMetrics()
        // screenHeight is the full display height in pixels from the window's default display.
        windowManager.defaultDisplay.getMetrics(dm)
        screenHeight = dm.heightPixels

        viewModel = ViewModelProvider(this).get(BinanceViewModel::class.java)
        setObserve()
    }

 
    private fun initViewModel() {
        // historyMsgData reports true when a server history fetch finished; the list is rebuilt
        // from conversation, scrolled to the bottom when it has items, and the tips are
        // recomputed. A false value changes nothing.
        chatViewModel = ViewModelProvider(mContext).get(ChatViewModel::class.java)
        chatViewModel.historyMsgData.observe(this) {
            if (it) {
                val data = conversation.getAllMessages()
                mAdapter.setNewData(data)
                if (mAdapter.data.isNotEmpty()) scrollToTheBottom()
                showTipsView()
            }

        }

        // moreMsg carries a state flag, the position to keep in view and the new oldest id. A
        // false or null state shows the no-more-messages toast; either way the refresh spinner
        // stops.
        chatViewModel.moreMsg.observe(this) {
            if (it?.state == true) {
                val data = conversation.getAllMessages()
                mAdapter.setNewData(data)
                if (mAdapter.data.isNotEmpty()) moveToPosition(it.position)
                mStartMsgId = it.startMsgId
            } else {
                ToastUtils.showShort(getString(com.fw.timestore.R.string.no_more_message))
            }
            findViewById<SwipeRefreshLayout>(com.fw.timestore.R.id.refresh).isRefreshing = false
        }

    }

    /**
     * Builds the @-member picker sheet once. The input watcher fills it with group members and
     * shows it when '@' is typed in a group; touching outside does not close it.
     */
    private fun initDialog() {
        bottomSheetDialog = BottomSheetDialog(mContext, com.fw.timestore.R.style.BottomSheetDialogTheme)
        val bottomSheetView = LayoutInflater.from(mContext).inflate(com.fw.timestore.R.layout.dialog_group_member_at_list, null)
        bottomSheetDialog?.setContentView(bottomSheetView)
        bottomSheetDialog?.setCanceledOnTouchOutside(false)
        val rvList = bottomSheetView.findViewById<RecyclerView>(uni.app.R.id.rv_list)
        atListAdapter = GroupAtListAdapter()
        atListAdapter?.setGroupId(mId)
        rvList.layoutManager = LinearLayoutManager(mContext)
        rvList.adapter = atListAdapter

        val ivBack = bottomSheetView.findViewById<ImageView>(uni.app.R.id.iv_back)
        val tvChoose = bottomSheetView.findViewById<TextView>(uni.app.R.id.tv_choose)
        val etSearch = bottomSheetView.findViewById<EditText>(uni.app.R.id.et_search)

        ivBack.setOnClickListener {
            bottomSheetDialog?.dismiss()
            hideSoftKeyboard(etSearch)
        }

        etSearch.setOnClickListener {
            showKeyboard(etSearch)
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke filters the member list through the adapter's Filter with the
                // full current text.
                atListAdapter?.filter?.filter(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // KEYCODE_ENTER is compared with actionId here alongside the search and done actions; the
        // listener returns false so the default editor action still runs.
        etSearch.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH, // 搜索按钮
                EditorInfo.IME_ACTION_DONE,
                KeyEvent.KEYCODE_ENTER -> {
                    hideSoftKeyboard(etSearch)
                }

            }
            false
        }

        // Picking a member is handled by AtUserClickListener, which receives the search field and
        // this activity.
        atListAdapter?.setOnItemClickListener(AtUserClickListener(etSearch, this))

    }
    

    /**
     * A new intent for the running screen re-reads the extras through getConfig.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        getConfig(intent)
    }

    /**
     * Resets only mId, the header name, the conversation types and searchMsgId, then reloads with
     * whatever conversation is currently held.
     */
    private fun getConfig(intent: Intent?) {
        intent?.let {
            mId = it.getStringExtra("id")?:""
            findViewById<TextView>(com.fw.timestore.R.id.tv_name)?.text = it.getStringExtra("nickName")

            if (it.getStringExtra("type") == "chat") {
                jumpType = 0
                mType = EMConversation.EMConversationType.Chat
                mChatType = EMMessage.ChatType.Chat
            } else {
                jumpType = 1
                mType = EMConversation.EMConversationType.GroupChat
                mChatType = EMMessage.ChatType.GroupChat
            }

            // searchMsgId keeps its previous value when the new intent has none, so an earlier
            // search id still chooses the jump path.
            it.getStringExtra("search_msgId")?.let {
                searchMsgId = it
            }

            Log.e("apex", "searchMsgId:$searchMsgId")

            if (searchMsgId.isEmpty()) getLocalMessages() else loadAndMoveToSearchMsg(searchMsgId)

        }
    }

   

    /**
     * Pull-to-refresh loads older messages; the spinner is stopped either by getMoreMessages after
     * a local load or by the moreMsg observer after a server fetch.
     */
    private fun initRefreshLayout() {
        findViewById<SwipeRefreshLayout>(com.fw.timestore.R.id.refresh).setColorSchemeResources(com.fw.timestore.R.color.red_ff4c00)
        findViewById<SwipeRefreshLayout>(com.fw.timestore.R.id.refresh).setOnRefreshListener {
            getMoreMessages()
        }
    }

    

    private fun initAdapter() {
        mAdapter = ChatListAdapter()
        mAdapter.addMessageCallbackListener(object : TimeMessageCallbackListener {
            // After a one-to-one send succeeds, statuses 0, 6 and 7 may add a permission tip once
            // per status. The flag permissionType<status> in the conversation extField records
            // that the tip was already inserted.
            override fun onMessageSendSuccess(msg: EMMessage) {
                if (mType == EMConversation.EMConversationType.Chat) {
                    if (chatPermissionStatus == 0 || chatPermissionStatus == 6 || chatPermissionStatus == 7) {
                        // For statuses 6 and 7, a peer whose profile has ipo equal to 1 also gets
                        // a KOL stranger subscription with its uid and the status.
                        if (chatPermissionStatus == 6 || chatPermissionStatus == 7) {
                            detailBean?.apply {
                                if (ipo == 1) {
                                    chatKolStrangerSub(uid.toLong(), chatPermissionStatus)
                                }
                            }
                        }
                        val permissionMsg = chatPermissionsBean?.msg
                        if (permissionMsg != null && permissionMsg.isNotEmpty()) {
                            try {
                                val jsonObject = JSONObject()
                                // An existing extField is extended; an empty one starts a fresh
                                // JSON object. The tip is timed msgTime + 100, so a message sent
                                // at 1 000 gets a tip at 1 100 that sorts just after it.
                                if (conversation.extField != null && conversation.extField.isNotEmpty()) {
                                    val extField = JSONObject(conversation.extField)
                                    if (!extField.optBoolean("permissionType${chatPermissionStatus}")) {
                                        IMMessageHelper.get().createChatPermission(
                                            msg.msgTime + 100,
                                            chatPermissionStatus,
                                            mId,
                                            content = permissionMsg
                                        )
                                        extField.put(
                                            "permissionType${chatPermissionStatus}",
                                            true
                                        )
                                        conversation.setExtField(extField.toString())
                                        mAdapter.setNewData(conversation.allMessages)
                                        moveToPosition(mAdapter.data.size - 1)
                                    }
                                } else {
                                    IMMessageHelper.get().createChatPermission(
                                        msg.msgTime + 100,
                                        chatPermissionStatus,
                                        mId,
                                        content = permissionMsg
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

                    // Status 3 posts a stranger-add request and runs the MessageSendSuccessDelay
                    // follow-up for the sent message on coroutineScope.
                    if (chatPermissionStatus == 3) {
                        postStrangerAdd()
                        coroutineScope.launch {
                            MessageSendSuccessDelay(msg, mContext)()
                        }
                    }
                }
            }
        })
        mAdapter.addMessageListItemClickListener(object : MessageListItemClickListener {
            override fun onClick(message: EMMessage, position: Int) {
                // Fast repeated taps are dropped, and nothing happens while multi-select or edit
                // mode is active.
                if (OneClickUtils.isFastClick) {
                    return
                }
                if (!mAdapter.isMultiple && editMessage == null) {
                    if (message.type == EMMessage.Type.TXT) {
                        // Red envelope tip text opens the record screen. isMyRed is true only for
                        // one-to-one tips that are not marked local; group tips always pass false.
                        if (message.getStringAttribute("custom_type", "") == "redenvelope"
                            && message.getStringAttribute("render_type", "") == "tip"
                        ) {
                            val redId = message.getStringAttribute("redenvelope_id", "")
                            if (message.chatType == EMMessage.ChatType.Chat) {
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
                        // A remote "url" attribute wins and is played with type "remote";
                        // otherwise the local file of the video body is played with type "local".
                        val intent = Intent(mContext, FullScreenActivity::class.java)
                        var url = message.getStringAttribute("url", "")
                        var type = "local"
                        if (url.isEmpty()) {
                            url = (message.body as EMVideoMessageBody).localUrl
                        } else {
                            type = "remote"
                        }
                        intent.putExtra("url", url)
                        intent.putExtra("type", type)
                        startActivity(intent)
                    } else if (message.type == EMMessage.Type.CUSTOM) {
                        // Record cards open ChatDetailActivity with their record_id; the cast
                        // requires that attribute to be a String.
                        if (message.ext()["custom_type"] == "recordCard") {
                            val intent = Intent(mContext, ChatDetailActivity::class.java)
                            intent.putExtra("id", message.ext()["record_id"] as String)
                            startActivity(intent)
                        } else if (message.ext()["custom_type"] == "redenvelope") {
                            val code = (message.body as EMCustomMessageBody).params["code"].toString()
                            if (mType == EMConversation.EMConversationType.Chat) {
                                if (message.from == EMClient.getInstance().currentUser) {
                                    startMyRecordActivity(code, true)
                                } else {
                                    getRedEnvelope(code, message)
                                }
                            } else {
                                getRedEnvelope(code, message)
                            }
                        } else if (message.ext()["custom_type"] == "recall") {
                            // Recall cards put the recalled text back into the input and rebuild
                            // atUserList from the stored "at" array, so sending it again keeps the
                            // same mentions; any failure while reading the array is ignored.
                            val recallContent = message.getStringAttribute("recall_content", "")
                            et_emoji.text?.clear()
                            et_emoji.setText(recallContent)
                            try {
                                atUserList.clear()
                                if (message.ext().keys.contains("at")) {
                                    IMHelper.get().setPickAtEditStyle(et_emoji)
                                    val atArray = message.getJSONArrayAttribute("at")
                                    val length = atArray.length()
                                    for (i in 0 until length) {
                                        val id = atArray.getJSONObject(i).optString("id")
                                        if (id.isNotEmpty()) {
                                            val user = IMHelper.get().getUserProvider()?.getUser(id)
                                            if (user != null) {
                                                user.groupNick = IMHelper.get().getGroupNickFromLocal(mId, id)
                                                atUserList.add(user)
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                            }
                            showKeyboard(et_emoji)
                            val editable: Editable? = et_emoji.text
                            if (editable != null) {
                                et_emoji.setSelection(editable.length)
                            }
                        } else if (message.ext()["custom_type"] == "shareCard") {
                            // shareType picks the destination screen. Some types convert id to Int
                            // or Long, and a non-numeric id raises NumberFormatException, which is
                            // caught so nothing opens; unknown types also open nothing.
                            try {
                                val shareInfo = message.getJSONObjectAttribute("shareInfo")
                                val id = shareInfo.optString("id")
                                val symbol = shareInfo.optString("symbol")
                                val apiSymbol = shareInfo.optString("apiSymbol")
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
                                        // issueType empty or "0" opens the regular subscribe
                                        // screen and "1" opens the timed one; any other value
                                        // opens nothing.
                                        val issueType = shareInfo.optString("issueType")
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
                                        // Type 6 uses cached Aip info when present and otherwise
                                        // fetches it first; the position screen follows from
                                        // either path.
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
                                        // Type 8 prefers apiSymbol and falls back to symbol when
                                        // apiSymbol is empty; type 9 always passes apiSymbol, even
                                        // an empty one.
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
                            } catch (e: NumberFormatException) {
                            }
                        }
                    }
                }
            }

            override fun onLayoutClick(message: EMMessage, position: Int) {
                // In multi-select, a tap adds the row to the choice only for text, image, voice
                // and video messages or for record and share cards. Outgoing ones must have status
                // SUCCESS; received ones are always eligible. Outside multi-select the tap closes
                // the keyboard and panels.
                if (mAdapter.isMultiple) {
                    // These numbers are local groupings only: 1 to 4 for the plain types, 5 for
                    // custom messages, and -1 for anything else, which falls through the when
                    // below and is ignored.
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
                    hideSoftKeyboard(et_emoji)
                    resetChatView()
                }
            }

            // The user's own avatar opens their profile. Others open person settings: in groups
            // with type "1" and the group id, in one-to-one chats with type "2" and the header
            // name.
            override fun onAvatarClick(message: EMMessage) {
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

            override fun onAvatarLongClick(message: EMMessage): Boolean {
                // Appends "@name " to the input, preferring the local group nickname, and records
                // the user once in atUserList. Returning true consumes the long press even when
                // nothing is appended.
                if (!mAdapter.isMultiple && editMessage == null) {
                    //取等同于id的名字
                    var imUserBean = IMHelper.get().getUserProvider()?.getUser(message.from)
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
                        IMHelper.get().setPickAtEditStyle(et_emoji)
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
                return true
            }

            override fun onReplyClick(messageId: String) {
                // Scrolls to the quoted message only when it is already loaded in the adapter; an
                // unloaded original leaves the list where it is.
                val position = mAdapter.data.indexOfFirst { it.msgId == messageId }
                if (position >= 0) {
                    rv_list.smoothScrollToPosition(position)
                }
            }

            // Builds a gallery from every image message in the conversation and opens the preview
            // at the tapped one, so the user can swipe through all images.
            override fun onImageClick(message: EMMessage, position: Int) {
                if (!mAdapter.isMultiple && editMessage == null) {
                    // local is the remote url or an existing local file path of the tapped image;
                    // it is only used when the msgId search below finds no match.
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
                    // The index is found by msgId. Both getAllImageMessage and the loop above keep
                    // an image only when it has a url or an existing local file, so
                    // imageMessageList and imagePathList line up index by index.
                    var index = -1
                    for (imgIndex in 0 until imageMessageList.size) {
                        if (imageMessageList[imgIndex].msgId == message.msgId) {
                            index = imgIndex
                            break
                        }
                    }
                    if (index < 0) {
                        index = imagePathList.indexOf(local)
                    }

                    //图片预览界
                    val preview: SelectionPreviewModel = PictureSelector.create(mContext)
                        .openPreview()
                    preview.setImageEngine(GlideEngine.create())
                    preview.setOnExternalPreviewListener(ChatImagePreviewListener(mContext))
                    // With no match at all, index stays -1 and the preview is not opened.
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
                // Messages still being created or sent get no menu. isTime2Min is a menu mode for
                // PopChatMore: 0 failed, 1 own text within two minutes, 2 own older text, 3
                // others' text, 4 own media or card within two minutes, 5 older or others' media
                // and cards.
                if (mAdapter.isMultiple || editMessage != null)
                    return true
                if (message.status() == EMMessage.Status.CREATE || message.status() == EMMessage.Status.INPROGRESS) {
                    return true
                }
                var isTime2Min = 4
                when {
                    message.status() == EMMessage.Status.FAIL -> {
                        isTime2Min = 0
                    }
                    message.body is EMTextMessageBody -> {
                        isTime2Min = if (message.from == EMClient.getInstance().currentUser) {
                            // 120 000 ms is two minutes, and abs also accepts a msgTime slightly
                            // ahead of the device clock. A text sent 90 000 ms ago gives 1; one
                            // sent 150 000 ms ago gives 2.
                            if (abs(System.currentTimeMillis() - message.msgTime) <= 120000) 1
                            else 2
                        } else {
                            3
                        }
                    }
                    (message.body is EMVoiceMessageBody || message.body is EMImageMessageBody || message.body is EMVideoMessageBody) -> {
                        isTime2Min = if (message.from == EMClient.getInstance().currentUser && abs(System.currentTimeMillis() - message.msgTime) <= 120000) {
                            4
                        } else {
                            5
                        }
                    }
                    message.body is EMCustomMessageBody
                        && message.getStringAttribute("custom_type", "") == "recordCard" -> {
                        isTime2Min = if (message.from == EMClient.getInstance().currentUser && abs(System.currentTimeMillis() - message.msgTime) <= 120000) {
                            4
                        } else {
                            5
                        }
                    }
                    message.getStringAttribute("custom_type", "") == "shareCard" -> {
                        isTime2Min = if (message.from == EMClient.getInstance().currentUser && abs(System.currentTimeMillis() - message.msgTime) <= 120000) {
                            4
                        } else {
                            5
                        }
                    }
                    else -> return true
                }

                // Any message type not listed above has already returned, so the popup is only
                // built for the modes 0 to 5.
                mPopupArrow =
                    PopChatMore(
                        mContext,
                        isTime2Min,
                        ChatMessageMoreListener(mContext, message, position)
                    )
                mPopupArrow?.setBlurBackgroundEnable(false)
                mPopupArrow?.setBackgroundColor(Color.TRANSPARENT)
                mPopupArrow?.setPopupGravityMode(
                    BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                    BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR
                )

                // Placement uses the row's screen position: within 100 dp of the left edge the
                // popup opens toward the start, and within 120 dp of the top it opens below the
                // row.
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                val touchX = location[0]
                val touchY = location[1]

                var xGravity = Gravity.END
                var yGravity = Gravity.TOP
                if (touchX.toDp() < 100) {
                    xGravity = Gravity.START
                }
                if (touchY.toDp() < 120) {
                    yGravity = Gravity.BOTTOM
                    // If that row also reaches within 120 px of the screen bottom, the popup is
                    // centred on screen instead of anchored to the row.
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
                // Group chats resend directly. In one-to-one chats, statuses 1 to 4, 6 and 7 ask
                // checkPermissions and ReSendResultHandler decides; status 5 shows a toast and
                // other values do nothing.
                if (mType == EMConversation.EMConversationType.GroupChat)
                    reSendMessage(message)
                else {
                    when (chatPermissionStatus) {
                        0 -> {
                            reSendMessage(message)
                        }
                        1, 2, 3, 4, 6, 7 -> {
                            checkPermissions(
                                mId,
                                ReSendResultHandler(mContext, message)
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
                    // The message is passed to the read-ack list as a Parcelable extra;
                    // multi-select and edit mode suppress the tap.
                    intent.putExtra("msg", message as Parcelable)
                    startActivity(intent)
                }
            }
        })
        // The adapter is attached only after both listeners are registered, so the first rows
        // already report clicks and send results.
        rv_list?.apply {
            adapter = mAdapter
        }

        // Touching the list hides the keyboard and panels; returning false lets the list still
        // handle the touch and scroll.
        rv_list?.setOnTouchListener(View.OnTouchListener { v, event ->
            hideSoftKeyboard(et_emoji)
            resetChatView()
            false
        })
        rv_list.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            hideSoftKeyboard(et_emoji)
            resetChatView()
        })
        //底部消息条目可见状态
        rv_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                runOnUiThread {
                    if (rv_list.canScrollVertically(1)) {
                        ll_back_bottom.visible()
                    } else {
                        ll_back_bottom.gone()
                    }
                }
            }
        })
    }


    //更多标识
    private var isOnlyDelete = false

    private fun hideKeyboardOnTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == android.view.MotionEvent.ACTION_DOWN) {
            hideSoftKeyboard(et_emoji)
            resetChatView()
        }
        return false
    }

    private fun dismissPopupOnScroll(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        mPopupArrow?.dismiss()
    }


    /**
     * 重发消息
     */
    internal fun reSendMessage(message: EMMessage) {
        // The status is set to CREATE and stored before resending so the row redraws as in
        // progress. The branch then either lets the SDK resend a message whose file already has a
        // url, or uploads the local file again.
        message.status = EMMessage.Status.CREATE
        conversation.updateMessage(message)
        mAdapter.notifyItemChanged(mAdapter.data.indexOf(message))
        when (message.type) {
            EMMessage.Type.TXT -> {
                EMClient.getInstance().chatManager().sendMessage(message)
            }
            // An uploaded url lets the SDK resend as is; a compressed path resends the local file
            // together with it; otherwise only the local file is sent. When no branch finds a
            // usable file, nothing is sent and the status stays CREATE.
            EMMessage.Type.IMAGE -> {
                val url = message.getStringAttribute("url", "")
                if (url.isNotEmpty()) {
                    EMClient.getInstance().chatManager().sendMessage(message)
                } else {
                    val compressImgPath = message.getStringAttribute("compressImgPath", "")
                    if (compressImgPath.isNotEmpty()) {
                        val localUrl = (message.body as EMImageMessageBody).localUrl
                        if (localUrl.isNotEmpty() && File(localUrl).isFile && File(localUrl).exists()) {
                            val thumbnailUrl = (message.body as EMImageMessageBody).localUrl
                            val compressImgPath = message.getStringAttribute("compressImgPath", "")
                            chatViewModel.sendImageMessage(conversation, thumbnailUrl, compressImgPath, message)
                        }
                    } else {
                        val localUrl = (message.body as EMImageMessageBody).localUrl
                        val file = File(localUrl)
                        if (localUrl.isNotEmpty() && file.isFile && file.exists()) {
                            chatViewModel.sendImageMessage(conversation, localUrl, "", message)
                        }
                    }
                }
            }
            EMMessage.Type.VOICE -> {
                val url = message.getStringAttribute("url", "")
                if (url.isNotEmpty()) {
                    EMClient.getInstance().chatManager().sendMessage(message)
                } else {
                    val localUrl = (message.body as EMVoiceMessageBody).localUrl
                    if (localUrl.isNotEmpty() && File(localUrl).isFile && File(localUrl).exists()) {
                        chatViewModel.sendAudioMessage(conversation, localUrl, message)
                    }
                }
            }
            // Video needs both the local file and the local thumbnail to exist before it is
            // uploaded again.
            EMMessage.Type.VIDEO -> {
                val url = message.getStringAttribute("url", "")
                if (url.isNotEmpty()) {
                    EMClient.getInstance().chatManager().sendMessage(message)
                } else {
                    val localUrl = (message.body as EMVideoMessageBody).localUrl
                    val localThumb = (message.body as EMVideoMessageBody).localThumb
                    if (localUrl.isNotEmpty()) {
                        if (localThumb.isNotEmpty()
                            && File(localUrl).isFile && File(localThumb).isFile && File(localUrl).exists() && File(localThumb).exists()
                        ) {
                            chatViewModel.sendVideoMessage(conversation, localUrl, localThumb, message)
                        }
                    }
                }
            }
            else -> {}
        }
    }

    override fun setListener() {
        iv_back.setOnClickListener { onBackClick(this, it) }
        tv_to_info.setOnClickListener { onUserInfoClick(this, it) }
        et_emoji.addTextChangedListener(object : TextWatcher {
            // Deleting one character right after a picked "@name " removes the whole mention. For
            // "hi @Ann " with Ann picked, splitting on @ gives "Ann ", which without its last
            // character matches, so the text is cut by 3 + 2 characters to "hi ".
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (mType == EMConversationType.GroupChat && editMessage == null && atUserList.isNotEmpty() && count == 1) {
                    val string = s.toString()
                    if (string.last().toString() == " " && string.contains("@")) {
                        val split = string.split("@")
                        val lastCommand = split[split.size - 1]
                        for (bean in atUserList) {
                            if (bean.groupNick.isNotEmpty()) {
                                if (bean.groupNick == lastCommand.substring(
                                        0,
                                        lastCommand.length - 1
                                    )
                                ) {
                                    val v = string.substring(
                                        0,
                                        string.length - bean.groupNick.length - 2
                                    )
                                    et_emoji.setText(v)
                                    et_emoji.setSelection(v.length)
                                }
                            } else {
                                if (bean.nickName == lastCommand.substring(
                                        0,
                                        lastCommand.length - 1
                                    )
                                ) {
                                    val v = string.substring(
                                        0,
                                        string.length - bean.nickName.length - 2
                                    )
                                    et_emoji.setText(v)
                                    et_emoji.setSelection(v.length)
                                }
                            }
                        }
                        // The mention style is reapplied and the cursor moved to the end after any
                        // such cut.
                        IMHelper.get().setPickAtEditStyle(et_emoji)
                        et_emoji.text?.let { et_emoji.setSelection(it.length) }
                    }
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing a single '@' as the last character in a group opens the picker, listing
                // the owner first, then admins and members, without the current user. No group in
                // the cache means no picker.
                if (mType == EMConversationType.GroupChat && editMessage == null && s != null && count == 1 && s.toString().last().toString() == "@") {
                    val group = EMClient.getInstance().groupManager()
                        .getGroup(mId) ?: return
                    val members = group.members
                    val tempList = group.adminList
                    tempList.add(0, group.owner)
                    tempList.addAll(members)
                    tempList.remove(EMClient.getInstance().currentUser)
                    atListAdapter?.setData(tempList)
                    bottomSheetDialog?.show()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // The send icon turns active while the input has any text and grey when it is
                // empty.
                if (et_emoji.text.toString().isNotEmpty()) {
                    mViewBinding?.ivSend?.setImageResource(R.mipmap.ic_chat_send)
                } else {
                    mViewBinding?.ivSend?.setImageResource(R.mipmap.ic_chat_send_grey)
                }
            }
        })
        //软键盘监听
        et_emoji.addKeyboardListener(object : KeyboardListener {
            override fun keyboardVisible() {
                // Whenever the emoji input reports the keyboard as shown, the list scrolls to the
                // end after a short delay.
                positionLast()
            }

            override fun keyboardHidden() {

            }
        })
        et_emoji.setOnClickListener { onInputClick(this, it) }
        iv_red.setOnClickListener { onRedEnvelopeClick(this, it) }
        iv_emoji.setOnClickListener { onEmojiClick(this, it) }
        iv_send.setOnClickListener { onSendClick(this, it) }
        iv_mic.setOnClickListener { onVoiceClick(this, it) }
        fl_audio.setOnTouchListener { view, event -> onRecordTouch(this, view, event) }
        //录音结果回调
        recordHandler?.setOnAudioFinishListener { length, path -> onRecordFinished(this, length, path) }
        iv_photo.setOnClickListener { onPickImageClick(this, it) }
        iv_video.setOnClickListener { onPickVideoClick(this, it) }
        iv_setting.setOnClickListener { onChatSettingClick(this, it) }
        iv_reply_close.setOnClickListener { clearReplyBean(it) }
        ll_collect.setOnClickListener { collectChoice(it) }
        ll_retransmission.setOnClickListener { forwardChoice(it) }
        ll_delete.setOnClickListener { deleteChoiceFromServer(it) }
        btn_cancel.setOnClickListener { clearEditText(it) }
        btn_ok.setOnClickListener { saveEditedMessage(it) }
        // Every global layout pass re-evaluates keyboard visibility, which hideSoftKeyboard and
        // showKeyboard rely on.
        mViewBinding?.rootView?.viewTreeObserver?.addOnGlobalLayoutListener { checkKeyboardVisibility() }
        ll_at_tips.setOnClickListener { scrollToNextAtMessage(it) }
        ll_new_msg_tips.setOnClickListener { scrollToNewMessages(it) }
        ll_back_bottom.setOnClickListener { scrollToBottomClick(it) }
    }

    private fun onBackClick(activity: ChatActivity, view: View) {
        // Back first leaves multi-select and restores the input; only a second press closes the
        // screen.
        if (activity.mAdapter.isMultiple) {
            activity.mAdapter.isMultiple = false
            activity.resetChatView()
        } else {
            activity.finish()
        }
    }

    private fun onUserInfoClick(activity: ChatActivity, view: View) {
        val intent = Intent(activity, UserInfoActivity::class.java)
        activity.startActivity(intent.putExtra("uid", activity.mId))
    }

    private fun onInputClick(activity: ChatActivity, view: View) {
        // In edit mode the tap does nothing extra; otherwise panels close, the keyboard opens and
        // the list scrolls to the end after the delay.
        if (activity.editMessage == null) {
            activity.resetChatView()
            val text = activity.findViewById<EmojiEditText>(R.id.et_emoji)
            activity.showKeyboard(text)
            activity.positionLast()
        }
    }

    private fun onRedEnvelopeClick(activity: ChatActivity, view: View) {
        val context: Context = activity
        val intent = Intent(context, RadEnvelopesSendActivity::class.java)
        // One-to-one chats send chatType 2 with one envelope to the peer; groups send chatType 1
        // with redNum equal to the group member count.
        if (activity.mChatType == EMMessage.ChatType.Chat) {
            intent.putExtra("chatType", 2)
            intent.putExtra("redNum", 1)
            intent.putExtra("targetUser", activity.mId)

            // 0 opens the send screen, 1 to 5 show their permission toast (4 formatted with an
            // empty string), and 6 or 7 ask checkPermissions first.
            when (activity.chatPermissionStatus) {
                0 -> {
                    activity.redEnvelopesLauncher.launch(intent)
                }

                1 -> {
                    ToastUtils.showToastShort(context, activity.getString(R.string.chat_permission1))
                }

                2 -> {
                    ToastUtils.showToastShort(context, activity.getString(R.string.chat_permission2))
                }

                3 -> {
                    ToastUtils.showToastShort(context, activity.getString(R.string.chat_permission3))
                }

                4 -> {
                    ToastUtils.showToastShort(
                        context,
                        String.format(activity.getString(R.string.chat_permission4), "")
                    )
                }
                5 -> {
                    ToastUtils.showToastShort(context, activity.getString(R.string.chat_permission5))
                }
                6,7 -> {
                    activity.checkPermissions(activity.mId) { hasChat, _ ->
                        if(hasChat){
                            activity.redEnvelopesLauncher.launch(intent)
                        } else {
                            ToastUtils.showToastShort(context, activity.getString(R.string.chat_permission5))
                        }
                    }
                }
            }
        } else {
            intent.putExtra("chatType", 1)
            val group = EMClient.getInstance().groupManager().getGroup(activity.mId)
            if (group == null) {
                // A group missing from the cache is fetched first; redNum falls back to 0 when the
                // server returns no group, and fetch errors are ignored so nothing opens.
                EMClient.getInstance().groupManager()
                    .asyncGetGroupFromServer(activity.mId, object : EMValueCallBack<EMGroup?> {
                        override fun onSuccess(value: EMGroup?) {
                            intent.putExtra("redNum", value?.memberCount ?: 0)
                            intent.putExtra("targetUser", activity.mId)
                            activity.redEnvelopesLauncher.launch(intent)
                        }

                        override fun onError(error: Int, errorMsg: String?) {

                        }

                    })

            } else {
                intent.putExtra("redNum", group.memberCount)
                intent.putExtra("targetUser", activity.mId)
                activity.redEnvelopesLauncher.launch(intent)
            }
        }
    }

    private fun onEmojiClick(activity: ChatActivity, view: View) {
        // The emoji panel and voice panel are exclusive: opening emoji hides voice and the soft
        // keyboard; closing emoji shows the keyboard again.
        if (activity.findViewById<RelativeLayout>(R.id.rl_audio).visibility == View.VISIBLE) {
            val layout = activity.findViewById<RelativeLayout>(R.id.rl_audio)
            layout.gone()
        }
        if (activity.findViewById<RelativeLayout>(R.id.emoji_keyboard).visibility == View.GONE) {
            val text = activity.findViewById<EmojiEditText>(R.id.et_emoji)
            activity.hideSoftKeyboard(text)
            val layout = activity.findViewById<RelativeLayout>(R.id.emoji_keyboard)
            layout.visible()
            activity.positionLast()
        } else {
            val layout = activity.findViewById<RelativeLayout>(R.id.emoji_keyboard)
            layout.gone()
            val text = activity.findViewById<EmojiEditText>(R.id.et_emoji)
            activity.showKeyboard(text)
        }
    }

    private fun onSendClick(activity: ChatActivity, view: View) {
        // Empty input sends nothing. Otherwise buildMessage gets type 0, text, and the input is
        // cleared at once, before any permission check answers.
        if (activity.findViewById<EmojiEditText>(R.id.et_emoji).text.toString().isEmpty()) {
            return
        }
        activity.buildMessage(
            activity.findViewById<EmojiEditText>(R.id.et_emoji).text.toString(),
            0
        )
        activity.findViewById<EmojiEditText>(R.id.et_emoji).setText("")
    }

    private fun onVoiceClick(activity: ChatActivity, view: View) {
        // Toggles the voice panel; opening it hides the keyboard and scrolls to the end.
        activity.resetChatView()
        if (activity.findViewById<RelativeLayout>(R.id.rl_audio).visibility == View.GONE) {
            val text = activity.findViewById<EmojiEditText>(R.id.et_emoji)
            activity.hideSoftKeyboard(text)
            val layout = activity.findViewById<RelativeLayout>(R.id.rl_audio)
            layout.visible()
            activity.positionLast()
        } else {
            val layout = activity.findViewById<RelativeLayout>(R.id.rl_audio)
            layout.gone()
        }
    }

    private fun onRecordTouch(activity: ChatActivity, view: View, event: MotionEvent): Boolean {
        // Recording starts only when all four permissions are granted. Otherwise they are
        // requested with code 300, and the touch is still consumed either way.
        if (PermissionChecker.checkSelfPermission(
                activity.mContext, arrayOf(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.VIBRATE
                )
            )
        ) {
            activity.recordHandler?.handleRecordImageViewTouch(event)
        } else {
            ActivityCompat.requestPermissions(
                activity, arrayOf(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.VIBRATE
                ), 300
            )
        }
        return true
    }

    private fun onRecordFinished(activity: ChatActivity, duration: Long, filePath: String) {
        Log.e("=======", "录制完成，时间：" + duration + ", 路径：" + filePath)
        // duration is seconds, passed to the SDK as an Int and stored ×1000 in the duration
        // attribute; a 7-second recording stores 7000.
        val message = EMMessage.createVoiceSendMessage(filePath, duration.toInt(), activity.mId)
        message.setAttribute("duration", duration * 1000)
        message.chatType = activity.mChatType
        if (activity.mType == EMConversation.EMConversationType.GroupChat) {
            activity.conversation.insertMessage(message)
            activity.mAdapter.setNewData(
                activity.conversation.allMessages
            )
            activity.moveToPosition(activity.mAdapter.data.size - 1)
            activity.chatViewModel.sendAudioMessage(activity.conversation, filePath, message)
        } else {
            when (activity.chatPermissionStatus) {

                0 -> { // 无限制
                    activity.conversation.insertMessage(message)
                    activity.mAdapter.setNewData(
                        activity.conversation.allMessages
                    )
                    activity.moveToPosition(activity.mAdapter.data.size - 1)
                    activity.chatViewModel.sendAudioMessage(activity.conversation, filePath, message)
                }

                // Once checkPermissions answers, the recording is inserted and sent only when
                // canSend is true. Status 5 and values outside
                // 0..7 match no branch, so the recording is neither shown nor sent.
                1, 2, 3, 4, 6, 7 -> {
                    activity.checkPermissions(activity.mId) { canSend, _ ->
                        if (canSend) {
                            activity.conversation.insertMessage(message)
                            activity.mAdapter.setNewData(
                                activity.conversation.allMessages
                            )
                            activity.moveToPosition(activity.mAdapter.data.size - 1)
                            activity.chatViewModel.sendAudioMessage(activity.conversation, filePath, message)
                        }
                    }
                }
            }
        }
    }

    private fun onPickImageClick(activity: ChatActivity, view: View) {
        // Up to 9 images, each at most 20 MiB (20 × 1024 × 1024 bytes). The picker language
        // follows the stored setting; any other value keeps the picker default.
        PictureSelector.create(activity)
            .openGallery(MediaType.IMAGE)
            .setImageSpanCount(3)
            .setSelectionMode(SelectionMode.MULTIPLE)
            .setMaxSelectNum(9)
            .setFilterMaxFileSize(20L*1024*1024)
            .setImageEngine(GlideEngine.create())
            .setMediaConverterEngine(MediaConverter.create())
            .apply {
                if (SharedPreferenceUtils.getLanguage() == "en_US") {
                    setLanguage(Language.ENGLISH)
                }
                if (SharedPreferenceUtils.getLanguage() == "zh-CN") {
                    setLanguage(Language.CHINESE)
                }
                if (SharedPreferenceUtils.getLanguage() == "zh-TW") {
                    setLanguage(Language.TRADITIONAL_CHINESE)
                }
            }
            .forResult(activity.getCreateImageCallbackListener)
    }

    private fun onPickVideoClick(activity: ChatActivity, view: View) {
        // Up to 9 videos, each at most 1 GiB and 15 × 60 = 900 seconds long.
        PictureSelector.create(activity)
            .openGallery(MediaType.VIDEO)
            .setImageSpanCount(3)
            .setSelectionMode(SelectionMode.MULTIPLE)
            .setMaxSelectNum(9)
            .setFilterMaxFileSize(1024L*1024*1024)
            .setFilterVideoMaxSecond(15L*60)
            .setImageEngine(GlideEngine.create())
            .setMediaConverterEngine(MediaConverter.create())
            .apply {
                if (SharedPreferenceUtils.getLanguage() == "en_US") {
                    setLanguage(Language.ENGLISH)
                }
                if (SharedPreferenceUtils.getLanguage() == "zh-CN") {
                    setLanguage(Language.CHINESE)
                }
                if (SharedPreferenceUtils.getLanguage() == "zh-TW") {
                    setLanguage(Language.TRADITIONAL_CHINESE)
                }
            }
            .forResult(activity.getCustomVideoCallbackListener)
    }

    private fun onChatSettingClick(activity: ChatActivity, view: View) {
        if (activity.mChatType == EMMessage.ChatType.Chat) {
            // activity.intent is replaced with the settings intent before it is started, so later
            // reads of this screen's intent return that settings intent.
            activity.intent = Intent(activity, PersonChatSettingActivity::class.java)
            activity.intent.putExtra("chatType", "person")
            activity.intent.putExtra("type", "2")
            activity.intent.putExtra("nickName", activity.findViewById<TextView>(R.id.tv_name).text.toString())
            activity.intent.putExtra("id", activity.mId)
            activity.startActivity(activity.intent)
        } else {
            activity.showLoading()
            // The group branch shows loading while it builds djrxm. An owner id of 10 characters
            // yields its last 6; an id of 4 or fewer characters yields an empty string, which
            // becomes "无".
            activity.lifecycleScope.launch(block = {
                var sfzh = ""
                val group = EMClient.getInstance().groupManager().getGroup(activity.mId)
                if (!group?.owner.isNullOrEmpty()) {
                    // drop the first four characters of the owner id
                    val buffer = StringBuffer(group?.owner)
                    sfzh = buffer.delete(0, 4).toString()
                }
                withContext(Dispatchers.Main) {
                    activity.dismissLoading()
                    val djrxm = if (sfzh.isEmpty()) {
                        "无"
                    } else {
                        sfzh
                    }
                    activity.intent = Intent(activity, GroupChatSettingActivity::class.java)
                    activity.intent.putExtra("chatType", "group")
                    activity.intent.putExtra("id", activity.mId)
                    activity.intent.putExtra("djrxm", djrxm)
                    activity.startActivity(activity.intent)
                }
            })
        }
    }


    fun clearReplyBean(view: View){
        // Clearing the reply hides ll_replay, so sendMessage no longer attaches the "message"
        // attribute.
        replyBean = null
        val replay = findViewById<LinearLayout>( R.id.ll_replay)
        replay.gone()
    }

    /**
     * 获取选中的消息，加入收藏集
     * */
   fun collectChoice(view: View){
       // Collects the chosen messages, leaves multi-select and clears the choice; with nothing
       // chosen it does nothing.
       if(mAdapter.choiceData().size > 0){
           collectMessage(mAdapter.choiceData())
           if(mAdapter.isMultiple){
               mAdapter.isMultiple = false
               resetChatView()
           }
           mAdapter.choiceData().clear()
       }
    }

    /**
     * 选中消息转发
     * */
    fun forwardChoice(view: View){
        if(mAdapter.choiceData().size > 0){
            // The chosen messages are passed as a Parcelable list under "msg" to the person
            // picker, then multi-select ends.
            val intent = Intent(
                this@ChatActivity,
                ChooseChatPersonActivity::class.java
            )
            val bundle = Bundle()
            bundle.putParcelableArrayList(
                "msg",
                mAdapter.choiceData().toCollection(ArrayList())
            )
            intent.putExtras(bundle)
            startActivity(intent)
            if(mAdapter.isMultiple){
                mAdapter.isMultiple = false
                resetChatView()
            }
            mAdapter.choiceData().clear()
        }
    }

    /**
     * 多选消息,从服务器删除
     * */
    fun deleteChoiceFromServer(view: View){
        // Deletes the chosen ids on the server. The screen leaves multi-select at once, and
        // ChatActivityDeleteCallback handles the result later.
        if(mAdapter.choiceData().size > 0){

            val msgIds = arrayListOf<String>()
            for (item in mAdapter.choiceData()) {
                msgIds.add(item.msgId)
            }
            conversation.removeMessagesFromServer(
                msgIds,
                ChatActivityDeleteCallback(this@ChatActivity)
            )
            if(mAdapter.isMultiple){
                mAdapter.isMultiple = false
                resetChatView()
            }
            mAdapter.choiceData().clear()
        }
    }

    /**
     * 清空编辑框
     * */
    private fun clearEditText(view: View){
        // Cancelling an edit clears the input and editMessage, so resetChatView can bring back the
        // normal input.
        findViewById<EmojiEditText>( R.id.et_emoji).text?.clear()
        editMessage = null
        resetChatView()
    }

    /**
     * 修改消息内容
     * */
    private fun saveEditedMessage(view: View){
        // Sends the input as the new text body for editMessage. The input and edit mode clear at
        // once, before EditMessageCallback reports the result.
        val content = findViewById<EmojiEditText>( R.id.et_emoji).text.toString()
        val textMessageBody = EMTextMessageBody(content)
        val chatManager = EMClient.getInstance().chatManager()
        chatManager.asyncModifyMessage(editMessage?.msgId, textMessageBody, EditMessageCallback(this@ChatActivity))
        findViewById<EmojiEditText>( R.id.et_emoji).text?.clear()
        editMessage = null
        resetChatView()
    }

    /**
     * 定位到@ 指定的位置
     * */
    private fun scrollToNextAtMessage(view: View){
        // Walks from the newest recorded mention down. Mentions no longer in the list are removed
        // from the end, so the first one found is always the last element, which removeLast drops
        // after scrolling to it.
        if(atMsgList.size > 0){
            for (id in atMsgList.size-1 downTo  0 step 1){
                val msgId = atMsgList.get(id)
                val message = EMClient.getInstance().chatManager().getMessage(msgId)
                val position = mAdapter.data.indexOf(message)
                if(message != null && position >= 0){
                    smoothToPosition(position)
                    atMsgList.removeLast()
                    // The @ tip hides once no mentions remain.
                    if(atMsgList.size <= 0){
                        val atTips = findViewById<LinearLayout>( R.id.ll_at_tips)
                        atTips.gone()
                    }
                    break
                }else{
                    atMsgList.removeAt(id)
                }

            }
        }

    }

    //监听键盘高度变化
    private fun checkKeyboardVisibility() {
        // For example, a 2 400 px screen with a visible frame 1 400 px tall leaves a difference of
        // 1 000, which is more than 800, so the keyboard counts as open.
        val r = Rect()
        val rootView = findViewById<ConstraintLayout>(R.id.root_view)
        rootView.getWindowVisibleDisplayFrame(r)
        // 计算可视区域高度
        val visibleHeight = r.bottom - r.top
        // 根View的高度
        val height = rootView.rootView.height
        val heightDiff = height - visibleHeight
        if (heightDiff > screenHeight / 3) {
            // 被遮挡的高度超过屏幕高度的三分之一，认为键盘打开
            if (!isKeyBoardVisible) {
                isKeyBoardVisible = true
            }
        } else {
            // 否则认为键盘关闭
            if (isKeyBoardVisible) {
                isKeyBoardVisible = false
            }
        }
    }

    /**
     * 定位到新消息
     * */
    private fun scrollToNewMessages(view: View){
        if(unReadCount > 0){
            // With 60 loaded messages and 10 unread, the list scrolls to index 50; more unread
            // than loaded clamps to 0. The tip hides after the scroll.
            val position = mAdapter.data.size - unReadCount
            smoothToPosition( if (position < 0) {
                0
            } else {
                position
            })
            val atTips = findViewById<LinearLayout>( R.id.ll_new_msg_tips)
            atTips.gone()
        }
    }

    /**
     * 定位到列表底部
     * */
    private fun scrollToBottomClick(view: View){

        scrollToTheBottom()
    }

    // 滚动到列表底部
    internal fun scrollToTheBottom() {
        // Jumps to the last item when it is not already the last visible one. On the next frame,
        // once that view is laid out, it smooth-scrolls by Int.MAX_VALUE over 1 ms so a tall last
        // item is shown to its bottom.
        val linearLayoutManager = (mViewBinding?.rvList?.layoutManager as LinearLayoutManager)
        val lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition()
        val position = mAdapter.data.size - 1
        if (lastVisiblePosition != position) {
            moveToPosition(position)
        }
        mViewBinding?.rvList?.post {
            val rvHeight = mViewBinding?.rvList?.height
            // A list that is not yet measured has height 0, and the final scroll is skipped.
            if (rvHeight != null && rvHeight <= 0) {
                return@post
            }

            val endView = mViewBinding?.rvList?.layoutManager?.findViewByPosition(position)
            if (endView != null) {
                // 停止目标滚动
                mViewBinding?.rvList?.stopScroll()
                // 以最大距离滚动，确保停在列表最底部
                mViewBinding?.rvList?.smoothScrollBy(0, Int.MAX_VALUE, null, 1)
            }
        }

    }

    // 平滑定位
    private fun smoothToPosition(position: Int) {
        // PositionSmoothScroller animates to the target; the layout manager runs it directly,
        // unlike moveToPosition, which jumps.
        val linearSmoothScroller = PositionSmoothScroller(this@ChatActivity, position)

        linearSmoothScroller.targetPosition = position
        // 滚动到指定的position
        linearLayoutManager.startSmoothScroll(linearSmoothScroller)
    }

    // 恢复默认的输入界面
    private fun resetChatView() {
        // 非多选状态，非编辑状态
        if (!mAdapter.isMultiple && editMessage == null) {
            // Runs only outside multi-select and edit mode: it hides voice, emoji and choice
            // panels and shows the input and the send-options row.
            if (findViewById<RelativeLayout>( R.id.rl_audio).visibility == View.VISIBLE)
                findViewById<RelativeLayout>( R.id.rl_audio).gone()
            // 隐藏emojiView
            if (findViewById<RelativeLayout>( R.id.emoji_keyboard).visibility == View.VISIBLE)
                findViewById<RelativeLayout>( R.id.emoji_keyboard).gone()
            // 隐藏选项View
            if (findViewById<ConstraintLayout>( R.id.choice_view).visibility == View.VISIBLE)
                findViewById<ConstraintLayout>( R.id.choice_view).gone()
            if (findViewById<LinearLayout>( R.id.input_view).visibility == View.GONE)
                findViewById<LinearLayout>( R.id.input_view).visible()
            // 隐藏编辑框
            if (findViewById<LinearLayout>( R.id.ll_edit_btn).visibility == View.VISIBLE)
                findViewById<LinearLayout>( R.id.ll_edit_btn).gone()
            // 显示其他发送功能菜单
            if (findViewById<RelativeLayout>( R.id.ll_icon_msg).visibility == View.GONE)
                findViewById<RelativeLayout>( R.id.ll_icon_msg).visible()
        }
    }

    // 显示多选菜单
    fun showChoiceView() {
        // Multi-select hides the voice panel, emoji panel and input, and shows the choice bar for
        // collect, forward and delete.
        if (findViewById<RelativeLayout>( R.id.rl_audio).visibility == View.VISIBLE)
            findViewById<RelativeLayout>( R.id.rl_audio).gone()
        // 隐藏emojiView
        if (findViewById<RelativeLayout>( R.id.emoji_keyboard).visibility == View.VISIBLE)
            findViewById<RelativeLayout>( R.id.emoji_keyboard).gone()

        // 隐藏编辑框
        if (findViewById<LinearLayout>( R.id.input_view).visibility == View.VISIBLE)
            findViewById<LinearLayout>( R.id.input_view).gone()
        // 显示选项View
        if (findViewById<ConstraintLayout>( R.id.choice_view).visibility == View.GONE)
            findViewById<ConstraintLayout>( R.id.choice_view).visible()
    }

    fun showEditView(message: EMMessage){
        // The message must have a text body, because the cast below reads its text into the input;
        // setting editMessage first makes other handlers ignore taps.
        editMessage = message
        if (findViewById<RelativeLayout>( R.id.rl_audio).visibility == View.VISIBLE)
            findViewById<RelativeLayout>( R.id.rl_audio).gone()
        // 隐藏emojiView
        if (findViewById<RelativeLayout>( R.id.emoji_keyboard).visibility == View.VISIBLE)
            findViewById<RelativeLayout>( R.id.emoji_keyboard).gone()
        // 隐藏其他发送功能菜单
        if (findViewById<RelativeLayout>( R.id.ll_icon_msg).visibility == View.VISIBLE)
            findViewById<RelativeLayout>( R.id.ll_icon_msg).gone()
        // 显示编辑框
        if (findViewById<LinearLayout>( R.id.ll_edit_btn).visibility == View.GONE)
            findViewById<LinearLayout>( R.id.ll_edit_btn).visible()
        findViewById<EmojiEditText>( R.id.et_emoji).setText((message.body as EMTextMessageBody).message)
        showKeyboard(findViewById<EmojiEditText>( R.id.et_emoji), true)
        findViewById<EmojiEditText>( R.id.et_emoji).text?.let{ findViewById<EmojiEditText>( R.id.et_emoji).setSelection(it.length)}
    }

    internal fun moveToPosition(n: Int, offset: Int = 0) {
        // Places item n at the top with offset pixels and does not animate.
        linearLayoutManager.scrollToPositionWithOffset(n, offset)
    }

    fun sendImageMsg(message: EMMessage, media: LocalMedia) {
        conversation.insertMessage(message)
        mAdapter.setNewData(conversation.allMessages)
        moveToPosition(mAdapter.data.size - 1)
        // absolutePath!! needs the picked media to have a path, which the picker callback checks
        // before calling this.
        chatViewModel.sendImageMessage(conversation, media.absolutePath!!, "", message)
    }

    private fun getLocalMessages() {
        // With unread messages that are all stored locally, at least max(50, unread) are loaded so
        // every unread one is in memory: 120 unread loads 120, 30 unread loads 50. It then shows
        // the list and still fetches the newest server page.
        val allMsgCount = conversation.allMsgCount
        if (unReadCount > 0) {
            if (allMsgCount >= unReadCount) {
                if (conversation.allMessages.size < unReadCount) {
                    loadMoreMsgFromDBForPage(
                        "",
                        if (mPageSize > unReadCount) mPageSize else unReadCount
                    )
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
                                        // Red envelope tips sent by the current user that are not
                                        // marked local are removed from the conversation before
                                        // display.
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
                // mStartMsgId becomes the oldest loaded message, the starting point for
                // pull-to-refresh.
                mStartMsgId = conversation.allMessages[0].msgId
                showTipsView()

                chatViewModel.fetchHistoryMessages(conversation, "", "", mPageSize)
            } else {
                // When more messages are unread than are stored, the local step is skipped and the
                // server is asked for unReadCount messages.
                chatViewModel.fetchHistoryMessages(
                    conversation,
                    "",
                    "",
                    unReadCount
                )
            }
        } else {
            // Without unread messages, a conversation with more than one stored message loads a
            // page of 50; one or none goes straight to the server.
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
        // For example, a request for 950 loads 400, then 400 before the new oldest message, then
        // 150.
        val newPageSize = if (pageSize > 400) 400 else pageSize
        conversation.loadMoreMsgFromDB(startMsgId, newPageSize)
        val result = pageSize - newPageSize
        if (result > 0) {
            loadMoreMsgFromDBForPage(conversation.allMessages[0].msgId, result)
        }
    }


    private fun loadAndMoveToSearchMsg(msgId: String) {
        //搜索到的消息跳转
        val msg = EMClient.getInstance().chatManager().getMessage(msgId)
        // A search id with no local message does nothing; the list keeps its current content.
        if (msg != null){
            // The conversation is looked up from the message's own conversation id, and
            // searchAndMoveToMessage runs in the lifecycle scope.
            val conversation = EMClient.getInstance().chatManager().getConversation(msg.conversationId(),mType,true)
            // A message already in the list is scrolled to directly. Otherwise the page starting
            // at the searched message is loaded from the conversation and shown.
            val index = mAdapter.data.indexOf(msg)
            if (index != -1){
                moveToPosition(index)
            }else{
                lifecycleScope.launch {
                    searchAndMoveToMessage(this@ChatActivity, msgId, conversation, msg)
                }

            }
        }
    }


    private fun getMoreMessages() {
        // The local DB is tried first. If older messages load, the previous top message keeps its
        // place on screen; only when none load is the server asked, and it reports back through
        // moreMsg.
        val firstMsg = if (mAdapter.data.isNotEmpty()) {
            mAdapter.data[0]
        } else {
            null
        }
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
            mStartMsgId = conversation.allMessages[0].msgId
            // The spinner is stopped here for the local path; the server path stops it in the
            // moreMsg observer.
            refresh.isRefreshing = false
        } else {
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
        // Only types 0 and 4 produce a message here; 1 to 3 are built, shown and uploaded by their
        // helpers and skip the checks below.
        when (messageType) {
            0 -> elemIm = getTextMessage(src)
            1 -> getImageMessage(src)
            2 -> getAudioMessage(src, duration)
            3 -> getVideoMessage(src, thumbPath, duration)
            4 -> elemIm = getCustomMessage(params.orEmpty())
        }

        if (elemIm != null) {
            if (mChatType == EMMessage.ChatType.Chat) {
                Log.e("apex"," chatPermissionStatus $chatPermissionStatus"+"  - checkKol "+checkKol(mId)+"  checkFriend "+checkFriend(mId))
                // Peers that are KOLs or friends bypass chatPermissionStatus entirely.
                if (checkKol(mId) || checkFriend(mId)) {
                    sendMessage(elemIm)
                } else {
                    when (chatPermissionStatus) {
                        0 -> sendMessage(elemIm)
                        1, 2, 3, 4, 6, 7 -> {
                            // errorCode decides: 0 sends; 1, 2, 4, 6 and 7 send only when check is
                            // true; 3 sends only a passing text message; anything else is saved as
                            // failed with that code. A failed check call never reaches here.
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


    internal fun sendMessage(
        message: EMMessage?,
        imgUrl: String = "",
        code: Int = 0
    ) {
        if (message != null) {
            // Stamps the chat type, a group read-ack request, the user's own avatar and nickname,
            // and any visible reply, then sends through the SDK and reloads. Send results come
            // back through adapter callbacks and events.
            message.chatType = mChatType
            if (mChatType == EMMessage.ChatType.GroupChat) {
                message.setIsNeedGroupAck(true)
            }
            val this_avatar = SharedPreferenceUtils.getUserInfo().data?.userAvatar
            message.setAttribute("avatarurl", this_avatar)
            val this_nickName = SharedPreferenceUtils.getUserInfo().data?.nickName
            message.setAttribute("nickname", this_nickName)
            if (ll_replay.visibility==View.VISIBLE) {
                var s = replyBean?.toJson()
                // The reply bean is serialised with toJson and parsed into a JSONObject so it is
                // stored as a JSON attribute; a null bean stores null.
                var json = s?.let { it1 -> JSONObject(it1) }
                message.setAttribute("message",  json)
                message.setAttribute("type", "reply")
                replyBean = null
                ll_replay.gone()
            }
            EMClient.getInstance().chatManager().sendMessage(message)
            mAdapter.setNewData(conversation.allMessages)
            scrollToTheBottom()

        }
    }

    /**
     * 保存发送失败的消息记录
     */
    internal fun saveFailMessage(message: EMMessage?, code: Int, chatType: String = this.chatType) {
        // Only one-to-one chats store failures. The message is saved as FAIL with the same avatar,
        // nickname and reply data as a sent one, and a permission tip is created 100 ms after it.
        if (mType == EMConversation.EMConversationType.Chat) {
            message?.let {
                it.setAttribute("avatarurl", SharedPreferenceUtils.getUserInfo().data?.userAvatar)
                it.setAttribute("nickname", SharedPreferenceUtils.getUserInfo().data?.nickName)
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
                // Codes 6 and 7 add a tip only when the server supplied message text; other codes
                // always add the default tip for that code.
                if (code == 6 || code == 7) {
                    if (null != chatPermissionsBean && null != chatPermissionsBean!!.msg && chatPermissionsBean!!.msg!!.isNotEmpty()) {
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
        // A mention counts only if "@name " with its trailing space is still in the text. The list
        // is cleared after each text message, whether or not any mention matched.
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
            if (jsonArray.length() > 0) {
                message.setAttribute("at", jsonArray)
            }
            atUserList.clear()
        }

        return message
    }

    /**
     * 获取图片消息
     */
    private fun getImageMessage(content: String) {
        // A placeholder is inserted so the image shows immediately. After upload it is removed and
        // a new message carrying the url is sent; on failure the placeholder is marked FAIL and
        // kept.
        val message = EMMessage.createImageSendMessage(content, false, mId)//创建图片消息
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
        // The video file is uploaded first, then the thumbnail; only when both succeed is the
        // placeholder replaced by a message carrying url and thumb_url. Either failure marks the
        // placeholder FAIL.
        val videoMessage = EMMessage.createVideoSendMessage(videoPath, thumbPath, duration, mId)
        conversation.insertMessage(videoMessage)//临时保存,然后再更新状态
        val allMessages = conversation.allMessages
        mAdapter.setNewData(allMessages)
        moveToPosition(mAdapter.data.size - 1)
        uploadFileWithSDK(
            videoPath,
            false,
            object : MyBaseActivity.OnUploadDataSuccessListener {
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
        // The duration attribute is in milliseconds. The placeholder stores an Int, while the
        // message sent after upload stores a string, so 5 seconds becomes "5000".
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
        // The custom event is "onRedenvelope" and the map becomes the body params; the chat type
        // is set later by sendMessage from mChatType.
        val newMessage = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        val body = EMCustomMessageBody("onRedenvelope")
        body.setParams(map)
        newMessage.addBody(body)
        newMessage.to = mId
        return newMessage
    }

    /**
     * Every path, remote url or local file, is wrapped as LocalMedia for the preview; a null or
     * empty list gives an empty result.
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
        // Fetches the envelope details first, then shows the dialog whose open button calls
        // openRedEnvelope.
        launchAndCollect({ mViewModel.getRedEnvelope(id) }) {
            setOnSuccess { showDialog(it, id, message) }

        }
    }

    /**
     * 显示红包弹窗
     */
    fun showDialog(data: RedEnvelopesBean, id: String, message: EMMessage) {
        redDialog = GetRedEnvelopesDialog()
        redDialog?.showGetRedEnvelopesDialog(this, data, jumpType, object : GetRedEnvelopesDialog.OnGetRedEnvelopesListener {
            override fun onGet() {
                openRedEnvelope(id, message)
            }

        })
    }


    internal fun startMyRecordActivity(id: String, isMyRed: Boolean) {
        // jumpType tells the record screen whether this was a one-to-one or group envelope.
        startActivity(Intent(this, MyLikeListActivity::class.java).also {
            it.putExtra("type", jumpType)
            it.putExtra("id", id)
            it.putExtra("isMyRed", isMyRed)
        })
    }

    private fun openRedEnvelope(id: String, message: EMMessage) {
        // On success the message is saved again and the record screen opens; failures show
        // OpenRedEnvelopeErrorToast.
        launchAndCollect({
            mViewModel.openRedEnvelope(id)
        }) {
            onSuccess = {
                EMClient.getInstance().chatManager().updateMessage(message)
                startMyRecordActivity(id, false)
            }
            onFailed = OpenRedEnvelopeErrorToast
        }
    }

        /**
         * !! on the user info data requires a signed-in user. With isRemove the tip is removed
         * from the conversation once the send succeeds; error 215 and errors 606 or 602 show
         * toasts, and other errors stay silent.
         */
        internal fun sendRedTip(emMessage: EMMessage, isRemove: Boolean = false) {
        emMessage.setAttribute(
            "avatarurl",
            SharedPreferenceUtils.getUserInfo().data!!.userAvatar
        )
        emMessage.setAttribute(
            "nickname",
            SharedPreferenceUtils.getUserInfo().data!!.nickName
        )
        if (isRemove) {
            emMessage.setMessageStatusCallback(object : EMCallBack {
                override fun onSuccess() {
                    conversation.removeMessage(emMessage.msgId)
                    mAdapter.setNewData(conversation.allMessages)
                    moveToPosition(mAdapter.data.size - 1)
                }

                override fun onError(error: Int, errorMsg: String?) {
                    when (error) {
                        215 -> {
                            ToastUtils.showShort(getString(R.string.you_mute_tips))
                        }
                        606, 602 -> {
                            ToastUtils.showShort(getString(R.string.is_no_longer_member_of_the_group))
                        }
                    }
                }
            })
            EMClient.getInstance().chatManager().sendMessage(emMessage)
        } else {
            // Without isRemove the tip stays in the list and the view moves to it right after
            // sending.
            EMClient.getInstance().chatManager().sendMessage(emMessage)
            mAdapter.setNewData(conversation.allMessages)
            moveToPosition(mAdapter.data.size - 1)
        }
    }

    private fun observerRedEnvelopes() {
        //Observe if the red envelope has been opened or received
        EMClient.getInstance().chatManager().asyncGetReactionList(
            arrayListOf("1355801806201947760"), EMMessage.ChatType.Chat, "1129230927159381",
            object : EMValueCallBack<Map<String, List<EMMessageReaction>>> {
                override fun onSuccess(value: Map<String, List<EMMessageReaction>>?) {
                }

                override fun onError(error: Int, errorMsg: String?) {
                }
            }
        )
    }

    private fun collectServer(collectBean: ChatCollectBean, type: Int) {
        // type is the kind number computed in collectMessage.
        launchWithLoadingAndCollect({
            mViewModel.collectToServer(collectBean, type)
        }) {
            // An empty-data result redraws the list and confirms; a failure shows the server's
            // message and leaves the list as it was.
            onDataEmpty = {
                mAdapter.notifyDataSetChanged()
                CollectServerSuccess(this@ChatActivity)()
            }
            onFailed = CollectServerFailed
        }
    }

    private fun multipleCollectServer(info: String, type: Int) {
        // Several messages are posted as one JSON list with the current time and type 6.
        launchWithLoadingAndCollect({
            mViewModel.collectToServer(System.currentTimeMillis(), info, type)
        }) {
            onDataEmpty = {
                mAdapter.notifyDataSetChanged()
                CollectSuccessAction(this@ChatActivity)()
            }
            onFailed = MultipleCollectErrorToast
        }
    }

    internal fun hideSoftKeyboard(view: EditText, toggle: Boolean = false) {
        // Relies on isKeyBoardVisible from the layout listener; while that flag reads false, the
        // call is skipped.
        if (isKeyBoardVisible) {
            KeyboardUtils.hideSoftKeyboard(this, view, toggle)
        }
    }

    private fun showKeyboard(view: EditText, toggle: Boolean = false) {
        if (!isKeyBoardVisible) {
            KeyboardUtils.showKeyboard(this, view, toggle)
        }
    }

    private fun positionLast() {
        // Waits 300 ms before scrolling so layout changes from the keyboard or a panel have
        // settled; the job is bound to the lifecycle scope.
        lifecycleScope.launch {
            delay(300)
            if (mAdapter.data.isNotEmpty()) {
                scrollToTheBottom()
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are forwarded to PermissionChecker; both grant and deny callbacks are empty, so
        // the user must touch the record button again after granting.
        PermissionChecker.onRequestPermissionsResult(
            this,
            grantResults,
            permissions,
            object : OnPermissionResultListener {
                override fun onGranted() {
                }

                override fun onDenied() {
                }
            }
        )
    }


    override fun onReceiveEvent(event: EventMessage<*>?) {
        when (event?.code) {
            // Profile changes redraw both lists and, in one-to-one chats, refresh the header name,
            // preferring the remark.
            EventCode.UPDATE_USER_INFO -> {
                //刷新列表，单聊时刷新好友备注或昵称
                mAdapter.notifyDataSetChanged()
                atListAdapter?.notifyDataSetChanged()
                if (mType == EMConversation.EMConversationType.Chat) {
                    val instance = IMHelper.get().getUserProvider()
                    val user = instance?.getUser(mId)
                    if (user != null) {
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

            EventCode.UPDATE_MESSAGE -> {
                //消息状态变化
                val emMessage = event.data as EMMessage
                val position = mAdapter.data.indexOf(emMessage)
                if (position >= 0) {
                    mAdapter.data[position] = emMessage
                    mAdapter.notifyItemChanged(position)
                }
            }

            //发送消息 -加载数据
            EventCode.RECEIVE_RECALL_MESSAGE -> {
                mAdapter.setNewData(conversation.allMessages)
            }

            EventCode.MESSAGE_CLEAR -> {
                //删除消息
                val data = event.data
                if (data == mId) {
                    conversation.clearAllMessages()
                    mAdapter.setNewData(conversation.allMessages)
                }
            }

            EventCode.GROUP_MEMBER_FETCH_COMPLETE -> {
                //删除所有@信息
                val guid = event.data as String
                if (guid == mId) {
                    mAdapter.notifyDataSetChanged()
                    atListAdapter?.notifyDataSetChanged()
                }
            }

            EventCode.FORWARD_MESSAGE -> {
                //全部已读
                val guidList = event.data as List<String>
                if (guidList.contains(mId)) {
                    mAdapter.setNewData(conversation.allMessages)
                    //滚动到底部
                    if (mAdapter.data.isNotEmpty()) {
                        scrollToTheBottom()
                    }
                }
            }

            EventCode.UPDATE_GROUP_INFO -> {
                //群信息更新
                val instance = IMHelper.get().getUserProvider()
                val group = instance?.getGroup(mId)
                if (group != null) {
                    findViewById<TextView>(R.id.tv_name)?.text =
                        group.groupName

                    EMLog.e(
                        "ChatActivity",
                        "group != null, id: $mId," + " groupName:${group.groupName}, groupAvatar:${group.groupAvatar}"
                    )
                } else {
                    EMLog.e(
                        "ChatActivity",
                        "group == null, id: $mId"
                    )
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

            EventCode.SEND_MESSAGE_UPDATE -> {
                //无状态时只刷新对应消息，否则刷新全部消息
                val datas = event.data as MutableMap<String, String>
                val conversationId = datas["conversationId"]
                if (mId == conversationId) {
                    val status = datas["status"]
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
            EventCode.LEAVE_GROUP, EventCode.DESTROY_GROUP, EventCode.KICK_OUT_GROUP -> {
                // Event data is the group id; leaving, dissolving or being removed from this group
                // closes the screen.
                val data = event.data as String
                if (data == mId) {
                    finish()
                }
            }

            EventCode.LOAD_STOCK_KLINE -> {
                //更新交易圖表
                val trade = event.data as String
                if (trade.isNotEmpty()) {
                    getTradeMarketKline(trade)
                }
            }

            EventCode.LOAD_CASH_KLINE -> {
                //更新交易圖表
                val trade = event.data as String
                if (trade.isNotEmpty()) {
                    getBinanceKline(trade)
                }
            }

            EventCode.REFUND_RED_ENVELOPE -> {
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
                message.setAttribute("custom_type", "second_return")
                message.setAttribute("render_type", "tip")
                message.setAttribute("desc", "收款方已将时间退还至您的持仓，时间已成功退还。")
                sendRedTip(message,false)
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // conversation is fetched again on every resume, the popup and multi-select are reset, and
        // the list reloads unless a search jump is active.
        conversation = EMClient.getInstance().chatManager()
            .getConversation(mId, mType, true)

        mPopupArrow?.dismiss()
        if (mAdapter.isMultiple) {
            mAdapter.isMultiple = false
            resetChatView()
        }
        if (searchMsgId.isEmpty()) {
            mAdapter.setNewData(conversation.allMessages)
        }
        // One-to-one chats re-check permission here; group chats instead send a pending share card
        // directly.
        getSingleChatPermission()

        if (chatType != "chat" && groupInit) {
            getGroupMute(mId)
        }
    }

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
        // Leaving the screen stops any voice message that is playing.
        VoicePlayer.getInstance(baseContext).stop()
    }

    fun collectMessage(messageList: List<EMMessage>) {
        // A single message is posted with its own type; several go as one JSON list under type 6.
        // Kinds: 1 text or unknown, 2 image, 3 video, 4 voice, 5 share card, 6 record card.
        if (messageList.isNotEmpty()) {
            if (messageList.size > 1) {
                val collectList = arrayListOf<ChatCollectBean>()
                messageList.forEach { msg ->
                    val isUser = msg.chatType == EMMessage.ChatType.Chat
                    // The first field is the sender nickname for one-to-one messages or the group
                    // name for group messages.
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
                // The single-message path fills the same bean fields as the list path.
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
        // Runs after layout. From the newest mention down, the first one off screen shows the @
        // tip and ends the whole check, including the unread tip; mentions already visible are
        // dropped.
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
                    // If unread messages exceed the visible rows, the tip shows the hidden count:
                    // 30 unread with 12 visible shows 18, and 99 or more shows "99+".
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
        // Pages back from now, 400 images at a time, putting each older page in front, so the
        // result runs oldest first; a page shorter than 400 ends the loop, so 950 images arrive as
        // 400, 400 and 150.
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
        // Keeps images with a remote url or an existing local file, the same test onImageClick
        // uses for its paths.
        val messagess = messages.filter {
            val url = it.getStringAttribute("url", "")
            val file = (it.body as EMImageMessageBody).localUrl

            return@filter (url.isNotEmpty() || (file.isNotEmpty() && File(file).isFile && File(file).exists()))
        }

        return messagess
    }

    private fun getIssuerMembers(to: String) {
        // IssuersMembersCallback receives the owner id so the result can be stored for that owner.
        launchAndCollect({ mViewModel.getIssuerMembers(to) }, IssuerMembersCallback(to, this))
    }


    fun saveOrSendCardMsg() {
        // Builds a share card with the same fields both as attributes and as body params. Nothing
        // happens when cardType is -1, and in one-to-one chats nothing is sent while
        // chatPermissionsBean is null.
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
                                // The message is a CUSTOM message, so it never has type TXT, and
                                // status 3 always saves it as failed.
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

            // The flag is reset only inside the cardType branch, once the card was handled.
            isSaveCardMs = false
        }
    }


    private fun getKolList() {
        launchAndCollect({
            mViewModel.getKolList()
        }) {
            // The list replaces kolList only on success; until then checkKol finds no match.
            onSuccess = { data ->
                kolList = data
            }
        }
    }


    private fun checkFriend(uid: String): Boolean {
        // Matches the peer id against the uid of each cached friend.
        return IMHelper.get().getFriendsCache().map { it.uid }.contains(uid)
    }

    private fun checkKol(uid: String): Boolean {
        return kolList.map { it.to }.contains(uid)
    }


    private fun getSingleChatPermission() {
        // One-to-one chats check permission with a loading indicator, and
        // SingleChatPermissionCallback handles the result.
        if (mType == EMConversation.EMConversationType.Chat) {
            launchWithLoadingAndCollect({
                mViewModel.checkPermissions(mId)
            }) {
                onSuccess = SingleChatPermissionCallback(this@ChatActivity)
                onFailed = SingleChatPermissionError
            }
        } else if (isSaveCardMs) {
            //保存名片消息 && 转发名片消息
            saveOrSendCardMsg()
        }
    }

    /**
     * onNext gets the result and the stored status once the check answers; failures never call
     * it, so callers must not wait on it.
     */
    private fun checkPermissions(
        uid: String,
        onNext: (data: Boolean, value: Int) -> Unit = { data, value -> }
    ) {
        //群聊不做权限检查
        if (mType == EMConversation.EMConversationType.Chat) {
            // Group chats return without calling onNext, so callers waiting on it in a group never
            // continue.
            launchAndCollect({
                mViewModel.checkPermissions(uid)
            }) {
                onSuccess = ChatPermissionCheckCallback(this@ChatActivity, onNext)
                onFailed = ChatPermissionErrorCallback
            }
        }
    }


    /** 发送陌生人消息*/
    private fun postStrangerAdd() {
        // An empty result and a full result go to different savers; failures show a toast.
        launchAndCollect({
            mViewModel.postStrangerAdd()
        }) {
            onDataEmpty = PostStrangerAddSaver(this@ChatActivity)
            onSuccess = PostStrangerAddResultSaver(this@ChatActivity)
            onFailed = PostStrangerAddErrorToast
        }
    }

    /** KOL陌生人订阅*/
    private fun chatKolStrangerSub(issuerUserId: Long, code: Int) {
        // Sends the issuer user id and the permission status; the outcome goes to
        // ChatKolStrangerSub.
        launchAndCollect({
            mViewModel.chatKolStrangerSub(issuerUserId, code)
        }, ChatKolStrangerSub)
    }

    /** 获取用户资料*/
    private fun getProfileDetail() {
        // Runs with a loading indicator, and only the success case is handled.
        launchWithLoadingAndCollect({
            mViewModel.profileDetail(mId)
        }) {
            onSuccess = ProfileDetailCallback(this@ChatActivity)
        }
    }

    /** 获取Aip资料*/
    private fun getAipInfo() {
        // Success goes to AipInfoSuccess; failures show AipInfoFailed.
        launchWithLoadingAndCollect({
            mViewModel.getAipInfo()
        }) {
            onSuccess = AipInfoSuccess(this@ChatActivity)
            onFailed = AipInfoFailed
        }
    }

    /** 红包结果带回合约地址时，用系统分享面板分享它 */
    private fun getRedEnvelopesShareBottomDialog(contractAddress: String?, context: Context) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, contractAddress)
        context.startActivity(Intent.createChooser(send, null))
    }

    /**
     * Uses the first stock's id, so stocks must not be empty. An empty result goes to
     * AipPositionMethodsLauncher with the same info.
     */
    fun getAipPositionInfo(aipInfoBean: AipInfoBean) {
        launchWithLoadingAndCollect(
            block = { mViewModel.getAipPositionInfo(aipInfoBean.stocks[0].id) },
            builder = {
                //持仓详情
                onSuccess = AipPositionSuccess(this@ChatActivity)
                onDataEmpty = AipPositionMethodsLauncher(this@ChatActivity, aipInfoBean)
                onFailed = AipPositionFailed
            }
        )
    }


    /**交易市场K线价格*/
    private fun getTradeMarketKline(symbol: String) {
        // The fixed arguments are passed as given, and TradeMarketKlineCallback receives the
        // symbol to match the result.
        launchAndCollect(
            block = { mViewModel.getTradeMarketKline("1W", symbol, "", 20) },
            builder = TradeMarketKlineCallback(symbol, this@ChatActivity)
        )
    }

    //请求币种行情k线数据
    private fun getBinanceKline(symbol: String) {
        // The result arrives through itemKlineLiveData, which setObserve watches.
        viewModel?.getBinanceItemKline(symbol)
    }

    /**观察item k线涨跌*/
    private fun setObserve() {
        // On success, close prices become chart entries indexed 0 to n-1, with a missing close
        // stored as 0, and are cached per symbol. Then each shareType "8" card for that symbol is
        // redrawn; cards whose share info cannot be read are skipped.
        viewModel?.itemKlineLiveData?.observe(this) {
            when (it) {
                is UiState.Success -> {
                    val data = it.data
                    val position = it.position
                    val symbol = it.symbol
                    data?.let {
                        val entries = mutableListOf<Entry>()
                        for (i in data.indices) {
                            entries.add(Entry(i.toFloat(), (data[i].close?.toFloat()) ?: 0f))
                        }
                        DataUtils.saveKlineData(symbol, entries)
                        for (i in 0 until mAdapter.data.size) {
                            val item: EMMessage = mAdapter.data[i]
                            try {
                                if (item.ext().containsKey("shareInfo")) {
                                    val shareInfo = item.getJSONObjectAttribute("shareInfo")
                                    if (shareInfo.optString("shareType", "") == "8" && symbol == shareInfo.optString("symbol")) {
                                        lifecycleScope.launch(Dispatchers.Main) { mAdapter.notifyItemChanged(i) }
                                    }
                                }
                            } catch (e: JSONException) {
                                // messages with unreadable share info are skipped
                            }
                        }
                    }
                }

                else -> {}
            }
        }
    }

    private fun getGroupMute(groupId: String) {
        // The group mute result goes to GroupMuteCallback.
        launchAndCollect(
            block = { mViewModel.getGroupMute(groupId) },
            builder = {
                onSuccess = GroupMuteCallback(this@ChatActivity)
            }
        )
    }
}
