package com.fw.timestore.ui.chat.activity

import android.util.DisplayMetrics
import android.util.Log
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import br.com.evdalor.emojilibrary.view.EmojiEditText
import br.com.evdalor.emojilibrary.view.EmojiKeyboard
import com.bumptech.glide.Glide
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityChatBinding
import com.fw.timestore.ui.chat.ChatViewModel
import com.fw.timestore.ui.chat.RecordHandler
import com.fw.timestore.ui.chat.adapter.ChatListAdapter
import com.fw.timestore.ui.chat.bean.IMUserBean
import com.fw.timestore.ui.chat.bean.IssuerMemberBean
import com.fw.timestore.ui.quotation.fragment.trade.BinanceViewModel
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.MmkvDB
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.gson
import com.fw.timestore.utils.visible
import com.fw.timestore.widget.ItemDecoration
import com.google.gson.reflect.TypeToken
import com.hyphenate.EMMessageListener
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMConversation.EMConversationType
import com.hyphenate.chat.EMGroup
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMMessage.ChatType
import com.hyphenate.util.EMLog
import com.ogaclejapan.smarttablayout.SmartTabLayout
import org.json.JSONException
import org.json.JSONObject

/**
 * Chat screen for both single and group conversations; the "type" extra decides which one.
 */
class ChatActivity : MyBaseActivity<ActivityChatBinding>() {

    /**
     * -1 until initView runs, then 0 for a single chat and 1 for a group chat.
     */
    private var jumpType = -1
    private val mContext = this
    private var isSaveCardMs = false  //是否是保存卡片后发送消息
    internal var isOwner = false
    private lateinit var mType: EMConversationType
    private lateinit var mChatType: ChatType
    private lateinit var mId: String
    private var searchMsgId: String = ""
    internal lateinit var chatViewModel: ChatViewModel
    internal lateinit var mAdapter: ChatListAdapter
    private lateinit var emojiKeyboard: EmojiKeyboard
    private lateinit var recordHandler: RecordHandler
    private  var screenHeight = 0

    internal lateinit var linearLayoutManager: LinearLayoutManager
    internal lateinit var conversation: EMConversation
    private var unReadCount = 0
    private lateinit var viewModel: BinanceViewModel
    internal val atUserList = mutableListOf<IMUserBean>()
    private val atMsgList = mutableListOf<String>()
    private var cardType: Int = 0
    private var shareInfo: String = ""
    private var shareCode: String = ""
    private var chatType: String = ""
    private val msgListener = object : EMMessageListener {
        override fun onMessageReceived(messages: MutableList<EMMessage>?) {
        }
    }


