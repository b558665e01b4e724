/*
 * Shows chat search results as rows of avatar, name, message text and formatted time, and opens
 * the chat screen on tap. Rows are read straight from the list passed in, by position. Each bound
 * row gets a click listener that builds an Intent to ChatActivity carrying that row's id, its
 * matched message id and a fixed group-chat type.
 */
package com.fw.timestore.ui.chat.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.ui.chat.activity.ChatActivity
import com.fw.timestore.ui.chat.bean.ChatSearchBean
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.TimeFormatUtils
import com.fw.timestore.utils.setUrlCircle

/**
 * The adapter keeps the caller's list rather than a copy, so later edits to it appear only after
 * the caller notifies the adapter.
 */
class ChatMembersAdapter(private val chatList: ArrayList<ChatSearchBean>):
    RecyclerView.Adapter<ChatMembersAdapter.ViewHolder>(){

    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view){
        val membersIcon:ImageView = view.findViewById(R.id.iv_item_chat_search_members_icon)
        val membersName:TextView = view.findViewById(R.id.tv_item_chat_search_members_name)
        val membersContent:TextView = view.findViewById(R.id.tv_item_chat_search_members_content)
        val membersTime:TextView = view.findViewById(R.id.tv_item_chat_search_members_time)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chat_search_members,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.membersName.text = chatList[position].name
        holder.membersIcon.setUrlCircle(chatList[position].icon)
        holder.membersContent.text = chatList[position].context
        holder.membersTime.text = TimeFormatUtils.stampToDate(chatList[position].time)
        holder.itemView.setOnClickListener {
            val intent = Intent(it.context, ChatActivity::class.java)
            // The user provider may be absent or may find no profile. The nickname extra is added
            // only when a profile is found, and it holds the row's own name, not the profile's.
            val userProfile = IMHelper.get().getUserProvider()?.getUser(chatList[position].id)
            if (userProfile != null) {
                intent.putExtra("nickName", chatList[position].name)
            }
            intent.putExtra("id", chatList[position].id)
            // The type is the same for every row, whatever the id refers to.
            intent.putExtra("type", "groupChat")
            // The matched message id travels under search_msgId alongside the chat id.
            intent.putExtra("search_msgId", chatList[position].msgId)
            it.context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return chatList.size
    }

}
