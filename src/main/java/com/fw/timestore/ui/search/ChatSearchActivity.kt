/*
 * Searches one Hyphenate conversation's local message store by keyword and lists the text matches,
 * with a search-history panel shown while the box is empty. initView reads the intent extras and
 * picks the conversation id, its type and an optional sender filter. setListener wires the input
 * box, the search key, the clear button and the member and time filters. searchKeywords queries
 * the database, then looks up each sender's profile through the view model and appends rows as
 * those calls return. searchGeneration lets a newer search discard older callbacks. Clicking a row
 * opens ChatActivity at that message and saves the keyword to history.
 */
package com.fw.timestore.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.evdalor.emojilibrary.view.EmojiEditText

import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityChatSearchBinding
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.chat.activity.ChatActivity
import com.fw.timestore.ui.chat.activity.MembersSearchActivity
import com.fw.timestore.ui.chat.adapter.ChatSearchAdapter
import com.fw.timestore.ui.chat.bean.ChatSearchBean
import com.fw.timestore.ui.search.history.SearchHistoryFragment
import com.fw.timestore.ui.search.history.SearchHistoryManager
import com.fw.timestore.ui.search.interfaces.SearchHistoryListener
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.KeyboardUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.toPx
import com.fw.timestore.utils.visible
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMTextMessageBody

