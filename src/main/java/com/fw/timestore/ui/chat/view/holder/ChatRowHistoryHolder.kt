/*
 * Renders a forwarded chat-history row. onSetUpView parses the JSON list stored under the
 * message's record_info extension into ChatCollectBean items, shows the first item's sourceTitle
 * as the origin, and turns the items into one-line previews. initView must run before onSetUpView
 * and setListener, because both use the lateinit views it binds. The message, context, isMultiple
 * and mPosition values come from ChatRowHolder.
 */
package com.fw.timestore.ui.chat.view.holder

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.ui.chat.bean.ChatCollectBean
import com.fw.timestore.ui.chat.interfaces.MessageListItemClickListener
import com.fw.timestore.utils.gson
import com.google.gson.reflect.TypeToken

class ChatRowHistoryHolder(  view: View,
                             itemClickListener: MessageListItemClickListener,
                             context: Context) :
    ChatRowHolder(view, itemClickListener, context) {

    private lateinit var historyContent1: TextView
    private lateinit var historyContent2: TextView
    private lateinit var recordCard: LinearLayout
    private lateinit var tvFrom: TextView

    override fun initView() {
        super.initView()
        historyContent1 = itemView.findViewById(R.id.tv_history_1)
        historyContent2 = itemView.findViewById(R.id.tv_history_2)
        recordCard = itemView.findViewById(R.id.ll_record_card)
        tvFrom = itemView.findViewById(R.id.tv_from)
    }

    override fun onSetUpView() {
        // str first holds the raw JSON, then is reused for each preview line.
        var str: String = message.ext()["record_info"] as String
        val builder = gson(true)
        // The anonymous TypeToken subclass gives Gson the full List<ChatCollectBean> type, which
        // erased generics would otherwise lose, and the result is declared nullable.
        val list: List<ChatCollectBean>? = builder.fromJson(str, object : TypeToken<List<ChatCollectBean>>() {}.type)
        if (!list.isNullOrEmpty()) {
            tvFrom.text = list[0].sourceTitle
        }
        if (list != null) {
            // i tracks the index of collectBean, so list[i] below is the same item.
            var i = 0
            for (collectBean in list) {
                // Type codes of the collected messages: 1 text, 2 image, 3 video, 4 audio, 5 card, 6 history
                when (collectBean.type) {
                    2 -> {
                        str = "${list[i].nickname}:[${context.resources.getString(R.string.image)}]"
                    }
                    1 -> {
                        // Only trailing newlines are trimmed, so "hi\n\n" from Ann becomes Ann:hi.
                        str = "${list[i].nickname}:${list[i].text?.trimEnd('\n')}"
                    }
                    4 -> {
                        str = "${list[i].nickname}:[${context.resources.getString(R.string.audio)}]"
                    }
                    5 -> {
                        str = "${list[i].nickname}:[${context.resources.getString(R.string.card)}]"
                    }
                    3 -> {
                        str = "${list[i].nickname}:[${context.resources.getString(R.string.video)}]"
                    }
                    6 -> {
                        str = "${list[i].nickname}:[${context.resources.getString(R.string.chat_item_history)}]"
                    }
                    else -> {
                        // An unknown type code gives an empty line rather than skipping the item.
                        str = ""
                    }
                }
                // Item 0 fills the first line and every later item writes the second, so with
                // three items the second line ends up showing item 2.
                if (i == 0) {
                    historyContent1.text = str
                } else {
                    historyContent2.text = str
                }
                i += 1
            }
        }
    }

    override fun setListener() {
        super.setListener()
        // In multi-select mode a tap on the card goes to onLayoutClick; otherwise it goes to
        // onClick.
        if (isMultiple){
            recordCard.setOnClickListener { itemClickListener.onLayoutClick(message,mPosition) }
        }else{
            recordCard.setOnClickListener { itemClickListener.onClick(message,mPosition) }
        }
        // The lambda returns onLongClick's Boolean, which tells Android whether the long press was
        // consumed.
        recordCard.setOnLongClickListener {
            itemClickListener.onLongClick(message,mPosition,recordCard)
        }
    }
}
