/*
 * Binds a text chat message into its row: an optional quoted-reply line, an optional announcement
 * label, and the message text with @-mentions turned into colored, tappable spans. onSetUpView
 * reads the message's ext map and attributes to decide what is visible and what text to show.
 * setListener sends taps to the shared MessageListItemClickListener. In multi-select mode taps go
 * to onLayoutClick; otherwise they go to onClick or onReplyClick.
 */
package com.fw.timestore.ui.chat.view.holder

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.fw.timestore.R
import com.fw.timestore.ui.chat.AtClickableSpan
import com.fw.timestore.ui.chat.bean.ChatReplyBean
import com.fw.timestore.ui.chat.interfaces.MessageListItemClickListener
import com.fw.timestore.utils.gson
import com.fw.timestore.utils.safeSetSpan
import com.fw.timestore.utils.WebLinkUtils
import com.hyphenate.chat.EMTextMessageBody

import com.google.gson.reflect.TypeToken

class ChatRowTxtHolder(
    view: View,
    itemClickListener: MessageListItemClickListener,
    context: Context
) : ChatRowHolder(view, itemClickListener, context) {
    private lateinit var content: TextView
    private lateinit var replyText: TextView
    private lateinit var announcementText: TextView
    /**
     * Id of the quoted message. It is set only when a reply payload parses, and the reply tap
     * outside multi-select forwards it to onReplyClick.
     */
    private var replyId: String? = null
    private lateinit var textLinearLayout: LinearLayout

    override fun initView() {
        super.initView()
        content = itemView.findViewById(R.id.tv_text)
        replyText = itemView.findViewById(R.id.tv_reply_text)
        textLinearLayout = itemView.findViewById(R.id.ll_text)
        announcementText = itemView.findViewById(R.id.tv_announcement_text)
    }

    override fun onSetUpView() {
        // Only an ext "type" of "reply" shows the quote line. Its "message" ext value is turned
        // back into a string and parsed as a ChatReplyBean.
        if (message.ext()["type"] != null && message.ext()["type"] == "reply") {
            replyText.visibility = View.VISIBLE
            val reply = message.ext()["message"]
            val replyBean = gson(true).fromJson<ChatReplyBean>(
                reply.toString(),
                object :
                    TypeToken<ChatReplyBean>() {}.type
            )
            replyBean?.let {
                val reText = StringBuilder()
                // Uses the nickname, or "from" when the nickname is empty, then the quoted text
                // without trailing newlines. For example, nickname "" with from "u1" and msg
                // "hi\n" gives "u1: hi".
                reText.append(it.ext.nickname.ifEmpty { it.from }).append(": ")
                    .append(it.msg?.trimEnd('\n'))
                replyText.text = reText.toString()
                replyId = it.id
            }
        } else {
            replyText.visibility = View.GONE
        }

        // The announcement label has no text of its own here; only its visibility follows the ext
        // "type".
        if (message.ext()["type"] != null && message.ext()["type"] == "announcement") {
            announcementText.visibility = View.VISIBLE
        } else {
            announcementText.visibility = View.GONE
        }

        val textBody = message.body as EMTextMessageBody
        val text = textBody.message

        // 👇 显示 message 文本
        if (message.getBooleanAttribute("is_edit", false)) {
            content.text = text + context.getString(R.string.message_status_edited)
        } else {
            content.text = text
        }

        // 👇 用 at 属性处理 @ 富文本
        try {
            // The "at" attribute is expected to be an array of objects with "id" and "name". Any
            // exception while reading it is swallowed, so content keeps the plain text set above.
            val atArray = message.getJSONArrayAttribute("at")
            if (atArray != null && atArray.length() > 0) {
                // Spans are built on the raw text, and an edited mark is appended after them.
                val richText = SpannableStringBuilder(text)
                for (i in 0 until atArray.length()) {
                    val obj = atArray.getJSONObject(i)
                    val userId = obj.getString("id")
                    val name = obj.getString("name")
                    val atKeyword = "@$name"
                    // Only the first occurrence of "@name" is styled. A name that does not appear
                    // in the text is skipped without a span.
                    val start = text.indexOf(atKeyword)
                    if (start >= 0) {
                        // 蓝色 @名字
                        val span = ForegroundColorSpan(context.getColor(R.color.blue_429af1))
                        richText.safeSetSpan(
                            span,
                            start,
                            start + atKeyword.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // 可点击跳转
                        richText.safeSetSpan(
                            AtClickableSpan(
                                context,
                                userId,
                                message.conversationId(),
                                isMultiple
                            ),
                            start,
                            start + atKeyword.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
                // The transparent highlight hides the press color on the span.
                content.movementMethod = LinkMovementMethod.getInstance()
                content.highlightColor = ContextCompat.getColor(context, R.color.transparent)
                if (message.getBooleanAttribute("is_edit", false)) {
                    richText.append(context.getString(R.string.message_status_edited))
                }
                // Replaces the plain text only when the array was non-empty.
                content.text = richText
            }
        } catch (_: Exception) {
            // ignore
        }

        // Runs after the final text has been set, so it sees the mention spans and the edited
        // mark.
        val webLinkUtils = WebLinkUtils()
        webLinkUtils.interceptHyperLink(content, context)
    }


    override fun setListener() {
        super.setListener()
        if (isMultiple) {
            content.setOnClickListener {
                itemClickListener.onLayoutClick(message, mPosition)
            }
            replyText.setOnClickListener {
                itemClickListener.onLayoutClick(message, mPosition)
            }
            announcementText.setOnClickListener {
                itemClickListener.onLayoutClick(message, mPosition)
            }
        } else {
            content.setOnClickListener {
                itemClickListener.onClick(message, mPosition)
            }
            announcementText.setOnClickListener {
                itemClickListener.onClick(message, mPosition)
            }
            replyText.setOnClickListener {
                // Does nothing until a reply payload has set replyId.
                replyId?.let { it1 -> itemClickListener.onReplyClick(it1) }
            }
        }
        // Returning true consumes the long press, so no click fires after it. The layout's
        // listener returns whatever onLongClick returns.
        content.setOnLongClickListener {
            itemClickListener.onLongClick(message, mPosition, textLinearLayout)
            true
        }
        textLinearLayout.setOnLongClickListener {
            itemClickListener.onLongClick(message, mPosition, textLinearLayout)
        }
    }
}
