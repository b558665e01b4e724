/*
 * An abstract RecyclerView holder that binds one EMMessage into a chat row. It fills in the shared
 * parts of the row: time label, avatar and nickname, multi-select checkbox, read receipts and
 * group badges. It also sends read acks. It then hands off to a subclass through onSetUpView,
 * wires the click handlers and attaches a send-status callback. Click handlers and that callback
 * read the message, mPosition and isMultiple stored by the most recent setUpView, so a recycled
 * holder always acts on its latest binding. Visibility changes that come from SDK callbacks are
 * posted to the main looper through mainThreadHandler.
 */
package com.fw.timestore.ui.chat.view.holder

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fw.timestore.R
import com.fw.timestore.bean.TimeMessageCallbackListener
import com.fw.timestore.ui.chat.interfaces.MessageListItemClickListener
import com.fw.timestore.ui.chat.view.PercentageCircleView
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.IMMessageHelper
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.formatChatTimeAgo
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.inVisible
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.utils.visible
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.exceptions.HyphenateException
import com.hyphenate.util.EMLog

/**
 * Subclasses supply the message-type-specific content in onSetUpView and may extend initView,
 * setListener, onMessageSuccess and onMessageInProgress. The itemView layout is expected to carry
 * the ids looked up in initView; any id it lacks leaves its field null, and every use is
 * null-safe.
 */
