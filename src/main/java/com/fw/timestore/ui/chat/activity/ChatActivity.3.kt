package com.fw.timestore.ui.chat.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityChatBinding
import com.fw.timestore.ui.chat.ChatViewModel
import com.fw.timestore.ui.chat.adapter.ChatListAdapter
import com.fw.timestore.ui.chat.adapter.GroupAtListAdapter
import com.fw.timestore.utils.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import android.view.KeyEvent

class ChatActivity  : MyBaseActivity<ActivityChatBinding>() {
 
    val mContext = this
 
    lateinit var mId: String
 
    private var searchMsgId: String = ""
 
    var mStartMsgId: String? = null
 
    private var jumpType = -1
     
    lateinit var mType: EMConversation.EMConversationType
     
    private lateinit var mChatType: EMMessage.ChatType

    lateinit var chatViewModel: ChatViewModel

    lateinit var mAdapter: ChatListAdapter
 
    lateinit var conversation: EMConversation
 
    lateinit var bottomSheetDialog: BottomSheetDialog
    
    private lateinit var atListAdapter: GroupAtListAdapter
    
    private fun initViewModel() {
        chatViewModel = ViewModelProvider(mContext).get(ChatViewModel::class.java)
        chatViewModel.historyMsgData.observe(this) {
            if (it) {
                // The whole list is replaced with every message in the conversation rather than
                // appended to. The conversation must already be set.
                val data = conversation.getAllMessages()
                mAdapter.setNewData(data)
                if (mAdapter.data.isNotEmpty()) scrollToTheBottom()
                showTipsView()
            }

        }

        chatViewModel.moreMsg.observe(this) {
            if (it.state) {
                val data = conversation.getAllMessages()
                mAdapter.setNewData(data)
                if (mAdapter.data.isNotEmpty()) moveToPosition(it.position)
                // The paging start id moves forward only when the page load succeeds.
                mStartMsgId = it.startMsgId
            } else {
                ToastUtils.showShort(getString(com.fw.timestore.R.string.no_more_message))
            }
            // The refresh spinner stops whether or not older messages were found.
            findViewById<SwipeRefreshLayout>(com.fw.timestore.R.id.refresh).isRefreshing = false
        }

    }

    private fun initDialog() {
        bottomSheetDialog = BottomSheetDialog(mContext, com.fw.timestore.R.style.BottomSheetDialogTheme)
        val bottomSheetView = LayoutInflater.from(mContext).inflate(com.fw.timestore.R.layout.dialog_group_member_at_list, null)
        bottomSheetDialog.setContentView(bottomSheetView)
        // Outside taps are ignored, so the back button is the on-screen way to close the sheet and
        // hide the keyboard.
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        val rvList = bottomSheetView.findViewById<RecyclerView>(uni.app.R.id.rv_list)
        atListAdapter = GroupAtListAdapter()
        // mId is lateinit, so this dialog must be built only after getConfig has set it. Otherwise
        // reading it throws UninitializedPropertyAccessException.
        atListAdapter.groupId = mId
        rvList.layoutManager = LinearLayoutManager(mContext)
        rvList.adapter = atListAdapter

        val ivBack = bottomSheetView.findViewById<ImageView>(uni.app.R.id.iv_back)
        val tvChoose = bottomSheetView.findViewById<TextView>(uni.app.R.id.tv_choose)
        val etSearch = bottomSheetView.findViewById<EditText>(uni.app.R.id.et_search)

        ivBack.setOnClickListener {
            bottomSheetDialog.dismiss()
            hideSoftKeyboard(etSearch)
        }

        etSearch.setOnClickListener {
            showKeyboard(etSearch)
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                atListAdapter.filter.filter(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Returning false leaves the event unconsumed, so the IME's default handling still runs
        // after the keyboard is hidden.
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

        atListAdapter.setOnItemClickListener(GroupAtItemClickListener(etSearch,this))

    }
    

    /**
     * Extras are read again so that a reused activity switches to the conversation in the new
     * intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        getConfig(intent)
    }

    private fun getConfig(intent: Intent?) {
        intent?.let {
            // A missing id becomes an empty string, so mId is always set once an intent is read.
            mId = it.getStringExtra("id")?:""
            findViewById<TextView>(com.fw.timestore.R.id.tv_name)?.text = it.getStringExtra("nickName")

            // Any type other than "chat", including a missing extra, is treated as a group
            // conversation.
            if (it.getStringExtra("type") == "chat") {
                jumpType = 0
                mType = EMConversation.EMConversationType.Chat
                mChatType = EMMessage.ChatType.Chat
            } else {
                jumpType = 1
                mType = EMConversation.EMConversationType.GroupChat
                mChatType = EMMessage.ChatType.GroupChat
            }

            it.getStringExtra("search_msgId")?.let {
                searchMsgId = it
            }

            Log.e("apex", "searchMsgId:$searchMsgId")

            // Without a search message id, the local history loads. With one, the list loads
            // around that message so it can be shown.
            if (searchMsgId.isEmpty()) getLocalMessages() else loadAndMoveToSearchMsg(searchMsgId)

        }
    }

   

    private fun initRefreshLayout() {
        findViewById<SwipeRefreshLayout>(com.fw.timestore.R.id.refresh).setColorSchemeResources(com.fw.timestore.R.color.red_ff4c00)
        findViewById<SwipeRefreshLayout>(com.fw.timestore.R.id.refresh).setOnRefreshListener {
            getMoreMessages()
        }
    }

    
}