/**
 * 聊天界面搜索页
 */
 class ChatSearchActivity : MyBaseActivity<ActivityChatSearchBinding>() {
    // 历史记录搜索等
    private var searchHistoryFragment: Fragment? = null

    // 当前 Fragment
    private var mCurrentFragment: Fragment? = null

    // 历史记录搜索封装管理类
    private lateinit var searchHistoryManager: SearchHistoryManager


    /**
     * Defaults to one-to-one; initView switches it to GroupChat for group conversations.
     */
    private var mChatType = EMConversation.EMConversationType.Chat // 会话类型
    /**
     * Set only in the group-search branch of initView, and only passed on to
     * MembersSearchActivity.
     */
    private var mIds: String? = "" // 人员列表

    /**
     * Conversation id given to getConversation; in the group-member case initView replaces it with
     * the group id.
     */
    private var mId: String? = "" // 单聊id 群聊id
    private var mGroupId: String? = ""

    private lateinit var mAdapter: ChatSearchAdapter
    /**
     * Shared by every profile callback of the current search and by the clear button; the adapter
     * holds this same list.
     */
    private var mSearchList: ArrayList<ChatSearchBean> = ArrayList()

    /**
     * Set only by the keyboard search action and cleared after a result is opened, so each such
     * search is saved to history at most once.
     */
    private var keywords = "" // 记录搜索关键词

    /**
     * Sender filter; when empty, searchMsgFromDB receives null and matches every sender.
     */
    private var fromId = ""

    /**
     * Each search takes the next number, and a profile callback adds its row only if no later
     * search has started.
     */
    private var searchGeneration = 0 // 当前搜索序号


    override fun getViewBinding(): ActivityChatSearchBinding {
        return ActivityChatSearchBinding.inflate(layoutInflater)
    }
    override fun initView() {

        mSearchList.clear()
        // Both extras are read first, because the branch below may swap their roles.
        mId = intent.getStringExtra("id")
        mGroupId = intent.getStringExtra("groupId")

        // 如果是单聊 或群聊
        if ("person" == intent.getStringExtra("chatType")) {
            // Searching a person's messages has no member filter, so that entry is hidden.
            val llSearchFromUser = findViewById<LinearLayout>(R.id.ll_search_from_user)
            llSearchFromUser.gone()
            // 个人搜索
            if (mGroupId.isNullOrEmpty()) { // 单聊
                // With no group id, mId stays the user id and the one-to-one conversation is
                // searched.
                mChatType = EMConversation.EMConversationType.Chat
            } else { // 群聊
                mChatType = EMConversation.EMConversationType.GroupChat
                // A member inside a group: for id=u1 and groupId=g1, fromId becomes u1 and mId
                // becomes g1, so only u1's messages in g1 match.
                fromId = intent.getStringExtra("id") ?: ""
                mId = intent.getStringExtra("groupId")

            }
        } else { // 群搜索

            val llSearchFromUser = findViewById<LinearLayout>(R.id.ll_search_from_user)
            // Group search offers the member filter, so the time filter gets a start margin of 6
            // (converted by toPx) to sit beside it.
            llSearchFromUser.visible()
            // 群聊天记录
            mIds = intent.getStringExtra("ids")

            mChatType = EMConversation.EMConversationType.GroupChat
            //设置 ll_search_from_time 的属性
            val params = (findViewById<LinearLayout>(R.id.ll_search_from_time).layoutParams) as ViewGroup.MarginLayoutParams
            params.marginStart = 6.toPx()
            findViewById<LinearLayout>(R.id.ll_search_from_time).layoutParams = params
        }

        //适配器的 recycleview
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_chat_search).layoutManager = layoutManager

        // 显示搜索历史
        searchHistoryManager = SearchHistoryManager(this)
        // The history panel is shown at start only when saved chat history exists.
        if (searchHistoryManager.getChatSearchHistory().size > 0) {
            showHistory()
        }


    }

    // 根据关键词搜索环信的单聊或群聊数据
    private fun searchKeywords(keywords: String) {
        // The counter rises before the empty check, so even an empty search discards callbacks
        // still pending.
        val generation = ++searchGeneration
        if (keywords.isEmpty()){
            findViewById<RecyclerView>(R.id.rv_chat_search).gone()
            findViewById<LinearLayout>(R.id.ll_chat_search_content_no).visible()
        }else{
            // 获取当前会话 ，通过关键字从本地 db 中获取数据
            val conversation = EMClient.getInstance().chatManager().getConversation(mId, mChatType, true)
            // Looks for the keyword in message content, returning at most 400 messages, limited to
            // fromId when one is set.
            val searchMessages = conversation.searchMsgFromDB(keywords, -1, 400, if (fromId.isEmpty()) null else fromId, EMConversation.EMSearchDirection.UP, EMConversation.EMMessageSearchScope.CONTENT)
            Log.i("=====", "mId:$mId keywords:$keywords $searchMessages")
            // A non-empty result only decides visibility; the list can still stay empty if every
            // hit is non-text, comes from "admin", or its lookup fails.
            if (searchMessages.isNotEmpty()) {
                findViewById<RecyclerView>(R.id.rv_chat_search).visible()
                findViewById<LinearLayout>(R.id.ll_chat_search_content_no).gone()
                // The list is cleared at once, and rows are added later in the order the lookups
                // finish, not in database order.
                mSearchList.clear()
                for (bean in searchMessages){
                    if (bean.body is EMTextMessageBody){
                        val body = bean.body as EMTextMessageBody
                        // Messages sent by "admin" are skipped and produce no row.
                        if (bean.from != "admin"){
                            // One profile lookup is started per matching message, so a search can
                            // start up to 400 of them.
                            launchAndCollect({ mViewModel.getPersonInfo(bean.from.toString()) }){
                                onSuccess = {
                                    if(generation == searchGeneration && !it.isNullOrEmpty()){
                                        // Only the first profile in the result is used for the
                                        // row's id, avatar and nickname.
                                        mSearchList.add(ChatSearchBean(it[0].uid,it[0].userAvatar,it[0].nickName,body.message,bean.msgTime.toString(),bean.msgId))
                                        // The adapter is rebuilt and the click listener attached
                                        // again on every callback, so the newest keyword is used
                                        // for highlighting.
                                        mAdapter =  ChatSearchAdapter(mSearchList,keywords)
                                        setOnClickListener()
                                        findViewById<RecyclerView>(R.id.rv_chat_search).adapter = mAdapter
                                        mAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                findViewById<RecyclerView>(R.id.rv_chat_search).gone()
                findViewById<LinearLayout>(R.id.ll_chat_search_content_no).visible()
            }
        }
    }

    // 点击 条目事件
    fun setOnClickListener(){
        //recycle view 的点击事件
        val context: Context = this
        // One Intent is shared by all clicks on this adapter; each click overwrites its extras
        // before starting the activity.
        val intent = Intent(context, ChatActivity::class.java)
        mAdapter.setOnSearchItemClickListener(object :ChatSearchAdapter.OnSearchItemClickListener{
            override fun onItemClick(msgId: String) {
                val id = mId
                // With a null conversation id, a click does nothing.
                if (id != null) {
                    intent.putExtra("id", id)
                    if (mChatType == EMConversation.EMConversationType.GroupChat) {
                                    intent.putExtra("type", "groupChat")
                                    // 群名字
                                    val group = IMHelper.get().getUserProvider()?.getGroup(id)
                                    // Falls back to the raw id when no local group record (or
                                    // name) exists.
                                    intent.putExtra("nickName", group?.groupName ?: id)

                    } else {

                        // Plain one-to-one results open ChatActivity in "chat" mode.
                        intent.putExtra("type", "chat")
                        //根据ID 在本地查询出相应的数据，获取昵称
                        val user = IMHelper.get().getUserProvider()?.getUser(id)
                        // Falls back to the raw id when no local user record (or name) exists.
                        intent.putExtra("nickName", user?.nickName ?: id)
                    }
                    // Tells ChatActivity which message to jump to.
                    intent.putExtra("search_msgId", msgId)
                    // keywords is empty after a history-tag search or after a previous click, so
                    // in those cases nothing is saved.
                    if (keywords.isNotEmpty()) {
                        searchHistoryManager.saveChatSearchHistory(keywords)
                    }
                    keywords = ""
                    startActivity(intent)
                }

            }
        })
    }

    // 显示历史数据
    private fun showHistory() {
        // The fragment is made once and reused, with type 2 passed as its argument.
        if (searchHistoryFragment == null) {
            searchHistoryFragment = SearchHistoryFragment()
            val bundle = Bundle()
            bundle.putInt("type", 2)
            searchHistoryFragment?.arguments = bundle
        }
        val historyFragment = searchHistoryFragment
        if (historyFragment != null) {
            // Shows the fragment first, then attaches the listener again on every call.
            replace(historyFragment, "search_history")

            (historyFragment as SearchHistoryFragment).setOnHistoryTagOnClickListener(object : SearchHistoryListener {
                override fun onSearchHistoryTagClick(tag: String) {
                    if (tag.isNotEmpty()){
                        // setText fires the TextWatcher, which hides the history panel and shows
                        // the result list.
                        findViewById<EmojiEditText>(R.id.eet_search_content).setText(tag)
                        val textLength = tag.length
                        // Posting the cursor move runs it after the new text is applied, so the
                        // cursor ends after the tag.
                        findViewById<EmojiEditText>(R.id.eet_search_content).post {
                            findViewById<EmojiEditText>(R.id.eet_search_content).setSelection(textLength)
                        }
                        searchKeywords(tag)
                        // Unlike the search-key path, this leaves keywords unchanged.
                        findViewById<FrameLayout>(R.id.fl_fragment).visibility = View.GONE
                    }

                }

                // Clearing history closes the panel and brings up the keyboard so the user can
                // type.
                override fun onSearchHistoryClearClick() {
                    findViewById<FrameLayout>(R.id.fl_fragment).visibility = View.GONE
                    KeyboardUtils.showKeyboard(this@ChatSearchActivity,findViewById(R.id.eet_search_content))
                }
            })
            findViewById<FrameLayout>(R.id.fl_fragment).visibility = View.VISIBLE
        }
    }

    private fun replace(fragment: Fragment, tag: String) {
        // Calling again with the current fragment does nothing; otherwise the previous one is
        // hidden, not removed.
        if (mCurrentFragment != fragment) {
            val transaction = supportFragmentManager.beginTransaction()
            if (mCurrentFragment != null) {
                transaction.hide(mCurrentFragment!!)
            }
            mCurrentFragment = fragment

            // The fragment is added to the container only the first time; later calls just show
            // it.
            if (!fragment.isAdded) {
                transaction.add(uni.app.R.id.fl_fragment, fragment, tag).show(fragment).commit()
            } else {
                transaction.show(fragment).commit()
            }
        }
    }



    override fun setListener() {
        // 返回事件
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            this.finish()
        }

        // 添加搜索框文本输入事件
        findViewById<EmojiEditText>(R.id.eet_search_content).addTextChangedListener(object : TextWatcher {
            // 文本输入前的数据
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // 文本输入中的数据
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { // 根据搜索框内容改变删除按钮的显示状态
                Log.i("tag", s.toString())
                // The delete icon shows only while the box has text.
                val length = s.toString().length
                if (length > 0) {
                    findViewById<ImageView>(R.id.iv_search_delete).visible()
                } else {
                    findViewById<ImageView>(R.id.iv_search_delete).gone()
                }
                // Typing never searches by itself; it only switches between the result list and
                // the history panel.
                if (s.toString().isNotEmpty()) {
                    findViewById<FrameLayout>(R.id.fl_fragment).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.rv_chat_search).visibility = View.VISIBLE
                } else {
                    findViewById<FrameLayout>(R.id.fl_fragment).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.rv_chat_search).visibility = View.GONE
                    // An empty box also hides the no-result view, so only the history panel stays
                    // visible.
                    findViewById<LinearLayout>(R.id.ll_chat_search_content_no).gone()
                }
            }

             // 文本输入后的数据
            override fun afterTextChanged(s: Editable?) {
            }
        })

        findViewById<EmojiEditText>(R.id.eet_search_content).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    val searchContent: String =  findViewById<EmojiEditText>(R.id.eet_search_content).text.toString()
                    // An empty box uses up the search key without searching.
                    if (TextUtils.isEmpty(searchContent)) return true
                    findViewById<FrameLayout>(R.id.fl_fragment).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.rv_chat_search).visibility = View.VISIBLE
                    // Stored before searching so that a later click on a result can save it to
                    // history.
                    keywords = searchContent
                    searchKeywords(searchContent)
                    return true
                }
                // Other editor actions are left to the default handling.
                return false
            }
        })


        // 清空输入框数据
        findViewById<ImageView>(R.id.iv_search_delete).setOnClickListener {
            // Clearing the text fires the TextWatcher, which returns to the history view.
            findViewById<EmojiEditText>(R.id.eet_search_content).setText("")
            mSearchList.clear()
            // The adapter exists only after the first profile callback of some search, so this
            // check is needed.
            if (this::mAdapter.isInitialized){
                mAdapter.notifyDataSetChanged()
            }
        }

        // 按照成员搜索
        findViewById<LinearLayout>(R.id.ll_search_from_user).setOnClickListener{
            val context: Context = this
            val intent = Intent(context, MembersSearchActivity::class.java)
            intent.putExtra("inType", "search")
            // Hands the member ids and the conversation id to the member picker.
            intent.putExtra("ids", mIds)
            intent.putExtra("id", mId)
            startActivity(intent)
        }

        // 按照时间搜索
        findViewById<LinearLayout>(R.id.ll_search_from_time).setOnClickListener{
            val context: Context = this
            val intent = Intent(context, SearchFromTimeActivity::class.java)
            intent.putExtra("id", mId)
            // The chat type is passed as "chat" or "group", together with the sender filter, which
            // may be empty.
            intent.putExtra("chatType", if (mChatType == EMConversation.EMConversationType.Chat) "chat" else "group")
            intent.putExtra("fromId", fromId)
            startActivity(intent)
        }

    }
}
