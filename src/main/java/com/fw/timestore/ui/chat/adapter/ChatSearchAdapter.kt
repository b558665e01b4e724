/*
 * Lists messages that match a search keyword, each row showing avatar, sender name, date and the
 * message text with the keyword coloured red. The one keyword given at construction applies to
 * every row. Taps are not handled here: the row's message id, when it has one, is handed to the
 * listener set through setOnSearchItemClickListener.
 */
package com.fw.timestore.ui.chat.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.ui.chat.bean.ChatSearchBean
import com.fw.timestore.utils.TimeFormatUtils
import com.fw.timestore.utils.safeSetSpan
import com.fw.timestore.utils.setUrlCircle

class ChatSearchAdapter(val chatList:ArrayList<ChatSearchBean>,val keyword:String) :
    RecyclerView.Adapter<ChatSearchAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val membersIcon: ImageView = view.findViewById(R.id.iv_item_chat_search_icon)
        val membersName: TextView = view.findViewById(R.id.tv_item_chat_search_name)
        val membersContent: TextView = view.findViewById(R.id.tv_item_chat_search_content)
        val time:TextView = view.findViewById(com.fw.timestore.R.id.tv_time)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatSearchAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chat_search, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChatSearchAdapter.ViewHolder, position: Int) {
        holder.membersName.text = chatList[position].name
        holder.membersIcon.setUrlCircle(chatList[position].icon)
        holder.time.text = TimeFormatUtils.stampToYDDate(chatList[position].time)
        Log.i("====",keyword+" "+ chatList[position].context)
        // Highlight the first occurrence of the keyword in the message
        val spannableString = SpannableString(chatList[position].context)
        // indexOf is case-sensitive and finds only the first match. For example, context "see you
        // soon" with keyword "you" gives start 4 and end 7, so characters 4 to 6 are coloured.
        // With no match, start is -1.
        val start = chatList[position].context.indexOf(keyword)
        val end = start + keyword.length
        spannableString.safeSetSpan(ForegroundColorSpan(Color.RED), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Both spans cover the same range, and the exclusive flags keep text inserted at either
        // edge out of the spans.
        spannableString.safeSetSpan(StyleSpan(Typeface.NORMAL), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.membersContent.text = spannableString

        holder.itemView.setOnClickListener {
           // Rows with no msgId ignore the tap, and taps before a listener is set are dropped.
           chatList[position].msgId?.let {id->
               listener?.onItemClick(id)
           }

        }
    }

    override fun getItemCount(): Int {
        return chatList.size
    }
    private  var listener: OnSearchItemClickListener? = null

    fun setOnSearchItemClickListener(searchItemClickListener: OnSearchItemClickListener){
        this.listener = searchItemClickListener
    }
    /**
     * Callback that receives the msgId of the tapped result row.
     */
    interface OnSearchItemClickListener {
        fun onItemClick(msgId: String)
    }
}
