/*
 * Adapter that shows a list of Hyphenate EMMessage chat messages, choosing a row layout and holder
 * for each message from its sender, direction, message type and the "custom_type" ext value.
 * getItemViewType turns each message into one of the integer codes in the companion.
 * onCreateViewHolder then inflates the matching layout through getViewHolder, and onBindViewHolder
 * hands each holder its message, the message before it and the multi-select state. Two lists are
 * shared: mData, which setNewData replaces, and mChoiceData, which addChoiceData toggles and which
 * is cleared when isMultiple is switched off. itemClickListener must be assigned before the first
 * holder is created, because every holder constructor reads it.
 */
package com.fw.timestore.ui.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fw.timestore.R
import com.fw.timestore.bean.TimeMessageCallbackListener
import com.fw.timestore.ui.chat.interfaces.MessageListItemClickListener
import com.fw.timestore.ui.chat.view.holder.ChatRowHistoryHolder
import com.fw.timestore.ui.chat.view.holder.ChatRowHolder
import com.fw.timestore.ui.chat.view.holder.ChatRowImgHolder
import com.fw.timestore.ui.chat.view.holder.ChatRowRedPacketHolder
import com.fw.timestore.ui.chat.view.holder.ChatRowShareCardHolder
import com.fw.timestore.ui.chat.view.holder.ChatRowSystemHolder
import com.fw.timestore.ui.chat.view.holder.ChatRowTxtHolder
import com.fw.timestore.ui.chat.view.holder.ChatRowVideoHolder
import com.fw.timestore.ui.chat.view.holder.ChatRowVoiceHolder
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage

class ChatListAdapter : RecyclerView.Adapter<ChatRowHolder>() {

    /**
     * View-type codes used by both getItemViewType and getViewHolder, so each value must stay
     * distinct. Most kinds come as a SEND/REC pair, but DIRECT_SYSTEM_NOTIFY serves both
     * directions and is also the fallback code.
     */
    companion object {
        private const val DIRECT_TXT_SEND = 0
        private const val DIRECT_TXT_REC = 1
        private const val DIRECT_IMG_SEND = 2
        private const val DIRECT_IMG_REC = 3
        private const val DIRECT_VOICE_SEND = 4
        private const val DIRECT_VOICE_REC = 5
        private const val DIRECT_VIDEO_SEND = 6
        private const val DIRECT_VIDEO_REC = 7
        private const val DIRECT_CHAT_HISTORY_SEND = 8
        private const val DIRECT_CHAT_HISTORY_REC = 9
        private const val DIRECT_SYSTEM_NOTIFY = 10
        private const val DIRECT_RED_PACKAGE_SEND = 11
        private const val DIRECT_RED_PACKAGE_REC = 12
        private const val DIRECT_SHARE_CARD_SEND = 13
        private const val DIRECT_SHARE_CARD_REC = 14
    }

    /**
     * Reassigned from the parent on every onCreateViewHolder call. Reading it before the first
     * holder exists throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * Multi-select mode. Its setter drops the current selection when the mode is turned off, and
     * in both directions it rebinds every row so each holder redraws its selection state.
     */
    var isMultiple = false
        set(multiple) {
            field = multiple
            if (!multiple) {
                mChoiceData.clear()
            }
            // Uses a range change over all current rows rather than notifyDataSetChanged, so the
            // view types stay the same and only the bind runs again.
            notifyItemRangeChanged(0, mData.size)
        }
    /**
     * Passed into the constructor of every holder that getViewHolder builds, so it has to be set,
     * usually through addMessageListItemClickListener, before the list lays out its first row.
     */
    lateinit var itemClickListener: MessageListItemClickListener
    /**
     * May stay null. It is handed to each holder on every bind, so holders bound before
     * addMessageCallbackListener is called receive null.
     */
    private var messageCallbackListener: TimeMessageCallbackListener? = null
    /**
     * Messages in display order. The public data getter exposes this same list, so any outside
     * edit needs a matching notify call.
     */
    private val mData = ArrayList<EMMessage>()
    /**
     * Messages chosen in multi-select mode. Once it holds more than one message, it is kept sorted
     * by msgTime.
     */
    private val mChoiceData = ArrayList<EMMessage>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatRowHolder {
        context = parent.context
        return getViewHolder(parent, viewType)
    }

    override fun getItemCount() = mData.size

