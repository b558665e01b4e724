package com.fw.timestore.ui.chat.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.evdalor.emojilibrary.view.EmojiKeyboard
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityChatBinding
import com.fw.timestore.dialog.GetRedEnvelopesDialog
import com.fw.timestore.ui.chat.ChatViewModel
import com.fw.timestore.ui.chat.RecordHandler
import com.fw.timestore.ui.chat.adapter.ChatListAdapter
import com.fw.timestore.ui.chat.adapter.GroupAtListAdapter
import com.fw.timestore.ui.chat.bean.ChatKolBean
import com.fw.timestore.ui.chat.bean.ChatReplyBean
import com.fw.timestore.ui.chat.bean.IMUserBean
import com.fw.timestore.ui.quotation.bean.ChatPermissionsBean
import com.fw.timestore.ui.quotation.fragment.trade.BinanceViewModel
import com.fw.timestore.ui.user.bean.ProfileDetailBean
import com.fw.timestore.utils.audio.VideoThumbnailUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMGroupReadAck
import com.hyphenate.chat.EMMessage
import com.hyphenate.util.EMLog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SelectorLogUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import razerdp.basepopup.BasePopupWindow

class ChatActivity : MyBaseActivity<ActivityChatBinding>() {

    lateinit var mId: String// 对方id、群id、聊天室id
    lateinit var mType: EMConversation.EMConversationType
    private var mCursor: String = ""// 分页时使用的游标
    val mPageSize = 50// 默认每页大小
    var detailBean: ProfileDetailBean? = null
    val mContext: ChatActivity = this@ChatActivity
    val REQUEST_WRITE_STORAGE = 112
    lateinit var mAdapter: ChatListAdapter
    var saveBitmap: Bitmap? = null //保存图片
    var kolList: List<ChatKolBean> = ArrayList<ChatKolBean>()
    var chatPermissionsBean: ChatPermissionsBean? = null
    lateinit var linearLayoutManager: LinearLayoutManager
    var mStartMsgId: String = ""

    //搜索消息id
    private var searchMsgId: String = ""// 搜索的消息id
    var isOwner: Boolean = false //是否群主
    val atUserList: MutableList<IMUserBean> = ArrayList() //@用户列表
    private val atMsgList = ArrayList<String>() //@消息列表
    private var atListAdapter: GroupAtListAdapter? = null
    var isPostStrangerAdd: Boolean = false //是否能申请群
    var mPopupArrow: BasePopupWindow? = null
    var cardType: Int = -1
    var shareInfo: String = ""
    var shareCode: String = ""
    var replyBean: ChatReplyBean? = null
    private var unReadCount: Int = 0
    var chatPermissionStatus: Int = 0// 聊天权限
    val coroutineScope = CoroutineScope(Dispatchers.Main)
    private var chatType: String = ""
    private var editMessage: EMMessage? = null // 编辑的消息
    private var isKeyBoardVisible: Boolean = false
    private var emojiKeyboard: EmojiKeyboard? = null
    private lateinit var mChatType: EMMessage.ChatType
    var groupInit: Boolean = false// 群是否已经初始化
    var isSaveCardMs: Boolean = false

    // 屏幕高度
    var screenHeight: Int = 0

