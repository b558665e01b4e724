/*
 * Runs the long-press menu actions for one message at a given adapter position. Each action runs
 * inside chatActivity's scope, so activity members such as mPopupArrow, mAdapter and replyBean are
 * read and set directly. Reply builds a ChatReplyBean and a preview text, while delete and recall
 * go to the Hyphenate chat manager with callback objects. Copy, forward, collect, multi-select and
 * edit hand off to the clipboard, another activity or activity methods. Most actions dismiss the
 * popup at the end, but forwarding does not.
 */
package com.fw.timestore.ui.chat.activity

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import br.com.evdalor.emojilibrary.view.EmojiEditText
import com.fw.timestore.R
import com.fw.timestore.dialog.PopChatMore
import com.fw.timestore.ui.chat.bean.ChatReplyBean
import com.fw.timestore.ui.chat.bean.ReplyExt
import com.fw.timestore.utils.ClipboardUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.visible
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVideoMessageBody
import com.hyphenate.chat.EMVoiceMessageBody

/**
 * Actions of the long-press menu shown on a chat message.
 */
class ChatMessageMoreListener(
    private val chatActivity: ChatActivity,
    private val message: EMMessage,
    private val position: Int
) : PopChatMore.OnItemClickListener {

    override fun onReply(): Unit = chatActivity.run {
        findViewById<LinearLayout>(R.id.ll_replay)?.visible()
        var msgContent = ""
        var msgUrl = ""
        // Picks the preview text by body type. Text uses the message itself, and media uses a
        // bracketed label plus the "url" attribute. Custom bodies use a label chosen by
        // custom_type, with "" for unknown types, and any other body type leaves both values
        // empty.
        when {
            message.body is EMTextMessageBody -> {
                msgContent = (message.body as EMTextMessageBody).message.trimEnd(*charArrayOf())
            }
            message.body is EMVideoMessageBody -> {
                msgContent = "[${resources.getString(R.string.video)}]"
                msgUrl = message.getStringAttribute("url")
            }
            message.body is EMImageMessageBody -> {
                msgContent = "[${resources.getString(R.string.image)}]"
                msgUrl = message.getStringAttribute("url")
            }
            message.body is EMVoiceMessageBody -> {
                msgContent = "[${resources.getString(R.string.audio)}]"
                msgUrl = message.getStringAttribute("url")
            }
            message.body is EMCustomMessageBody -> {
                msgContent = when {
                    message.getStringAttribute("custom_type", "") == "recordCard" -> {
                        "[${resources.getString(R.string.chat_item_history)}]"
                    }
                    message.getStringAttribute("custom_type", "") == "shareCard" -> {
                        "[${resources.getString(R.string.card)}]"
                    }
                    else -> {
                        ""
                    }
                }
            }
        }

        // The preview reads as the reply label, then the sender's "nickname" ext value, then the
        // content; a missing nickname key becomes the text "null" through string concatenation.
        val replayStr = resources.getString(R.string.item_my_comment_reply) + message.ext()["nickname"] + "" + msgContent
        // Stores the reply target on the activity. type is the enum name lowercased, so TXT gives
        // "txt", and chatType is "singleChat" only for one-to-one chats and "groupChat" otherwise.
        replyBean = ChatReplyBean(
            id = message.msgId,
            type = message.type.toString().lowercase(),
            chatType = if (message.chatType == EMMessage.ChatType.Chat) "singleChat" else "groupChat",
            msgContent,
            username = message.ext()["nickname"].toString(),
            to = message.to,
            from = message.from,
            ext = ReplyExt(
                message.ext()["avatarurl"].toString(),
                message.ext()["nickname"].toString(), msgUrl
            ),
            time = message.msgTime
        )

        findViewById<TextView>(R.id.tv_reply_content)?.text = replayStr
        mPopupArrow?.dismiss()

    }

    override fun onDelete(): Unit = chatActivity.run {
        val e_chat = EMClient.getInstance()
        val manager = e_chat.chatManager()
        // Deletes from the server in the conversation keyed by mId, and ConversationDeleteCallback
        // receives the outcome. The popup closes right away without waiting for it.
        val emConversation = manager.getConversation(mId)
        val list = arrayListOf(message.msgId)
        emConversation.removeMessagesFromServer(list, ConversationDeleteCallback(chatActivity, emConversation))
        mPopupArrow?.dismiss()
    }

    override fun onCopy(): Unit = chatActivity.run {
        // Only text messages are copied; for other types the popup still closes, with no toast.
        if (message.body is EMTextMessageBody) {
            val msgContent = (message.body as EMTextMessageBody).message.trimEnd(*charArrayOf())
            ClipboardUtils.copyTextToClipboard(this, msgContent)
            ToastUtils.showShort(getString(R.string.item_my_comment_copy_success))
        }
        mPopupArrow?.dismiss()
    }

    override fun retransmission(): Unit = chatActivity.run {
        // Passes the whole message as the "msg" extra. The popup is not dismissed here.
        startActivity(Intent(this, ChooseChatPersonActivity::class.java).apply {
            putExtra("msg", message)
        })
    }

    override fun collect(): Unit = chatActivity.run {
        collectMessage(mutableListOf(message))
        mPopupArrow?.dismiss()
    }

    override fun choice(): Unit = chatActivity.run {
        // Does nothing when multi-select is already on, and the popup stays open in that case.
        // Otherwise it enters multi-select, hides the keyboard, pre-selects this message and
        // redraws only its row.
        if (!mAdapter.isMultiple) {
            mAdapter.isMultiple = true;
            showChoiceView()
            hideSoftKeyboard(findViewById<EmojiEditText>(R.id.et_emoji), true)
            mPopupArrow?.dismiss()
            mAdapter.addChoiceData(message)
            mAdapter.notifyItemChanged(position)
        }
    }

    override fun revocation(): Unit = chatActivity.run {
        // A loading indicator is shown before the async recall, and RevocationCallback gets the
        // message and the activity to handle the result.
        showLoading()
        val e_chat = EMClient.getInstance()
        e_chat.chatManager().asyncRecallMessage(message, RevocationCallback(message, this))
        mPopupArrow?.dismiss()
    }

    override fun edit(): Unit = chatActivity.run {
        showEditView(message)
        mPopupArrow?.dismiss()
    }
}