    /**
     * Each holder gets its own message plus the previous one, or null for the first row. For
     * example, position 3 receives mData[2]. The extra true argument is passed only when
     * multi-select is on and the message is currently chosen. Every other case uses the overload
     * without that argument.
     */
    override fun onBindViewHolder(holder: ChatRowHolder, position: Int) {
        if (mData.isNotEmpty()) {
            val item = getItem(position)
            holder.addMessageCallbackListener(messageCallbackListener)
            if (isMultiple) {
                // Membership is tested with EMMessage equality, the same test addChoiceData uses
                // to toggle entries.
                if (mChoiceData.contains(item)) {
                    holder.setUpView(
                        item, position, if (position == 0) null else mData[position - 1],
                        isMultiple, true
                    )
                } else {
                    holder.setUpView(
                        item, position,
                        if (position == 0) null else mData[position - 1], isMultiple
                    )
                }
            } else {
                holder.setUpView(
                    item, position,
                    if (position == 0) null else mData[position - 1], isMultiple
                )
            }
        }
    }

    private fun getItem(position: Int): EMMessage {
        return mData[position]
    }

    /**
     * Checks run in this order: the sender "admin" wins regardless of type, then direction, then
     * message type, then the custom_type ext value. For example, a received CUSTOM message whose
     * custom_type is "shareCard" yields DIRECT_SHARE_CARD_REC (14), while a sent TXT message
     * tagged "redenvelope" yields DIRECT_SYSTEM_NOTIFY (10). Because ext values are compared with
     * ==, a value that is not an equal String never matches.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        if (item.from == "admin") {//系统消息
            return DIRECT_SYSTEM_NOTIFY
        } else if (item.direct() == EMMessage.Direct.SEND) {
            when (item.type) {
                EMMessage.Type.TXT -> {
                    // A TXT message tagged "redenvelope" is drawn as a system notice, not as a
                    // red-packet row. Only CUSTOM messages with that tag get the red-packet
                    // layout.
                    if (item.ext()["custom_type"] == "redenvelope") {
                        return DIRECT_SYSTEM_NOTIFY
                    } else {
                        return DIRECT_TXT_SEND
                    }
                }
                EMMessage.Type.IMAGE -> {
                    return DIRECT_IMG_SEND
                }
                EMMessage.Type.VOICE -> {
                    return DIRECT_VOICE_SEND
                }
                EMMessage.Type.VIDEO -> {
                    return DIRECT_VIDEO_SEND
                }
                // When a CUSTOM custom_type matches none of these branches, control leaves the
                // when block and falls through to the default return at the end.
                EMMessage.Type.CUSTOM -> {
                    if (item.ext()["custom_type"] == "shareCard") {
                        return DIRECT_SHARE_CARD_SEND
                    } else if (item.ext()["custom_type"] == "redenvelope") {
                        return DIRECT_RED_PACKAGE_SEND
                    } else if (item.ext()["custom_type"] == "recordCard") {
                        return DIRECT_CHAT_HISTORY_SEND
                    } else if (item.ext()["custom_type"] == "recall" || item.ext()["custom_type"] == "newGroup") {
                        return DIRECT_SYSTEM_NOTIFY
                    } else if (item.ext()["custom_type"] == "second_return") {
                        return DIRECT_SYSTEM_NOTIFY
                    }
                }
                else -> {

                }
            }
        } else {
            when (item.type) {
                EMMessage.Type.TXT -> {
                    if (item.ext()["custom_type"] == "redenvelope") {
                        return DIRECT_SYSTEM_NOTIFY
                    } else {
                        return DIRECT_TXT_REC
                    }
                }
                EMMessage.Type.IMAGE -> {
                    return DIRECT_IMG_REC
                }
                EMMessage.Type.VOICE -> {
                    return DIRECT_VOICE_REC
                }
                EMMessage.Type.VIDEO -> {
                    return DIRECT_VIDEO_REC
                }
                EMMessage.Type.CUSTOM -> {
                    if (item.ext()["custom_type"] == "shareCard") {
                        return DIRECT_SHARE_CARD_REC
                    } else if (item.ext()["custom_type"] == "redenvelope") {
                        return DIRECT_RED_PACKAGE_REC
                    } else if (item.ext()["custom_type"] == "recordCard") {
                        return DIRECT_CHAT_HISTORY_REC
                    } else if (item.ext()["custom_type"] == "recall") {
                        return DIRECT_SYSTEM_NOTIFY
                    } else if (item.ext()["custom_type"] == "second_return") {
                        return DIRECT_SYSTEM_NOTIFY
                    } else if ((item.body as EMCustomMessageBody).event() == "chat_permission") {//开启好友聊天

                    }
                }
                else -> {

                }
            }
        }
        // Default for any message that no branch above returned for, such as a FILE or LOCATION
        // message or an unknown custom_type. It shows as a system notice row.
        return DIRECT_SYSTEM_NOTIFY
    }

    /**
     * Each code inflates its own layout with attachToRoot false, since RecyclerView attaches the
     * row itself. Send and receive codes share a holder class and differ only in layout. The else
     * branch repeats the system-notify case, so an unknown code still produces a usable row.
     */
    private fun getViewHolder(parent: ViewGroup, viewType: Int): ChatRowHolder {
        return when (viewType) {
            DIRECT_TXT_SEND -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.chat_row_txt_send, parent, false)
                ChatRowTxtHolder(view, itemClickListener, parent.context)
            }
            DIRECT_TXT_REC -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.chat_row_txt_receive, parent, false)
                ChatRowTxtHolder(view, itemClickListener, parent.context)
            }
            DIRECT_IMG_SEND -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.chat_row_img_send, parent, false)
                ChatRowImgHolder(view, itemClickListener, parent.context)
            }
            DIRECT_IMG_REC -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.chat_row_img_receive, parent, false)
                ChatRowImgHolder(view, itemClickListener, parent.context)
            }
            DIRECT_VOICE_SEND -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.chat_row_voice_send, parent, false)
                ChatRowVoiceHolder(view, itemClickListener, parent.context)
            }
            DIRECT_VOICE_REC -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.chat_row_voice_receive, parent, false)
                ChatRowVoiceHolder(view, itemClickListener, parent.context)
            }
            DIRECT_VIDEO_SEND -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.chat_row_video_send, parent, false)
                ChatRowVideoHolder(view, itemClickListener, parent.context)
            }
            DIRECT_VIDEO_REC -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.chat_row_video_receive, parent, false)
                ChatRowVideoHolder(view, itemClickListener, parent.context)
            }
            DIRECT_CHAT_HISTORY_SEND -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.chat_row_history_send, parent, false)
                ChatRowHistoryHolder(view, itemClickListener, parent.context)
            }
            DIRECT_CHAT_HISTORY_REC -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.chat_row_history_receive, parent, false)
                ChatRowHistoryHolder(view, itemClickListener, parent.context)
            }
            DIRECT_SYSTEM_NOTIFY -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.chat_row_system_notify, parent, false)
                ChatRowSystemHolder(view, itemClickListener, parent.context)
            }
            DIRECT_RED_PACKAGE_SEND -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.chat_row_red_packet_send, parent, false)
                ChatRowRedPacketHolder(view, itemClickListener, parent.context)
            }
            DIRECT_RED_PACKAGE_REC -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.chat_row_red_packet_receive, parent, false)
                ChatRowRedPacketHolder(view, itemClickListener, parent.context)
            }
            DIRECT_SHARE_CARD_SEND -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.chat_row_share_card_send, parent, false)
                ChatRowShareCardHolder(view, itemClickListener, parent.context)
            }
            DIRECT_SHARE_CARD_REC -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.chat_row_share_card_receive, parent, false)
                ChatRowShareCardHolder(view, itemClickListener, parent.context)
            }
            else -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.chat_row_system_notify, parent, false)
                ChatRowSystemHolder(view, itemClickListener, parent.context)
            }
        }
    }

    /**
     * Replaces any earlier listener rather than adding to it. It affects only holders bound after
     * this call, because the listener is passed along in onBindViewHolder.
     */
    fun addMessageCallbackListener(messageListener: TimeMessageCallbackListener?) {
        messageCallbackListener = messageListener
    }

    fun addMessageListItemClickListener(itemClickListener: MessageListItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Copies the given messages into mData, so later changes to the caller's list are not shown,
     * and then redraws everything. The current selection in mChoiceData is left untouched.
     */
    fun setNewData(messageList: List<EMMessage>) {
        mData.clear()
        mData.addAll(messageList)
        notifyDataSetChanged()
    }

    /**
     * Returns the live backing list, not a copy.
     */
    val data: MutableList<EMMessage>
        get() = mData

    /**
     * Toggles selection: calling it again with the same message removes it. New entries are
     * re-sorted by msgTime, so choosing messages with times 300 and then 100 leaves [100, 300]. It
     * does not notify the adapter, so the caller has to refresh the affected row.
     */
    fun addChoiceData(message: EMMessage) {
        if (mChoiceData.contains(message)) {
            mChoiceData.remove(message)
        } else {
            mChoiceData.add(message)
            if (mChoiceData.size > 1) {
                mChoiceData.sortBy { it.msgTime }
            }
        }
    }

    /**
     * Returns the live selection list, so changes made by the caller affect the selection state
     * that onBindViewHolder reads.
     */
    fun choiceData(): MutableList<EMMessage> {
        return mChoiceData
    }
}