    // 获取红包拆开结果
    val redEnvelopesLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.takeIf { it.resultCode == Activity.RESULT_OK && it.data != null }?.let {
            // Only resultCode "2" does anything: it opens the share sheet with contractAddress,
            // which may be null. Other codes, and results that are not OK or have no data, are
            // ignored.
            val resultCode = it.data?.getStringExtra("resultCode")
            val contractAddress = it.data?.getStringExtra("contractAddress")
            when (resultCode) {
                "2" -> getRedEnvelopesShareBottomDialog(contractAddress, mContext)
                else -> {}
            }
        }
    }
    private var jumpType: Int = -1
    var redDialog: GetRedEnvelopesDialog? = null
    private var viewModel: BinanceViewModel? = null


    lateinit var chatViewModel: ChatViewModel
    lateinit var conversation: EMConversation
    var bottomSheetDialog: BottomSheetDialog? = null
    private var recordHandler: RecordHandler? = null

    private val getCreateImageCallbackListener = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: MutableList<LocalMedia>) {
            Log.e("=======", "path is " + result[0].absolutePath)
            if (result.isNotEmpty()) {
                for (media in result) {
                    val message: EMMessage
                    val path = media.absolutePath
                    // Media with a null or empty path are skipped, and the rest of the selection
                    // is still sent.
                    if (path.isNullOrEmpty()) {
                        continue
                    }
                    if (media.absolutePath?.let { File(it) } == null) {
                        continue
                    }
                    message = EMMessage.createImageSendMessage(media.absolutePath, false, mId)
                    message.chatType = mChatType // 设置聊天类型
                    // Group chats send without a permission check. One-to-one chats send at once
                    // when chatPermissionStatus is 0, ask checkPermissions for 1–4, 6 and 7, and
                    // send nothing for any other status, such as 5.
                    if (mType == EMConversation.EMConversationType.GroupChat) {
                        sendImageMsg(message, media)
                    } else {
                        when (chatPermissionStatus) {
                            0 -> {
                                sendImageMsg(message, media)
                            }

                            1, 2, 3, 4, 6, 7 -> {
                                // The check runs once per image, so each image is sent only from
                                // its own callback when canSend is true.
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

    private val getCustomVideoCallbackListener = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: MutableList<LocalMedia>) {
            if (result.isNotEmpty()) {
                for (media in result) {
                    EMLog.e("EMLog", "absolutePath:" + media.absolutePath)
                    val firstFramePic = VideoThumbnailUtils.getFirstFramePic(media.absolutePath)
                    EMLog.e("EMLog", "firstFramePicit:$firstFramePic")
                    // The duration is turned from milliseconds into whole seconds by integer
                    // division, so 2500 becomes 2.
                    val duration = (media.duration / 1000).toInt()
                    val absolutePath = media.absolutePath
                    // Videos with no path are skipped, but the thumbnail lookup above has already
                    // been run for them.
                    if (!absolutePath.isNullOrEmpty()) {
                        val message = EMMessage.createVideoSendMessage(media.absolutePath, firstFramePic, duration, mId)
                        message.chatType = mChatType // 设置聊天类型
                        if (mType == EMConversation.EMConversationType.GroupChat) {
                            // The message is inserted and the list reloaded before the send call,
                            // so the video shows at the bottom right away.
                            conversation.insertMessage(message)
                            mAdapter.setNewData(conversation.allMessages)
                            moveToPosition(mAdapter.data.size - 1)
                            chatViewModel.sendVideoMessage(conversation, media.absolutePath, firstFramePic, message)
                        } else {
                            // The permission routing is the same as for images; unlisted statuses
                            // drop the video.
                            when (chatPermissionStatus) {
                                0 -> {
                                    conversation.insertMessage(message)
                                    mAdapter.setNewData(conversation.allMessages)
                                    moveToPosition(mAdapter.data.size - 1)
                                    chatViewModel.sendVideoMessage(conversation, media.absolutePath, firstFramePic, message)
                                }

                                // The check runs once per video; the insert and send happen only
                                // when canSend is true.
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


    private val msgListener = object : EMMessageListener {
        //收到消息
        override fun onMessageReceived(messages: MutableList<EMMessage>) {
            //循环遍历当前收到的消息
            var toRefresh = false // 是否需要刷新当前页面
            for (message in messages) {
                // Messages for other conversations are ignored; only messages for mId can trigger
                // a refresh.
                if (message.conversationId() == mId) {
                    // 过滤掉红包消息
                    if (message.type == EMMessage.Type.TXT) {
                        val type = message.getStringAttribute("custom_type", "")
                        if (type == "redenvelope") {
                            //普通红包
                            val complete = message.getBooleanAttribute("complete", true)
                            // Red-envelope text messages are not treated as new content: in group
                            // chats when "complete" is true (a missing attribute also counts as
                            // true), and in one-to-one chats when the current user sent them.
                            if (message.chatType == EMMessage.ChatType.GroupChat && complete) {
                                toRefresh = false
                                continue
                            } else if (message.chatType == EMMessage.ChatType.Chat && message.from == EMClient.getInstance().currentUser) {
                                toRefresh = false
                                continue
                            }
                        }
                    }
                    toRefresh = true
                }
            }
            if (toRefresh) {
                EMLog.e("EMLog", "刷新当前页面")
                // The conversation and adapter are only touched on the UI thread. The whole list
                // is reloaded rather than appended, then scrolled to the newest item.
                runOnUiThread {
                    // The chat is open, so everything received is marked read before the list is
                    // rebuilt.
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
                        // Only messages that are currently in the adapter are redrawn; receipts
                        // for other messages are dropped.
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
            // Ids are collected in adapter order, so an ack's index in ids is the adapter position
            // to redraw.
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
     * The listener is removed here so that SDK callbacks no longer reach this activity or its
     * adapter after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EMClient.getInstance().chatManager().removeMessageListener(msgListener)
    }
}
