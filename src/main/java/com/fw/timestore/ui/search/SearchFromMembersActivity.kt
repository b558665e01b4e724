/*
 * Lists the text messages that one member sent in one chat. initView reads the chat id, member id,
 * nickname and avatar from the intent extras and queries the chat SDK's local store for that
 * member's text messages. It fills a RecyclerView with them, latest first, or shows an empty-state
 * layout when the query returns nothing.
 */
package com.fw.timestore.ui.search

import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivitySearchFromMembersBinding
import com.fw.timestore.ui.chat.adapter.ChatMembersAdapter
import com.fw.timestore.ui.chat.bean.ChatSearchBean
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody

class SearchFromMembersActivity : MyBaseActivity<ActivitySearchFromMembersBinding>() {
    override fun getViewBinding(): ActivitySearchFromMembersBinding =
        ActivitySearchFromMembersBinding.inflate(layoutInflater)

    /**
     * Intent extras, each defaulting to an empty string when absent.
     */
    private var chatId : String = ""
    private var uId : String = ""
    private var nickName  : String = ""
    private var userAvatar  : String = ""
    private val chatList = ArrayList<ChatSearchBean>()
    private lateinit var mAdapter : ChatMembersAdapter


    override fun initView() {

        findViewById<RecyclerView>(R.id.rv_search_from_members).layoutManager=LinearLayoutManager(this)
        chatId = intent.getStringExtra("chatId") ?: ""
        uId = intent.getStringExtra("uId") ?: ""
        nickName = intent.getStringExtra("nickName") ?: ""
        userAvatar = intent.getStringExtra("userAvatar") ?: ""

        Log.i("======", "uid:${uId} chatId:${chatId}")

        // A missing conversation leaves list null, which leads to the empty-state branch below.
        val conversation = EMClient.getInstance().chatManager().getConversation(chatId)
        // The query passes -1 as the timestamp, 400 as the maximum count and uId as the sender,
        // and searches in the UP direction.
        val list = conversation?.searchMsgFromDB(
            EMMessage.Type.TXT, -1, 400, uId, EMConversation.EMSearchDirection.UP
        )

        if (list != null && list.isNotEmpty()) {
            findViewById<RecyclerView>(R.id.rv_search_from_members).visible()
            findViewById<LinearLayout>(R.id.ll_chat_content_no).gone()
            for (index in list.indices) {
                val message = list[index]
                // Only messages with a text body are kept, even though the query already asks for
                // the TXT type.
                if (message.body !is EMTextMessageBody) {
                    continue
                }
                findViewById<RecyclerView>(R.id.rv_search_from_members).visible()
                val messageBody = message.body as EMTextMessageBody
                Log.i("=====", "message: ${messageBody.message},time: ${message.msgTime}")
                // Every row carries the same member id, avatar and nickname from the extras; only
                // the text, time and message id come from the message itself.
                chatList.add(ChatSearchBean(uId, userAvatar, nickName, messageBody.message, message.msgTime.toString() ,message.msgId))
                if (chatList.size > 1) {
                    // The comparator puts e2 before e1, so the latest time comes first. time is
                    // the string form of msgTime, so the values are compared as strings.
                    chatList.sortWith { e1, e2 -> compareValues(e2.time, e1.time) }
                }

                // A new adapter is built and attached for each kept message, so the last one holds
                // the full sorted list.
                mAdapter = ChatMembersAdapter(chatList)
                findViewById<RecyclerView>(R.id.rv_search_from_members).adapter=mAdapter
                mAdapter.notifyDataSetChanged()
            }

        }else{
            findViewById<RecyclerView>(R.id.rv_search_from_members).gone()
            findViewById<LinearLayout>(R.id.ll_chat_content_no).visible()
        }

    }

    override fun setListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
    }
}
