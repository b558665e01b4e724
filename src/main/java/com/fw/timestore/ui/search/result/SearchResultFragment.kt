/*
 * Shows the results of one keyword search across three sources: cached friends matched by
 * nickname, cached groups matched by name, and locally stored text messages. initView gives each
 * source its own RecyclerView and adapter, then runs updateSearchKeyword when a query argument is
 * present. updateSearchKeyword fills the adapters and toggles each section layout, the spacers
 * between sections and the empty-result text. setListener turns a click in any section into a
 * ChatActivity launch carrying id, type and name extras, and onReceiveEvent redraws the visible
 * sections when user info changes.
 */
package com.fw.timestore.ui.search.result

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentSearchResultBinding
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.ui.chat.activity.ChatActivity
import com.fw.timestore.ui.chat.bean.IMGroupBean
import com.fw.timestore.ui.chat.bean.IMUserBean
import com.fw.timestore.ui.search.interfaces.SearchResultListener
import com.fw.timestore.ui.search.result.adapter.SearchResultGroupAdapter
import com.fw.timestore.ui.search.result.adapter.SearchResultHistoryAdapter
import com.fw.timestore.ui.search.result.adapter.SearchResultUserAdapter
import com.fw.timestore.utils.IMHelper
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMTextMessageBody

class SearchResultFragment : MyBaseFragment<FragmentSearchResultBinding>() {

    /**
     * Holds the keyword read from the arguments; it stays empty until initView finds arguments.
     */
    private var query: String = ""

    /**
     * These are assigned only in initView; if setListener or updateSearchKeyword runs first,
     * Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var resultUserAdapter: SearchResultUserAdapter
    private lateinit var resultGroupAdapter: SearchResultGroupAdapter
    private lateinit var resultHistoryAdapter: SearchResultHistoryAdapter

    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentSearchResultBinding = FragmentSearchResultBinding.inflate(inflater, viewGroup, false)

    override fun initView() {
        // User and group results scroll horizontally, while message history scrolls vertically.
        requireView().findViewById<RecyclerView>(R.id.rl_user_list).layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        resultUserAdapter = SearchResultUserAdapter()
        requireView().findViewById<RecyclerView>(R.id.rl_user_list).adapter = resultUserAdapter
        requireView().findViewById<RecyclerView>(R.id.rl_group_list).layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        resultGroupAdapter = SearchResultGroupAdapter()
        requireView().findViewById<RecyclerView>(R.id.rl_group_list).adapter = resultGroupAdapter
        requireView().findViewById<RecyclerView>(R.id.rl_history_list).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        resultHistoryAdapter = SearchResultHistoryAdapter()
        requireView().findViewById<RecyclerView>(R.id.rl_history_list).adapter = resultHistoryAdapter
        // With no arguments no search runs, so every section keeps the visibility set in its
        // layout.
        arguments?.let {
            // A missing query key becomes an empty string, and contains("") is true for every
            // nickname and group name, so all cached friends and groups match.
            query = it.getString("query") ?: ""
            updateSearchKeyword(query)
        }
    }

    override fun setListener() {
        // Each click builds its own Intent, so no extra from an earlier click is carried over.
        resultUserAdapter.setSearchResultEvent(object : SearchResultListener {
            override fun onResultUserClick(
                conversationId: String,
                chatType: EMConversation.EMConversationType,
                bean: IMUserBean?
            ) {
                val intent = Intent(context, ChatActivity::class.java)
                intent.putExtra("id", conversationId)
                intent.putExtra("type", "chat")
                // bean may be null, and then the nickName extra is put as null.
                intent.putExtra("nickName", bean?.nickName)
                startActivity(intent)
            }
        })
        resultGroupAdapter.setSearchResultEvent(object : SearchResultListener {
            override fun onResultGroupClick(
                conversationId: String,
                chatType: EMConversation.EMConversationType,
                bean: IMGroupBean?
            ) {
                val intent = Intent(context, ChatActivity::class.java)
                intent.putExtra("id", conversationId)
                intent.putExtra("type", "groupChat")
                intent.putExtra("nickName", bean?.groupName)
                startActivity(intent)
            }
        })
        resultHistoryAdapter.setSearchResultEvent(object : SearchResultListener {
            override fun onResultChatHistoryClick(
                messageId: String,
                conversation: EMConversation
            ) {
                val intent = Intent(context, ChatActivity::class.java)
                // The display name is looked up by conversation id; if the provider or the user is
                // missing, no nickName extra is added at all.
                val user = IMHelper.get().getUserProvider()?.getUser(conversation.conversationId())
                if (user != null) {
                    intent.putExtra("nickName", user.nickName)
                }
                intent.putExtra("id", conversation.conversationId())
                // Any conversation type other than Chat is sent as groupChat.
                intent.putExtra(
                    "type",
                    if (conversation.type == EMConversation.EMConversationType.Chat) "chat" else "groupChat"
                )
                // Only history clicks set search_msgId, which carries the id of the matched
                // message.
                intent.putExtra("search_msgId", messageId)
                startActivity(intent)
            }
        })
    }

    /**
     * 创建
     */
    fun build(data: String): SearchResultFragment = SearchResultFragment().apply {
        // Returns a new fragment rather than configuring this one; initView on that instance reads
        // the query back under the same key.
        arguments = Bundle().apply { putString("query", data) }
    }

