package com.fw.timestore.ui.chat.activity

import android.graphics.Bitmap
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import br.com.evdalor.emojilibrary.view.listeners.KeyboardListener
import com.fw.timestore.R
import com.fw.timestore.base.BaseConst
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityChatBinding
import com.fw.timestore.ui.chat.ChatViewModel
import com.fw.timestore.ui.chat.RecordHandler
import com.fw.timestore.ui.chat.adapter.ChatListAdapter
import com.fw.timestore.ui.chat.adapter.GroupAtListAdapter
import com.fw.timestore.ui.chat.bean.IMUserBean
import com.fw.timestore.utils.AndPermissionUtils
import com.fw.timestore.utils.CameraUtils
import com.fw.timestore.utils.CollectTools
import com.fw.timestore.utils.CommonUtil
import com.fw.timestore.utils.FileUtil
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.widget.MyDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMConversation.EMConversationType
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVideoMessageBody
import com.hyphenate.chat.EMVoiceMessageBody
import com.hyphenate.easeui.constants.EaseConstant
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import java.io.File
import razerdp.basepopup.BasePopupWindow

// views of activity_chat (were kotlinx.android.synthetic properties)
private val ChatActivity.et_emoji get() = mViewBinding!!.etEmoji
private val ChatActivity.iv_back get() = mViewBinding!!.ivBack
private val ChatActivity.tv_to_info get() = mViewBinding!!.tvToInfo
private val ChatActivity.iv_red get() = mViewBinding!!.ivRed
private val ChatActivity.iv_emoji get() = mViewBinding!!.ivEmoji
private val ChatActivity.iv_send get() = mViewBinding!!.ivSend
private val ChatActivity.iv_mic get() = mViewBinding!!.ivMic
private val ChatActivity.fl_audio get() = mViewBinding!!.flAudio
private val ChatActivity.iv_photo get() = mViewBinding!!.ivPhoto
private val ChatActivity.iv_video get() = mViewBinding!!.ivVideo
private val ChatActivity.iv_setting get() = mViewBinding!!.ivSetting
private val ChatActivity.iv_reply_close get() = mViewBinding!!.ivReplyClose
private val ChatActivity.ll_collect get() = mViewBinding!!.llCollect
private val ChatActivity.ll_retransmission get() = mViewBinding!!.llRetransmission
private val ChatActivity.ll_delete get() = mViewBinding!!.llDelete
private val ChatActivity.btn_cancel get() = mViewBinding!!.btnCancel
private val ChatActivity.btn_ok get() = mViewBinding!!.btnOk
private val ChatActivity.ll_at_tips get() = mViewBinding!!.llAtTips
private val ChatActivity.ll_new_msg_tips get() = mViewBinding!!.llNewMsgTips
private val ChatActivity.ll_back_bottom get() = mViewBinding!!.llBackBottom

/**
 * 聊天页面
 */
class ChatActivity : MyBaseActivity<ActivityChatBinding>() {

    //环信会话
    private lateinit var conversation: EMConversation

    //聊天类型 单聊 or 群聊
    private lateinit var mType: EMConversationType

    //聊天目标id或群聊id
    private lateinit var mId: String

    //聊天viewModel
    private lateinit var chatViewModel: ChatViewModel

    //聊天列表Adapter
    private lateinit var mAdapter: ChatListAdapter

    //聊天@提示Adapter
    private lateinit var atListAdapter: GroupAtListAdapter

    /**
     * Members whose names are matched against "@" mentions, both when a mention is deleted by
     * backspace and when a group message is sent.
     */
    private val atUserList: MutableList<IMUserBean> = mutableListOf()

    /**
     * Shown when "@" is typed in a group chat.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * When set, the next text, voice, image or video send reuses this message instead of creating
     * a new one, and it is cleared afterwards. Most send paths refuse it when it is a group-ack
     * message.
     */
    private var editMessage: EMMessage? = null

    private lateinit var recordHandler: RecordHandler

    //更多标识
    private var isOnlyDelete = false