abstract class ChatRowHolder(
    view: View,
    val itemClickListener: MessageListItemClickListener,
    val context: Context
) : RecyclerView.ViewHolder(view) {
    var header: ImageView? = null
    private var timeStamp: TextView? = null
    private var contentLayout: ConstraintLayout? = null
    var nickName: TextView? = null
    var status: FrameLayout? = null
    private var progressBar: ProgressBar? = null
    private var reSend: ImageView? = null
    private var checkBox: CheckBox? = null
    /**
     * Set only by setUpView; reading it earlier throws UninitializedPropertyAccessException, so
     * listeners and callbacks rely on setUpView having run first.
     */
    lateinit var message: EMMessage
    var isMultiple = false
    /**
     * Adapter position captured at bind time and passed back to the click listener; position 0
     * also forces the time label to show.
     */
    var mPosition = 0
    private var readView: FrameLayout? = null
    private var ivUnread: ImageView? = null
    private var ivReaded: ImageView? = null
    private var pcView: PercentageCircleView? = null
    private var tvOwner: TextView? = null
    private var tvVip: TextView? = null
    private var ivCompetition: ImageView? = null

    /**
     * This runs before mainThreadHandler is initialised, so initView and its overrides must not
     * use it.
     */
    init {
        initView()
    }

    /**
     * Holds one listener at a time; addMessageCallbackListener replaces it, and passing null stops
     * send-success notifications.
     */
    private var messageCallbackListener: TimeMessageCallbackListener? = null
    val mainThreadHandler: Handler = Handler(Looper.getMainLooper())


    /**
     * Resolves views once per holder and starts with both progress and resend hidden, so a new row
     * shows no send state until handleMessage posts the real status.
     */
    open fun initView() {
        header = itemView.findViewById(R.id.iv_header)
        timeStamp = itemView.findViewById(com.fw.timestore.R.id.tv_time)
        contentLayout = itemView.findViewById(com.fw.timestore.R.id.ll_content)
        nickName = itemView.findViewById(R.id.tv_nickname)
        status = itemView.findViewById(R.id.fl_status)
        progressBar = itemView.findViewById(R.id.pb)
        reSend = itemView.findViewById(R.id.iv_error)
        checkBox = itemView.findViewById(com.fw.timestore.R.id.check_box)
        readView = itemView.findViewById(R.id.read_view)
        ivUnread = itemView.findViewById(R.id.iv_unread)
        ivReaded = itemView.findViewById(R.id.iv_readed)
        pcView = itemView.findViewById(R.id.pc_view)
        tvOwner = itemView.findViewById(R.id.tv_owner_type)
        tvVip = itemView.findViewById(R.id.tv_member_vip)
        ivCompetition = itemView.findViewById(R.id.iv_competition)
        setStatus(View.GONE, View.GONE)
    }

    /**
     * Must run on the main thread since it touches views directly. The order at the end matters:
     * shared views are set first, then the subclass fills its content, then listeners are attached
     * and the status callback is installed.
     */
    open fun setUpView(
        message: EMMessage,
        position: Int,
        preMessage: EMMessage?,
        isMultiple: Boolean = false,
        isChoice: Boolean = false
    ) {
        this.message = message
        this.mPosition = position
        this.isMultiple = isMultiple
        setTimestamp(preMessage)
        // Own messages take avatar and name from the stored login profile; the !! calls assume
        // that profile data has been saved.
        if (EMClient.getInstance().currentUser == message.from) {
            header?.setUrlCircle(SharedPreferenceUtils.getUserInfo().data!!.userAvatar)
            nickName?.text = SharedPreferenceUtils.getUserInfo().data!!.nickName
            // In a group, a non-empty group nickname stored locally for the current user overrides
            // the profile nickname.
            if (message.chatType == EMMessage.ChatType.GroupChat) {
                val remark =
                    IMHelper.get().getGroupNickFromLocal(
                        message.conversationId(),
                        EMClient.getInstance().currentUser
                    )
                if (remark.isNotEmpty()) nickName?.text = remark
            }
        } else {
            // For other senders the name is chosen in this order outside groups: remark, then
            // profile nickname, then the message's "nickname" extension. The avatar falls back to
            // the "avatarurl" extension when the profile avatar is empty.
            val userInfo = IMHelper.get().getUserProvider()?.getUser(message.from)
            userInfo?.let {
                if(it.userAvatar.isNotEmpty()){
                    header?.setUrlCircle(it.userAvatar)
                }else{
                    if (message.ext()["avatarurl"] != null)
                        header?.setUrlCircle(message.ext()["avatarurl"] as String)
                }
                if (it.remark.isNotEmpty()) {
                    nickName?.text = it.remark
                } else {
                    if (it.nickName.isNotEmpty()) {
                        nickName?.text = it.nickName
                    } else {
                        if (message.ext()["nickname"] != null)
                            nickName?.text = message.ext()["nickname"] as String
                    }
                }
                // In groups the order becomes remark, then the local group nickname, then profile
                // nickname, then the extension value. For example, with an empty remark and a
                // group nickname present, the group nickname wins.
                if (message.chatType == EMMessage.ChatType.GroupChat) {
                    val remark =
                        IMHelper.get()
                            .getGroupNickFromLocal(message.conversationId(), message.from)
                    if (it.remark.isNotEmpty()) {
                        nickName?.text = it.remark
                    } else {
                        if (remark.isNotEmpty()) {
                            nickName?.text = remark
                        } else {
                            if (it.nickName.isNotEmpty()) {
                                nickName?.text = it.nickName
                            } else {
                                if (message.ext()["nickname"] != null)
                                    nickName?.text = message.ext()["nickname"] as String
                            }
                        }
                    }

                }
            } ?: run {
                // With no profile from the provider, header and name are set only when both
                // extensions exist; otherwise the recycled views keep whatever the previous
                // binding left.
                if (message.ext()["avatarurl"] != null && message.ext()["nickname"] != null) {
                    header?.setUrlCircle(message.ext()["avatarurl"] as String)
                    nickName?.text = message.ext()["nickname"] as String
                }
            }
        }
        // In multi-select mode received rows hide the avatar with inVisible, which keeps its
        // space, and show the checkbox. Sent rows keep the avatar and offer the checkbox only once
        // the message status is SUCCESS.
        if (isMultiple) {
            if (message.direct() === EMMessage.Direct.RECEIVE) {
                header?.inVisible()
                checkBox?.visible()
            } else {
                header?.visible()
                if (message.status() === EMMessage.Status.SUCCESS) {
                    checkBox?.visible()
                } else {
                    checkBox?.gone()
                }
            }
            checkBox?.isChecked = isChoice
        } else {
            checkBox?.gone()
            header?.visible()
        }

        // Acks are sent only for messages from other users. In one-to-one chats a read ack goes
        // out once, while isAcked is false. In groups sendAckMessage is called on every bind. A
        // HyphenateException here is swallowed so binding continues.
        try {
            if (EMClient.getInstance().currentUser != message.from) {
                if (message.chatType == EMMessage.ChatType.Chat) {
                    if (message.direct() === EMMessage.Direct.RECEIVE) {
                        if (!message.isAcked && message.chatType == EMMessage.ChatType.Chat
                        ) {
                            EMClient.getInstance().chatManager()
                                .ackMessageRead(message.from, message.msgId)
                        }
                    }
                } else {
                    Log.e("apex", "发送群组ack " + message.msgId)
                    IMMessageHelper.get().sendAckMessage(message)
                }
            }
        } catch (e: HyphenateException) {
        }

        // Owner and VIP badges are reset to gone before being decided, so a recycled row never
        // keeps a badge from an earlier message.
        if (message.chatType == EMMessage.ChatType.Chat) {
            nickName?.gone()
            tvOwner?.gone()
            tvVip?.gone()
        } else {
            nickName?.visible()
            tvOwner?.gone()
            tvVip?.gone()
            ivCompetition?.gone()
            val group = EMClient.getInstance().groupManager().getGroup(message.conversationId())
            group?.let {
                // The group owner gets the owner tag; other senders are looked up in the
                // issuer-member map keyed by the owner, and their member level picks the badge
                // style.
                if (it.owner == message.from) {
                    tvOwner?.visible()
                    tvVip?.gone()
                } else {
                    tvOwner?.gone()
                    val issuerMembers =
                        IMHelper.get().getIssuerMembers(group.owner)
                    if (issuerMembers?.containsKey(message.from) == true) {
                        val issuerMemberBean = issuerMembers[message.from]
                        issuerMemberBean?.let { member ->
                            when (member.member) {
                                1 -> {
                                    tvVip?.text = context.getString(R.string.kol_type_1)
                                    tvVip?.setTextColor(context.getColor(R.color.black_1e006c))
                                    tvVip?.background =
                                        context.getDrawable(R.drawable.bg_blue_ebe3ff_4)
                                    tvVip?.visible()
                                }

                                2 -> {
                                    tvVip?.text = context.getString(R.string.kol_type_2)
                                    tvVip?.setTextColor(context.getColor(R.color.black_4b3d00))
                                    tvVip?.background =
                                        context.getDrawable(R.drawable.bg_gold_ffec9b_4)
                                    tvVip?.visible()
                                }

                                // Level 3 formats the member's lifeMemberDays into the label
                                // string; any level outside 1 to 3 leaves the badge hidden.
                                3 -> {
                                    val tvString =
                                        String.format(
                                            context.getString(R.string.time_east_member_days),
                                            member.lifeMemberDays
                                        )
                                    tvVip?.text = tvString
                                    tvVip?.setTextColor(context.getColor(R.color.gole_c29c00))
                                    tvVip?.background =
                                        context.getDrawable(R.drawable.bg_black_311f1f_4)
                                    tvVip?.visible()
                                }

                                else -> {
                                    tvVip?.gone()
                                }
                            }
                        }
                    }
                }

            }
            // Only the first entry of the sender's icon list is shown, loaded through Glide into
            // ivCompetition after the image path is appended to a fixed base address.
            val userIcons = IMHelper.get().getUserIcons()
            if (userIcons.containsKey(message.from)) {
                val icons = userIcons[message.from]
                if (!icons.isNullOrEmpty()) {
                    val ntIcon = icons[0]
                    ivCompetition?.let {
                        it.visible()
                        Glide.with(context)
                            .asBitmap()
                            .load("https://assets.example/prod/" + ntIcon.icon)
                            .into(it)
                    }
                }
            }
        }

        showReadView()
        onSetUpView()
        setListener()
        handleMessage()
    }

    abstract fun onSetUpView()


    /**
     * Read state applies only to sent messages with SUCCESS status; every other case hides the
     * whole read area. One-to-one chats switch between the unread and read icons using isAcked.
     */
    private fun showReadView() {
        if (message.direct() === EMMessage.Direct.SEND) {
            if (message.status() === EMMessage.Status.SUCCESS) {
                readView?.visible()
                if (message.chatType == EMMessage.ChatType.Chat) {
                    if (message.isAcked) {
                        setRead(View.GONE, View.VISIBLE)
                    } else {
                        setRead(View.VISIBLE, View.GONE)
                    }
                } else {
                    // Group receipts count every member except the sender. For example, with 10
                    // members and 9 acks the all-read icon shows; with 3 acks the circle shows 3 /
                    // 9 ≈ 0.33. Zero acks shows the unread icon, and if the group is not found
                    // locally the icons are left unchanged.
                    if (message.isNeedGroupAck) {
                        if (message.groupAckCount() > 0) {
                            val groupInfo =
                                EMClient.getInstance().groupManager().getGroup(message.to)
                            groupInfo?.let {
                                val groupCount = it.memberCount
                                if (message.groupAckCount() == groupCount - 1) {
                                    setRead(View.GONE, View.VISIBLE, View.GONE) //用户全读
                                } else {
                                    setRead(View.GONE, View.GONE, View.VISIBLE)
                                    pcView?.setPercentage(message.groupAckCount() / (groupCount - 1).toFloat())
                                }
                            }
                        } else {
                            setRead(View.VISIBLE, View.GONE)
                        }
                    } else {
                        readView?.gone()
                    }
                }
            } else {
                readView?.gone()
            }
        } else {
            readView?.gone()
        }
    }


    /**
     * Called on every bind, so each handler is replaced and reads message and mPosition at click
     * time rather than capturing stale values.
     */
    open fun setListener() {
        reSend?.setOnClickListener {
            itemClickListener.onReSend(message, mPosition)
        }
        contentLayout?.setOnClickListener {
            itemClickListener.onLayoutClick(
                message,
                mPosition
            )
        }

        // Tapping the read area toggles selection in multi-select mode; otherwise it opens the ack
        // details for group messages only.
        readView?.setOnClickListener {
            if (isMultiple) {
                itemClickListener.onLayoutClick(
                    message,
                    mPosition
                )
            } else {
                if (message.chatType == EMMessage.ChatType.GroupChat) {
                    itemClickListener.onAckClick(message)
                }
            }
        }
        header?.setOnClickListener {
            if (isMultiple) {
                itemClickListener.onLayoutClick(
                    message,
                    mPosition
                )
            } else {
                itemClickListener.onAvatarClick(message)
            }
        }

        // Long press on another member's avatar in a group calls onAvatarLongClick. Returning true
        // consumes the event in all cases, so no click fires after a long press.
        header?.setOnLongClickListener {
            if (!isMultiple) {
                if (message.from != EMClient.getInstance().currentUser) {
                    //不能@自己啊
                    if(message.chatType == EMMessage.ChatType.GroupChat)
                        itemClickListener.onAvatarLongClick(message)
                }

            }
            return@setOnLongClickListener true
        }

    }

    fun addMessageCallbackListener(messageListener: TimeMessageCallbackListener?) {
        messageCallbackListener = messageListener
    }

    /**
     * The callback records which message it was created for, because the holder may be rebound to
     * another message before the SDK reports back. The current status is applied on the next
     * main-loop turn, after setUpView returns.
     */
    private fun handleMessage() {
        message.setMessageStatusCallback(ChatCallBack().also { it.sentMessage = message })
        mainThreadHandler.post {
            when (message.status()) {
                EMMessage.Status.CREATE -> onMessageCreate()
                EMMessage.Status.SUCCESS -> onMessageSuccess()
                EMMessage.Status.FAIL -> onMessageError()
                EMMessage.Status.INPROGRESS -> onMessageInProgress()
                else -> EMLog.e(TAG, "default status")
            }
        }
    }

    private fun onMessageCreate() {
        setStatus(View.VISIBLE, View.GONE)
    }

    /**
     * After a successful send the read area is recomputed, because showReadView hides it for
     * messages that are not yet SUCCESS.
     */
    open fun onMessageSuccess() {
        setStatus(View.GONE, View.GONE)
        showReadView()
    }

    fun onMessageError() {
        setStatus(View.GONE, View.VISIBLE)
    }

    open fun onMessageInProgress() {
        setStatus(View.VISIBLE, View.GONE)
    }

    /**
     * The first argument controls the spinner and the second the resend icon; each status handler
     * passes a matching pair.
     */
    private fun setStatus(progressVisible: Int, reSendVisible: Int) {
        progressBar?.visibility = progressVisible
        reSend?.visibility = reSendVisible
    }


    /**
     * pcRead defaults to GONE, so two-argument calls always hide the percentage circle.
     */
    private fun setRead(unRead: Int, read: Int, pcRead: Int = View.GONE) {
        ivUnread?.visibility = unRead
        ivReaded?.visibility = read
        pcView?.visibility = pcRead
    }

    /**
     * The label is hidden only when a previous message exists and is close in time. The first row,
     * or a row with a null preMessage, always shows it.
     */
    private fun setTimestamp(preMessage: EMMessage?) {
        if (mPosition == 0) {
            timeStamp?.visibility = View.VISIBLE
            timeStamp?.text = message.msgTime.formatChatTimeAgo(context)
        } else {
            if (preMessage != null && isHideTimeStamp(
                    message.msgTime,
                    preMessage.msgTime
                )
            ) {
                timeStamp?.visibility = View.GONE
            } else {
                timeStamp?.visibility = View.VISIBLE
                timeStamp?.text = message.msgTime.formatChatTimeAgo(context)
            }
        }
    }

    /**
     * Uses the absolute difference, so order does not matter. For example, times 100000 and 80000
     * give a difference of 20000, which is below 30000, so the label is hidden; at 130000 and
     * 100000 the difference is exactly 30000 and the label shows.
     */
    private fun isHideTimeStamp(msgTime: Long, preMsgTime: Long): Boolean {
        var diff: Long = msgTime - preMsgTime
        if (diff < 0) {
            diff = -diff
        }
        return if (diff < 30000) {
            true
        } else {
            false
        }
    }

    /**
     * An inner class, so it reaches the holder's current message, handler and listener. The UI is
     * updated only when sentMessage is still the message bound to the row; otherwise only the
     * listener is told.
     */
    inner class ChatCallBack : EMCallBack {
        var sentMessage: EMMessage? = null

        /**
         * The listener always gets the sent message, even after the row has been rebound, so
         * callers can update their data for it.
         */
        override fun onSuccess() {
            mainThreadHandler.post {
                val sent = sentMessage ?: message
                messageCallbackListener?.onMessageSendSuccess(sent)
                if (sent === message) onMessageSuccess()
            }
        }

        /**
         * Known codes show a fixed resource string, and any other code shows the SDK's error text
         * if it is non-null. The toast appears whether or not the row still shows this message.
         */
        override fun onError(code: Int, error: String?) {
            mainThreadHandler.post {
                // Error codes reported by the IM SDK when sending fails
                when (code) {
                    215 ->
                        ToastUtils.showShort(context.getString(R.string.you_mute_tips))

                    507 ->
                        ToastUtils.showShort(context.getString(R.string.open_all_mute_tips))

                    602, 606 ->
                        ToastUtils.showShort(context.getString(R.string.is_no_longer_member_of_the_group))

                    else -> {
                        error?.let { ToastUtils.showShort(error) }
                    }
                }
                if ((sentMessage ?: message) === message) onMessageError()
            }
        }

        /**
         * Every progress report, whatever its value, only switches the row to in-progress; the
         * percentage is not displayed here.
         */
        override fun onProgress(progress: Int, status: String?) {
            mainThreadHandler.post { if ((sentMessage ?: message) === message) onMessageInProgress() }
        }
    }

    companion object {
        private const val TAG = "ChatRowHolder"
    }
}