    /**
     * 更新搜索关键字
     */
    fun updateSearchKeyword(query: String) {
        // 搜索用户
        val userList: MutableList<SearchResultBean> = searchUser(query)
        // Example: with 0 users, 2 groups and 3 messages, the user section is hidden and the group
        // section is shown. user_group_space is hidden, group_history_space is shown and the empty
        // text is hidden.
        if (userList.isNotEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.cl_user_layout)?.visibility = View.VISIBLE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.cl_user_layout)?.visibility = View.GONE
        }
        resultUserAdapter.setNewData(userList)
        // 搜索群聊
        val groupList = searchGroup(query)
        if (groupList.isNotEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.cl_group_layout)?.visibility = View.VISIBLE
            // The spacer above the groups appears only when the user section above it has rows.
            if (resultUserAdapter.data.size == 0) {
                requireView().findViewById<View>(R.id.user_group_space)?.visibility = View.GONE
            } else {
                requireView().findViewById<View>(R.id.user_group_space)?.visibility = View.VISIBLE
            }
            resultGroupAdapter.setNewData(groupList)
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.cl_group_layout)?.visibility = View.GONE
        }
        // 搜索聊天记录
        val historyList: MutableList<SearchResultBean> = searchMessage(query)
        if (historyList.isNotEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.cl_chat_history_layout)?.visibility = View.VISIBLE
            // This spacer is hidden only when both sections above the history are empty.
            if (resultUserAdapter.data.size == 0 && groupList.isEmpty()) {
                requireView().findViewById<View>(R.id.group_history_space)?.visibility = View.GONE
            } else {
                requireView().findViewById<View>(R.id.group_history_space)?.visibility = View.VISIBLE
            }
            // The query is passed before the new rows, so the adapter already has it when they
            // bind.
            resultHistoryAdapter.searchText(query)
            resultHistoryAdapter.setNewData(historyList)
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.cl_chat_history_layout)?.visibility = View.GONE
        }
        // The empty-result text shows only when all three searches return nothing.
        if (resultUserAdapter.data.size == 0 && groupList.isEmpty() && historyList.isEmpty()) {
            requireView().findViewById<AppCompatTextView>(R.id.tv_empty_result)?.visibility = View.VISIBLE
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tv_empty_result)?.visibility = View.GONE
        }
    }

    override fun onReceiveEvent(event: EventMessage<*>?) {
        // A null event yields a null code, which matches no branch, so nothing is refreshed.
        when (event?.code) {
            EventCode.UPDATE_USER_INFO -> {
                //根据当前显示布局刷新
                if (requireView().findViewById<ConstraintLayout>(R.id.cl_user_layout)?.visibility == View.VISIBLE) {
                    // Only sections currently shown are redrawn; hidden ones are left as they are.
                    resultUserAdapter.notifyDataSetChanged()
                }
                if (requireView().findViewById<ConstraintLayout>(R.id.cl_group_layout)?.visibility == View.VISIBLE) {
                    resultGroupAdapter.notifyDataSetChanged()
                }
                if (requireView().findViewById<ConstraintLayout>(R.id.cl_chat_history_layout)?.visibility == View.VISIBLE) {
                    resultHistoryAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * 搜索用户
     */
    private fun searchUser(query: String): MutableList<SearchResultBean> {
        val resultList = mutableListOf<SearchResultBean>()
        val friendList = IMHelper.get().getFriendsCache()
        if (friendList.isNotEmpty()) {
            // Matching is a case-insensitive substring test, and each match keeps both the
            // friend's uid and the friend bean.
            val filterList = friendList.filter { it.nickName.contains(query, true) }
            filterList.forEach { friend ->
                resultList.add(SearchResultBean(friend.uid, friend))
            }
        }
        return resultList
    }

    /**
     * 搜索群聊
     */
    private fun searchGroup(query: String): MutableList<SearchResultBean> {
        val resultList = mutableListOf<SearchResultBean>()
        val groupList = IMHelper.get().getGroupsCache()
        if (groupList.isNotEmpty()) {
            val filterList = groupList.filter { it.groupName.contains(query, true) }
            // Only the group id is stored, while the group bean itself is not passed on.
            filterList.forEach { group ->
                resultList.add(SearchResultBean(group.groupId))
            }
        }
        return resultList
    }

    /**
     * 搜索聊天记录
     */
    private fun searchMessage(query: String): MutableList<SearchResultBean> {
        val resultList = mutableListOf<SearchResultBean>()
        // Searches the local database for message content containing the query, from any sender.
        // It reads at most 20 messages, going back from the current time.
        val emMessages = EMClient.getInstance().chatManager().searchMsgFromDB(query, System.currentTimeMillis(), 20, null, EMConversation.EMSearchDirection.UP, EMConversation.EMMessageSearchScope.CONTENT)
        val messages = emMessages.toMutableList()
        if (messages.isNotEmpty()) {
            // Messages from admin are skipped; return@forEach only ends this iteration and works
            // like continue.
            messages.forEach { message ->
                if (message.from == "admin") {
                    return@forEach
                }
                val messageBody = message.body
                if (messageBody is EMTextMessageBody) {
                    val messageContent = messageBody.message
                    // A message whose conversation cannot be loaded is dropped, so the result can
                    // hold fewer than the messages found.
                    val conversation = EMClient.getInstance().chatManager().getConversation(message.conversationId()) ?: return@forEach
                    resultList.add(
                        SearchResultBean(
                            message.from,
                            matchInfo = messageContent,
                            msgId = message.msgId,
                            time = message.msgTime,
                            conversation = conversation
                        )
                    )
                }
            }
            return resultList
        }
        // When the database returns no messages, a fresh empty list is returned.
        return mutableListOf()
    }

}