    //显示箭头菜单
    private var mPopupArrow: BasePopupWindow? = null


    private fun hideKeyboardOnTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == android.view.MotionEvent.ACTION_DOWN) {
            hideSoftKeyboard(et_emoji)
            resetChatView()
        }
        // Returning false leaves the event unconsumed, so the touched view still handles it after
        // the keyboard is hidden.
        return false
    }

    /**
     * Any scroll closes the arrow menu.
     */
    private fun dismissPopupOnScroll(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        mPopupArrow?.dismiss()
    }


    /**
     * 重发消息
     */
    private fun reSendMessage(message: EMMessage) {
        // The status is reset to CREATE and stored before the row is refreshed, so the stored and
        // the shown message both start over from CREATE.
        message.status = EMMessage.Status.CREATE
        conversation.updateMessage(message)
        mAdapter.notifyItemChanged(mAdapter.data.indexOf(message))
        when (message.type) {
            EMMessage.Type.TXT -> {
                EMClient.getInstance().chatManager().sendMessage(message)
            }
            EMMessage.Type.IMAGE -> {
                // A non-empty "url" attribute resends the message unchanged. Without it, the local
                // file is handed to the view model again.
                val url = message.getStringAttribute("url", "")
                if (url.isNotEmpty()) {
                    EMClient.getInstance().chatManager().sendMessage(message)
                } else {
                    // With a "compressImgPath" attribute, the body's local path goes in as the
                    // thumbnail path together with the compressed path. Without it, the compressed
                    // path is passed as "".
                    val compressImgPath = message.getStringAttribute("compressImgPath", "")
                    if (compressImgPath.isNotEmpty()) {
                        val localUrl = (message.body as EMImageMessageBody).localUrl
                        // When the local file no longer exists, nothing is sent and the message
                        // stays in CREATE status.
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
            EMMessage.Type.VIDEO -> {
                val url = message.getStringAttribute("url", "")
                if (url.isNotEmpty()) {
                    EMClient.getInstance().chatManager().sendMessage(message)
                } else {
                    val localUrl = (message.body as EMVideoMessageBody).localUrl
                    val localThumb = (message.body as EMVideoMessageBody).localThumb
                    if (localUrl.isNotEmpty()) {
                        // A video is resent only when both the video file and its thumbnail file
                        // are on disk.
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
        iv_back.setOnClickListener {
            finish()
        }
        tv_to_info.setOnClickListener {
            //进入目标用户信息
            if (mType == EMConversationType.Chat) {
                overlay2Activity(ToUserInfoActivity::class.java) {
                    // Only single chats open the user info page, which is given the sender of the
                    // conversation's last message.
                    it.params(BaseConst.INTENTDATA, conversation.lastMessage.from)
                }
            }
        }
        et_emoji.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Runs before one character is replaced, as a backspace does. count == 1 also
                // means s is not empty, so last() cannot fail. If the text ends in a space and
                // contains "@", the part after the last "@" (without that space) is compared with
                // each member's group nickname, or with the nickname when the group nickname is
                // empty. A match removes the whole mention at once.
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
                                    // Cuts the "@", the name and the trailing space, which is name
                                    // length + 2 characters. Example: "hi @Tom " has 8 characters
                                    // and "Tom" has 3, so 8 - 3 - 2 = 3 keeps "hi ".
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
                        // setText resets the cursor, so the remaining mentions are restyled and
                        // the cursor is put back at the end.
                        IMHelper.get().setPickAtContentStyle2(et_emoji)
                        et_emoji.text?.let { et_emoji.setSelection(it.length) }
                    }
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The member picker opens only in a group chat with editMessage empty, and only
                // when one typed character leaves "@" as the last character of the text.
                if (mType == EMConversationType.GroupChat && editMessage == null && s != null && count == 1 && s.toString().last().toString() == "@") {
                    val group = EMClient.getInstance().groupManager()
                        .getGroup(mId)
                    // The picker list is the owner first, then the admins, then the members, with
                    // the current user removed.
                    val members = group.members
                    val tempList = group.adminList
                    tempList.add(0, group.owner)
                    tempList.addAll(members)
                    tempList.remove(EMClient.getInstance().currentUser)
                    atListAdapter.setData(tempList)
                    bottomSheetDialog.show()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // The send icon is the active one whenever the input has text, and grey when it is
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
                // When the keyboard appears, the list scrolls to the newest message.
                positionLast()
            }

            override fun keyboardHidden() {

            }
        })
        et_emoji.setOnClickListener {
            //显示软键盘
            showKeyboard()
        }
        iv_red.setOnClickListener {

        }
        iv_emoji.setOnClickListener {
            //显示emoji列表
            ll_emoji_list.visibility = if (ll_emoji_list.isVisible) View.GONE else View.VISIBLE
            ll_emoji_list.setListener { emojiContent ->
                val index = et_emoji.selectionStart
                val startStr = et_emoji.text.substring(0, index)
                val endStr = et_emoji.text.substring(index, et_emoji.text.length)
                // "-1" from the emoji list deletes the character before the cursor. Any other
                // content is inserted at the cursor, and the cursor moves past it. Example: with
                // the cursor at 2 in "abc", a 2-character emoji leaves the cursor at 4.
                if (emojiContent == "-1") {
                    et_emoji.setText(startStr.substring(0, startStr.length - 1) + endStr)
                    et_emoji.setSelection(index - 1)
                } else {
                    et_emoji.setText(startStr + emojiContent + endStr)
                    et_emoji.setSelection(index + emojiContent.length)
                }

            }
        }
        iv_send.setOnClickListener {
            val string = et_emoji.text.toString()
            if (string.isEmpty()) {
                showToast("请输入内容")
                return@setOnClickListener
            }
            if (mType == EMConversationType.GroupChat) {
                if (string.contains("@")) {
                    val split = string.split("@")
                    // The "@" pieces are checked in order, and the first send returns from the
                    // labelled run, so one tap sends exactly one message. The text before the
                    // first "@" is a piece too and is checked the same way. A piece equal to "所有人"
                    // sends an @all message.
                    run left@{
                        split.forEach { str ->
                            if (str == "所有人") {
                                editMessage?.let {
                                    if (it.isGroupAckMessage()) {
                                        showToast("不能发送群回执消息")
                                    } else {
                                        mAdapter.addData(it)
                                        positionLast()
                                        chatViewModel.sendAtAllTextMessage(
                                            conversation, string, it
                                        )
                                        editMessage = null
                                        et_emoji.setText("")
                                        return@left
                                    }
                                } ?: let {
                                    val message = EMMessage.createTxtSendMessage(string, mId)
                                    mAdapter.addData(message)
                                    positionLast()
                                    chatViewModel.sendAtAllTextMessage2(
                                        conversation,
                                        message,
                                        string
                                    )
                                    editMessage = null
                                    et_emoji.setText("")
                                    return@left
                                }
                            }
                            // A piece equal to a member's group nickname, or to the nickname when
                            // the group nickname is empty, is sent as a mention of that member's
                            // imAccount. A piece still unmatched when the last member has been
                            // checked is sent as an @all message.
                            atUserList.forEachIndexed { index, bean ->
                                if (bean.groupNick.isNotEmpty()) {
                                    if (bean.groupNick == str) {
                                        editMessage?.let {
                                            mAdapter.addData(it)
                                            positionLast()
                                            chatViewModel.sendTextMessage(
                                                conversation, string, bean.imAccount, it
                                            )
                                            editMessage = null
                                            et_emoji.setText("")
                                            return@left
                                        } ?: let {
                                            val message =
                                                EMMessage.createTxtSendMessage(string, mId)
                                            mAdapter.addData(message)
                                            positionLast()
                                            chatViewModel.sendTextMessage1(
                                                conversation,
                                                message,
                                                string
                                            )
                                            editMessage = null
                                            et_emoji.setText("")
                                            return@left
                                        }
                                    }
                                    if (index == atUserList.size - 1) {
                                        editMessage?.let {
                                            if (it.isGroupAckMessage()) {
                                                showToast("不能发送群回执消息")
                                            } else {
                                                mAdapter.addData(it)
                                                positionLast()
                                                chatViewModel.sendAtAllTextMessage(
                                                    conversation, string, it
                                                )
                                                editMessage = null
                                                et_emoji.setText("")
                                                return@left
                                            }
                                        } ?: let {
                                            val message =
                                                EMMessage.createTxtSendMessage(string, mId)
                                            mAdapter.addData(message)
                                            positionLast()
                                            chatViewModel.sendAtAllTextMessage2(
                                                conversation,
                                                message,
                                                string
                                            )
                                            editMessage = null
                                            et_emoji.setText("")
                                            return@left
                                        }
                                    }
                                } else {
                                    if (bean.nickName == str) {
                                        editMessage?.let {
                                            mAdapter.addData(it)
                                            positionLast()
                                            chatViewModel.sendTextMessage(
                                                conversation, string, bean.imAccount, it
                                            )
                                            editMessage = null
                                            et_emoji.setText("")
                                            return@left
                                        } ?: let {
                                            val message =
                                                EMMessage.createTxtSendMessage(string, mId)
                                            mAdapter.addData(message)
                                            positionLast()
                                            chatViewModel.sendTextMessage1(
                                                conversation,
                                                message,
                                                string
                                            )
                                            editMessage = null
                                            et_emoji.setText("")
                                            return@left
                                        }
                                    }
                                    if (index == atUserList.size - 1) {
                                        editMessage?.let {
                                            if (it.isGroupAckMessage()) {
                                                showToast("不能发送群回执消息")
                                            } else {
                                                mAdapter.addData(it)
                                                positionLast()
                                                chatViewModel.sendAtAllTextMessage(
                                                    conversation, string, it
                                                )
                                                editMessage = null
                                                et_emoji.setText("")
                                                return@left
                                            }
                                        } ?: let {
                                            val message =
                                                EMMessage.createTxtSendMessage(string, mId)
                                            mAdapter.addData(message)
                                            positionLast()
                                            chatViewModel.sendAtAllTextMessage2(
                                                conversation,
                                                message,
                                                string
                                            )
                                            editMessage = null
                                            et_emoji.setText("")
                                            return@left
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // In a group chat without any "@", a group-ack message held in editMessage is
                    // refused and the text stays in the input.
                    if (editMessage?.isGroupAckMessage() == true) {
                        showToast("不能发送群回执消息")
                    } else {
                        editMessage?.let {
                            mAdapter.addData(it)
                            positionLast()
                            chatViewModel.sendTextMessage(
                                conversation,
                                string,
                                mId,
                                it
                            )
                            editMessage = null
                            et_emoji.setText("")
                        } ?: let {
                            val message = EMMessage.createTxtSendMessage(string, mId)
                            mAdapter.addData(message)
                            positionLast()
                            chatViewModel.sendTextMessage1(
                                conversation,
                                message,
                                string
                            )
                            et_emoji.setText("")
                        }
                    }
                }
            } else {
                // In a single chat, a held editMessage is sent with the text and then cleared.
                // Otherwise a new text message is created for mId.
                editMessage?.let {
                    mAdapter.addData(it)
                    positionLast()
                    chatViewModel.sendTextMessage(
                        conversation,
                        string,
                        mId,
                        it
                    )
                    editMessage = null
                    et_emoji.setText("")
                } ?: let {
                    val message = EMMessage.createTxtSendMessage(string, mId)
                    mAdapter.addData(message)
                    positionLast()
                    chatViewModel.sendTextMessage1(
                        conversation,
                        message,
                        string
                    )
                    et_emoji.setText("")
                }
            }
        }
        iv_mic.setOnClickListener {
            // The selected state flips first. The first callback given to audioPermission then
            // swaps the text input for the hold-to-talk area while selected.
            it.isSelected = !it.isSelected
            AndPermissionUtils.audioPermission(this@ChatActivity, {
                fl_audio.isVisible = it.isSelected
                et_emoji.isVisible = !it.isSelected
                if (it.isSelected) {
                    showKeyboard()
                } else {
                    hideBottomOperator()
                }
            }) {}
        }

        // Returning true keeps the MOVE, UP and CANCEL events of the same gesture coming to this
        // listener after DOWN.
        fl_audio.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {//按下开始录音
                    ll_start_finish.visibility = View.VISIBLE
                    recordHandler.start()
                    hideSoftKeyboard(et_emoji)
                    iv_mic.setImageResource(R.mipmap.ic_chat_tab_voice_active)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {//松开停止录音并处理录音结果 直接发送
                    // Only a running recording is stopped, so a stray UP or CANCEL changes
                    // nothing.
                    if (recordHandler.isRecording) {
                        recordHandler.stop()
                        ll_start_finish.visibility = View.GONE
                        iv_mic.setImageResource(R.mipmap.ic_chat_tab_voice)
                    }
                }
                else -> {//移动 显示录音提示
                    if (recordHandler.isRecording) {
                        // The global visible rect and rawX/rawY are both screen coordinates, so
                        // they compare directly. Inside the bar the tip reads "release to send,
                        // slide up to cancel"; outside it reads "release to cancel".
                        val audioRecordBounds = Rect()
                        ll_start_finish.getGlobalVisibleRect(audioRecordBounds)
                        val inBound = audioRecordBounds.contains(event.rawX.toInt(), event.rawY.toInt())
                        val tv_tips = ll_start_finish.findViewById<TextView>(R.id.tv_tips)
                        tv_tips.text = if (inBound) "松开发送，上移取消" else "松开取消"
                        tv_tips.setTextColor(
                            if (inBound) ContextCompat.getColor(
                                this@ChatActivity,
                                R.color.color_31
                            )
                            else ContextCompat.getColor(this@ChatActivity, R.color.theme)
                        )
                    }
                }
            }
            true
        }
        //录音结果回调
        recordHandler.setOnAudioFinishListener { length, path ->
            if (!File(path).exists()) return@setOnAudioFinishListener
            when {
                length <= 1 -> {
                    showToast("录音时间太短")
                }
                editMessage?.isGroupAckMessage() == true -> {
                    showToast("不能发送群回执消息")
                }
                editMessage != null -> {
                    editMessage?.let {
                        mAdapter.addData(it)
                        positionLast()
                        chatViewModel.sendAudioMessage(
                            conversation,
                            path,
                            it
                        )
                        editMessage = null
                    }
                }
                else -> {
                    // length is converted to Int for the voice message.
                    val message = EMMessage.createVoiceSendMessage(path, length.toInt(), mId)
                    mAdapter.addData(message)
                    positionLast()
                    chatViewModel.sendAudioMessage(
                        conversation,
                        path,
                        message
                    )
                }
            }
        }
        iv_photo.setOnClickListener {
            AndPermissionUtils.storagePermission(this, {
                PictureSelector.create(this@ChatActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .isPreviewImage(true)
                    .imageSpanCount(4)
                    .isOriginalImageControl(false)
                    .selectionMode(PictureConfig.SINGLE)
                    .enableCrop(false)
                    .isCamera(true)
                    .isCompress(true)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: MutableList<LocalMedia>?) {
                            result?.forEach {
                                // GIFs go through sendVoiceImage. return@forEach then moves on to
                                // the next selected item, so the still-image path never sees a
                                // GIF.
                                if (it.pictureType.contains("gif")) {
                                    editMessage?.let { message ->
                                        if (message.isGroupAckMessage()){
                                            showToast("不能发送群回执消息")
                                        }else{
                                            mAdapter.addData(message)
                                            positionLast()
                                            chatViewModel.sendVoiceImage(
                                                conversation,
                                                it.path,
                                                it.androidQToPath,
                                                message
                                            )
                                            editMessage = null
                                        }
                                    } ?: let {
                                        // false asks the SDK not to send the original image.
                                        val emMessage = EMMessage.createImageSendMessage(
                                            it.path,
                                            false,
                                            mId
                                        )
                                        mAdapter.addData(emMessage)
                                        positionLast()
                                        chatViewModel.sendVoiceImage(
                                            conversation,
                                            it.path,
                                            it.androidQToPath,
                                            emMessage
                                        )
                                    }
                                    return@forEach
                                }
                                editMessage?.let { message ->
                                    if (message.isGroupAckMessage()){
                                        showToast("不能发送群回执消息")
                                    }else{
                                        mAdapter.addData(message)
                                        positionLast()
                                        chatViewModel.sendImageMessage(
                                            conversation,
                                            it.path,
                                            it.androidQToPath,
                                            message
                                        )
                                        editMessage = null
                                    }
                                } ?: let {
                                    val emMessage = EMMessage.createImageSendMessage(
                                        it.path,
                                        false,
                                        mId
                                    )
                                    mAdapter.addData(emMessage)
                                    positionLast()
                                    chatViewModel.sendImageMessage(
                                        conversation,
                                        it.path,
                                        it.androidQToPath,
                                        emMessage
                                    )
                                }
                            }
                        }

                        override fun onCancel() {

                        }
                    })
            }, {})
        }
        iv_video?.setOnClickListener {
            // Images and videos are both offered when CameraUtils.openCamera() is true; otherwise
            // only videos are. Videos are capped at 20 seconds.
            PictureSelector.create(this)
                .openGallery(if (CameraUtils.openCamera()) PictureMimeType.ofAll() else PictureMimeType.ofVideo())
                .videoMaxSecond(20)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>) {
                        for (media in result) {
                            // The time argument is 60 * 1000 * 1000L = 60,000,000, computed as a
                            // Long.
                            FileUtil.getVideoThumbnail(
                                media.realPath,
                                60 * 1000 * 1000L,
                                object : FileUtil.VideoThumbnailCallback {
                                    override fun onVideoThumbnailCallback(
                                        bitmap: Bitmap?,
                                        videoPath: String?
                                    ) {
                                        // Nothing is sent when the callback has no videoPath. The
                                        // saved thumbnail path must not be null, since filePath!!
                                        // throws on null.
                                        videoPath?.let { path ->
                                            val filePath = FileUtil.saveVideoThumbnail(bitmap)
                                            // Integer division truncates, so a duration of 15500
                                            // gives 15.
                                            val duration = (media.duration / 1000).toInt()
                                            editMessage?.let {
                                                if (it.isGroupAckMessage()) {
                                                    showToast("不能发送群回执消息")
                                                } else {
                                                    mAdapter.addData(it)
                                                    positionLast()
                                                    chatViewModel.sendVideoMessage(
                                                        conversation,
                                                        path,
                                                        filePath!!,
                                                        it
                                                    )
                                                }
                                                editMessage = null
                                            } ?: let {
                                                val emMessage =
                                                    EMMessage.createVideoSendMessage(
                                                        path,
                                                        filePath,
                                                        duration,
                                                        mId
                                                    )
                                                mAdapter.addData(emMessage)
                                                positionLast()
                                                chatViewModel.sendVideoMessage(
                                                    conversation,
                                                    path,
                                                    filePath!!,
                                                    emMessage
                                                )
                                            }
                                        }
                                    }

                                })
                        }
                    }

                    override fun onCancel() {
                    }
                })
        }
        iv_setting.setOnClickListener {
            //展示更多
            showMessageOperator()
        }
        iv_reply_close.setOnClickListener {
            //删除回复消息
            rl_reply.isVisible = false
            // Send and mic visibility are restored only when editMessage was set: the send button
            // when text remains, the mic when the input is empty.
            editMessage?.let {
                if (et_emoji.text?.isNotEmpty() == true) {
                    iv_send.isVisible = true
                    iv_mic.isVisible = false
                } else {
                    iv_send.isVisible = false
                    iv_mic.isVisible = true
                }
            }
            editMessage = null
        }
        ll_collect.setOnClickListener {
            //收藏
            if (mAdapter.multiSelectMap.isEmpty()) {
                return@setOnClickListener
            }
            val messageId = mAdapter.multiSelectMap.first()
            val message = mAdapter.data.find { it.msgId == messageId }
            message?.let {
                CollectTools.collectMessage(mId, message)
            }
        }
        ll_retransmission.setOnClickListener {
            //转发/转发各一条消息
            if (mAdapter.multiSelectMap.size <= 1) {
                val messageId = mAdapter.multiSelectMap.first()
                val message = mAdapter.data.find { it.msgId == messageId }
                message?.let {
                    if (message.isGroupAckMessage()) {
                        showToast("不能转发群回执消息")
                    } else {
                        overlay2Activity(RetransmissionActivity::class.java) { self ->
                            self.params(BaseConst.INTENTDATA, it)
                            self.params(EaseConstant.EXTRA_CHAT_TYPE, mType)
                        }
                    }
                }
            }
        }
        ll_delete.setOnClickListener {
            //删除
            if (isOnlyDelete) {
                MyDialog.show(this) {
                    contentMsg = "确定要删除记录吗？"
                    onConfirmation = {
                        val messageId = mAdapter.multiSelectMap.first()
                        val message = mAdapter.data.find { it.msgId == messageId }
                        if (message != null) {
                            mAdapter.removeItem(message)
                        }
                        conversation.removeMessage(messageId)
                        showToast("删除成功")
                        hideMessageOperator()
                    }
                    cancel = true
                }
            } else {
                // A partial selection is deleted at once; only a selection covering every loaded
                // message asks for confirmation. Each id is removed from the conversation even
                // when its row is not found in the list.
                if (mAdapter.multiSelectMap.size != mAdapter.data.size) {
                    mAdapter.multiSelectMap.forEach {
                        val message = mAdapter.data.find { message -> message.msgId == it }
                        if (message != null) {
                            mAdapter.removeItem(message)
                        }
                        conversation.removeMessage(it)
                    }
                    // The selection is cleared only after the loop, so the set is not changed
                    // while it is being iterated.
                    mAdapter.clearMultiSelect()
                    hideMessageOperator()
                } else {
                    MyDialog.show(this) {
                        contentMsg = "确定要删除记录吗？"
                        onConfirmation = {
                            mAdapter.multiSelectMap.forEach {
                                val message = mAdapter.data.find { message -> message.msgId == it }
                                if (message != null) {
                                    mAdapter.removeItem(message)
                                }
                                conversation.removeMessage(it)
                            }
                            showToast("删除成功")
                            mAdapter.clearMultiSelect()
                            hideMessageOperator()
                        }
                        cancel = true
                    }
                }
            }
        }
        btn_cancel.setOnClickListener {
            //取消选择
            mAdapter.clearMultiSelect()
            hideMessageOperator()
        }
        // Each selected message adds one line: the text itself, "图片" for images, "语音" for voice,
        // and an empty line for video, location and file. Other types add nothing.
        btn_ok.setOnClickListener {
            //确认复制 toast提示 复制至粘贴板
            StringBuffer().let { buffer ->
                mAdapter.multiSelectMap.forEach { id ->
                    val message = mAdapter.data.find { it.msgId == id }
                    message?.let {
                        when (message.type) {
                            EMMessage.Type.TXT -> {
                                //文本
                                buffer.append("${(message.body as EMTextMessageBody).message}\n")
                            }
                            EMMessage.Type.IMAGE -> {
                                buffer.append("${"图片"}\n")
                            }
                            EMMessage.Type.VOICE -> {
                                //音频
                                buffer.append("${"语音"}\n")
                            }
                            EMMessage.Type.VIDEO, EMMessage.Type.LOCATION, EMMessage.Type.FILE -> {
                                buffer.append("\n")
                            }
                            else -> {}
                        }
                    }
                }
                if (buffer.isNotEmpty()) {
                    // The last newline is dropped: texts "a" and "b" give "a\nb\n", which is
                    // copied as "a\nb". The toast below shows even when nothing was copied.
                    CommonUtil.copyStrToCp(this@ChatActivity, buffer.substring(0, buffer.length - 1))
                }
            }
            showToast("已复制到剪切板")
            mAdapter.clearMultiSelect()
            hideMessageOperator()
        }
        // Runs on every layout pass. Example: with a root view 2400 high and a visible frame
        // bottom of 1500, 900 is hidden, which is over 200 and counts as a keyboard.
        root_view.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            //获取root_view在窗体的可视区域
            root_view.getWindowVisibleDisplayFrame(rect)
            //获取RootView的不可视高度、页面被软键盘顶掉之后不可视的高度
            val rootInvisibleHeight = root_view.rootView.height - rect.bottom
            if (rootInvisibleHeight > 200) { //如果不可见区域大于200，说明软键盘显示出来了
                //获取到键盘弹起后的可见区域高度
                val visibleHeight: Int = rect.height()
                // The root is scrolled up by the hidden height only when its own height minus the
                // visible height equals that height. In any other case the scroll stays as it is.
                if (root_view.height - visibleHeight == rootInvisibleHeight) {
                    //拿到可见区域高度，计算键盘的高度
                    root_view.scrollTo(0, rootInvisibleHeight)
                    //滚动到布局底部
                    positionLast()
                }
            } else {
                //软键盘没有弹出来的时候
                root_view.scrollTo(0, 0)
            }
        }
        ll_at_tips.setOnClickListener {
            //滚动到@消息位置
            val s = ll_at_tips.findViewById<TextView>(R.id.tv_tips).text.toString()
            // A tip containing "等" or the current user's id jumps to the first unread @ message in
            // the list.
            when {
                s.contains("等") -> {
                    run outside@{
                        mAdapter.data.forEachIndexed { index, message ->
                            if (message.isUnread && message.isAtMessage) {
                                sv_list.scrollToPosition(index)
                                return@outside
                            }
                        }
                    }
                }
                s.contains(EMClient.getInstance().currentUser) -> {
                    run outside@{
                        mAdapter.data.forEachIndexed { index, message ->
                            if (message.isUnread && message.isAtMessage) {
                                sv_list.scrollToPosition(index)
                                return@outside
                            }
                        }
                    }
                }
                else -> {
                    val atUser = s.split("@")
                    var atAll = false
                    var atAllPosition = -1
                    run outside@{
                        atUser.forEach {
                            if (it == "所有人") {
                                atAll = true
                                return@outside
                            }
                        }
                    }
                    if (atAll) {
                        // atAllPosition records the first unread @ message, but the list scrolls
                        // only when an unread @ message has MESSAGE_ATTR_AT_MSG set to true.
                        // Without such a message the list does not move.
                        run outside@{
                            mAdapter.data.forEachIndexed { index, message ->
                                if (message.isUnread && message.isAtMessage) {
                                    if (atAllPosition == -1) {
                                        atAllPosition = index
                                    }
                                    if (message.getBooleanAttribute(
                                            EaseConstant.MESSAGE_ATTR_AT_MSG,
                                            false
                                        )
                                    ) {
                                        atAllPosition = index
                                        sv_list.scrollToPosition(atAllPosition)
                                        return@outside
                                    }
                                }
                            }
                        }
                    } else {
                        // split always returns at least one element, so this always scrolls to the
                        // last item.
                        if (s.split("@").isNotEmpty()) {
                            sv_list.scrollToPosition(mAdapter.data.size - 1)
                        }
                    }
                }

            }
            // The tips are hidden after any tap, whether or not the list moved.
            ll_at_tips.isVisible = false
        }
        ll_new_msg_tips.setOnClickListener {  //滚到列表底部
            sv_list.scrollToPosition(mAdapter.data.size - 1)
            ll_new_msg_tips.isVisible = false
        }
        //滚动到底部 隐藏
        ll_back_bottom.setOnClickListener {
            sv_list.scrollToPosition(mAdapter.data.size - 1)
            ll_back_bottom.isVisible = false
        }
    }


}