    // Reads the intent extras, fills the header for a single or group chat, then sets up
    // the message list, the emoji keyboard, voice recording and the view models.
    override fun initView() {
        mId = intent.getStringExtra("id") ?: ""
        findViewById<TextView>(R.id.tv_name)?.text = intent.getStringExtra("nickName")
        isSaveCardMs = intent.getBooleanExtra("isSaveCardMs", false)
        shareInfo = intent.getStringExtra("shareInfo") ?: ""
        shareCode = intent.getStringExtra("shareCode") ?: ""
        // -1 when the extra is absent.
        cardType = intent.getIntExtra("cardType", -1)
        chatType = intent.getStringExtra("type") ?: ""
        // Any other value, including a missing extra read as "", opens the screen as a group chat.
        if (chatType == "chat") {
            jumpType = 0
            mType = EMConversationType.Chat
            mChatType = ChatType.Chat

            IMHelper.get().userProvider?.getUser(mId)?.apply {
                if (remark.isNotEmpty()) {
                    findViewById<TextView>(R.id.tv_name)?.text = remark
                } else {
                    findViewById<TextView>(R.id.tv_name)?.text =
                        if (remark.isEmpty()) nickName else remark
                }
            }


            findViewById<TextView>(R.id.tv_to_info).visible()
            val str=MmkvDB.get().issuerMembers
            val issuerMembers: Map<String, IssuerMemberBean>? = gson(true).fromJson(
                str, object : TypeToken<MutableMap<String?, IssuerMemberBean?>?>() {}.type
            )
            // A null map from an absent or empty stored string skips the badge entirely.
            if (issuerMembers?.containsKey(mId) == true) {
                val member = issuerMembers[mId]
                if (member != null) {

                    // The badge is shown first; the else branch below hides it again for member
                    // levels other than 1 to 3.
                    mViewBinding?.tvMemberVip?.visible()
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
                            // Level 3 is the only badge whose text is built from data, formatting
                            // lifeMemberDays into the string resource.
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
            val userIcons = IMHelper.get().userIcons
            if (userIcons.containsKey(mId)) {
                val list = userIcons[mId]
                if (list != null) {
                    if (list.isNotEmpty()) {
                        // Only the first icon in the user's list is shown.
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
            getProfileDetail()
        } else {
            jumpType = 1
            mType = EMConversationType.GroupChat
            mChatType = ChatType.GroupChat
            IMHelper.get().getGroupInfo(mId, true)  // 刷新群信息
            // 尝试从provider取群信息
            val group = IMHelper.get().userProvider?.getGroup(mId)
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
                if (conversation.extField != null && conversation.extField.isNotEmpty()) {
                    val json = conversation.extField
                    var groupName = ""
                    // Malformed extField JSON is ignored, and the header keeps the nickName from
                    // the intent.
                    try {
                        val jsonObj: JSONObject = JSONObject(json)
                        groupName = jsonObj.optString("groupName")

                        // An empty groupName also leaves the header unchanged.
                        if (groupName.isNotEmpty()) {
                            findViewById<TextView>(R.id.tv_name)?.text = groupName
                        }
                        EMLog.e("ChatActivity", "group == null, id: $mId, groupName:${groupName}")
                    } catch (e: JSONException) {
                    }
                }
            }

            findViewById<TextView>(R.id.tv_to_info).gone()
            val mGroup = EMClient.getInstance().groupManager().getGroup(mId)
            if (mGroup != null) {
                var owner = mGroup.owner
                if (IMHelper.get().getIssuerMembers(owner) == null) {
                    getIssuerMembers(owner)
                } else {
                    val cTimeStamp = IMHelper.get().getIssuerMembersTimeStamp(owner)
                    // Refetches the issuer members when no timestamp is cached or the cached one
                    // is more than 3600000 ms (one hour) old.
                    if (cTimeStamp == null || (System.currentTimeMillis() - cTimeStamp) > 3600000) {
                        getIssuerMembers(owner)
                    }
                }
                // Compares the group owner with the logged-in user's chatId; the result drives
                // owner-only behaviour elsewhere in this activity.
                isOwner = owner == SharedPreferenceUtils.getUserInfo().data?.chatId
                getGroupMute(mId)
            } else {
                EMClient.getInstance().groupManager()
                    .asyncGetGroupFromServer(mId, object : EMValueCallBack<EMGroup?> {
                        override fun onSuccess(group: EMGroup?) {
                            runOnUiThread {
                                // mAdapter is lateinit and set by initAdapter below, so a callback
                                // that ran before that would throw.
                                mAdapter.notifyDataSetChanged()
                                if (group != null) {
                                    // A group with no owner returns early, so isOwner stays false
                                    // and the mute state is not fetched.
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
                            // Only error codes 600 and 606 close the screen with the "group not
                            // exist" toast; any other error leaves it open and skips the owner and
                            // mute setup.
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

        initViewModel()    //初始化 ViewModel
        initAdapter()      //初始化 Adapter
        initRefreshLayout()

        intent.getStringExtra("search_msgId")?.let { searchMsgId = it }

        conversation =
            EMClient.getInstance().chatManager().getConversation(mId, mType, true)
        // Read before markAllMessagesAsRead further down, which clears the unread count this value
        // keeps.
        unReadCount = conversation.unreadMsgCount
        if (mType == EMConversationType.GroupChat) {
            atMsgList.clear()
            // Copies the @-mention list before it is removed from the conversation, so the
            // mentions are kept for this screen while the stored marker is dropped.
            atMsgList.addAll(IMHelper.get().getConversationAtList(conversation))
            if (atMsgList.isNotEmpty()) {
                IMHelper.get().removeConversationAt(conversation)
            }
        }

        emojiKeyboard = EmojiKeyboard(
            this,
            findViewById<EmojiEditText>(R.id.et_emoji)!!,
            findViewById<ViewPager>(R.id.emoji_viewpager),
            findViewById<SmartTabLayout>(R.id.emoji_tabs),
            findViewById<ImageButton>(R.id.backspace)
        )

        linearLayoutManager = LinearLayoutManager(mContext)
        // Messages are laid out top to bottom and are not anchored to the end of the list.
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
        // With no search target, the normal local history loads; otherwise loading centres on the
        // searched message.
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
        conversation.markAllMessagesAsRead()
        // The member list is only fetched for groups, since single chats have no members to
        // mention.
        if (mChatType  == ChatType.GroupChat) {
            chatViewModel.fetchGroupMember(mId)
        }
        // Starts each opening of the screen with no selected @ users.
        atUserList.clear()
        initDialog()
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        // Stored in pixels of the default display.
        screenHeight = dm.heightPixels

        viewModel = ViewModelProvider(this).get(BinanceViewModel::class.java)
        setObserve()
    }

}
