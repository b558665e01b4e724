/*
 * Renders a chat-list row for system-style messages, choosing what to show from the message's
 * "custom_type" extension attribute. onSetUpView picks one of four paths. Red-envelope notices get
 * an orange-coloured suffix. Recall notices name who withdrew a message and may offer an edit
 * action. Messages from "admin" are parsed as HTML with clickable user names, and the remaining
 * custom types map to string resources or to the "tips" and "chat_type" attributes. initView must
 * run before onSetUpView and setListener, because it resolves the three views they use; each tap
 * handler reports the message and its position to the shared item click listener.
 */
package com.fw.timestore.ui.chat.view.holder

import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fw.timestore.R
import com.fw.timestore.ui.chat.SystemClickableSpan
import com.fw.timestore.ui.chat.interfaces.MessageListItemClickListener
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.safeSetSpan
import com.fw.timestore.utils.visible
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import org.json.JSONObject

class ChatRowSystemHolder(view: View, itemClickListener: MessageListItemClickListener, context: Context) :
    ChatRowHolder(view, itemClickListener, context) {
    /**
     * Shown only for red-envelope rows; every other path hides it.
     */
    private var icon: ImageView? = null
    private var content: TextView? = null
    /**
     * Edit action, shown only for recall notices that carry non-empty "recall_content".
     */
    private var tvEdit: TextView? = null

    /**
     * Calls super first, then resolves the views; a layout missing one of these ids leaves the
     * field null, and the safe calls below then skip it.
     */
    override fun initView() {
        super.initView()
        icon = itemView.findViewById(R.id.iv_icon)
        content = itemView.findViewById(R.id.tv_content)
        tvEdit = itemView.findViewById(R.id.tv_edit)
    }

    override fun onSetUpView() {
        // Hidden at the start of every bind because holders are reused; only the recall path can
        // make it visible again.
        tvEdit?.gone()
        if (message.ext()["custom_type"] == "redenvelope") {
            icon?.visibility = View.VISIBLE
            // Defaults to true, so a message without the attribute is treated as finished.
            val complete = message.getBooleanAttribute("complete", true)
            // Casts the body to text and strips trailing newlines, so the endsWith checks and the
            // appended suffix line up with the visible end of the text.
            var msg = (message.body as EMTextMessageBody).message.trimEnd('\n')
            // In English mode only, the first matching ending or prefix rewrites the Chinese text;
            // later branches are not tried once one matches.
            if (SharedPreferenceUtils.language == "en_US") {
                if (msg.endsWith("领取了你的")) {
                    msg = msg.replace("领取了你的", " claimed your ")
                } else if (msg.endsWith("领取了你的红包")) {
                    msg = msg.replace("领取了你的红包", " claimed your Red packet")
                } else if (msg.endsWith("领取了你的红包,红包已被领完~")) {
                    msg = msg.replace("领取了你的红包,红包已被领完~", " claimed your Red packet, no red packets left")
                } else if (msg.endsWith("红包已被领完~")) {
                    msg = msg.replace("红包已被领完~", "no red packets left")
                } else if (msg.startsWith("你领取了") && msg.endsWith("发的") && !msg.startsWith("你领取了自己发的")) {
                    // Strips both markers and wraps the remainder, e.g. "你领取了Tom发的" becomes "You
                    // claimed Tom's ". The "own" case is excluded above so the next branch handles
                    // it.
                    msg = "You claimed " + msg.replace("你领取了", "").replace("发的", "") + "'s "
                } else if (msg.startsWith("你领取了自己发的")) {
                    msg = msg.replace("你领取了自己发的", "You claimed your own ")
                }
            }
            // The sender is the logged-in user.
            if (message.from == EMClient.getInstance().currentUser) {
                if (complete) {
                    // Only the first two characters of the suffix are coloured. With a
                    // 10-character msg and a 15-character suffix, newStr is 25 long and the span
                    // covers 10 to 12.
                    val suffix = context.getString(R.string.red_envelop) + "," +
                            context.getString(R.string.red_envelope_finish)
                    val newStr = msg + suffix

                    val span = SpannableString(newStr)
                    val color = context.getColor(R.color.orange_fa9d3b)
                    span.safeSetSpan(
                        ForegroundColorSpan(color),
                        newStr.length - suffix.length,
                        newStr.length - suffix.length + 2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    content?.text = span
                } else {
                    // The whole red_envelop string is coloured. With an 8-character msg and a
                    // 2-character string, the span covers 8 to 10.
                    val newStr = msg + context.getString(R.string.red_envelop)
                    val span = SpannableString(newStr)
                    val color = context.getColor(R.color.orange_fa9d3b)
                    span.safeSetSpan(
                        ForegroundColorSpan(color),
                        newStr.length - context.getString(R.string.red_envelop).length,
                        newStr.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    content?.text = span
                }
            } else {
                // In a one-to-one chat from someone else, the coloured suffix is added whatever
                // "complete" says.
                if (message.chatType == EMMessage.ChatType.Chat) {
                    val newStr = msg + context.getString(R.string.red_envelop)
                    val span = SpannableString(newStr)
                    val color = context.getColor(R.color.orange_fa9d3b)
                    span.safeSetSpan(
                        ForegroundColorSpan(color),
                        newStr.length - context.getString(R.string.red_envelop).length,
                        newStr.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    content?.text = span
                } else {
                    // In a group chat, a finished envelope shows the plain text with no suffix.
                    if (complete) {
                        content?.text = msg
                    } else {
                        val newStr = msg + context.getString(R.string.red_envelop)
                        val span = SpannableString(newStr)
                        val color = context.getColor(R.color.orange_fa9d3b)
                        span.safeSetSpan(
                            ForegroundColorSpan(color),
                            newStr.length - context.getString(R.string.red_envelop).length,
                            newStr.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        content?.text = span
                    }
                }
            }
        } else {

            // Every non-red-envelope path hides the icon.
            icon?.visibility = View.GONE
            if (message.ext()["custom_type"] == "recall") {
                // True when a "nickname" attribute exists and differs from the stored user's
                // nickName. The quoted nickname is then prefixed to the other-recall string;
                // otherwise the own-recall string is shown.
                val isMeRecall = (message.ext()["nickname"] != null
                        && message.getStringAttribute("nickname") != SharedPreferenceUtils.userInfo.data?.nickName!!)
                if (isMeRecall) {
                    content?.text =
                        "'" + message.ext()["nickname"] + "'" + context.resources.getString(R.string.chat_recall_other_msg)

                } else {
                    content?.text = context.resources.getString(R.string.chat_recall_my_msg)

                }
                // Defaults to "", so the edit action stays hidden unless recalled content was
                // stored; its tap reports the message and mPosition.
                val value = message.getStringAttribute("recall_content", "")
                if (value.isNotEmpty()) {
                    tvEdit?.visible()
                    tvEdit?.setOnClickListener {
                        itemClickListener.onClick(message, mPosition)
                    }
                }

            } else {
                // Admin messages may contain HTML markup and user names to link.
                if (message.from == "admin") {
                    var msg = (message.body as EMTextMessageBody).message

                    if (SharedPreferenceUtils.language == "en_US") {
                        if (msg.endsWith("加入群")) {
                            msg = msg.replace("加入群", "join group")
                        } else if (msg.endsWith("被群主移出群聊")) {
                            msg = msg.replace("被群主移出群聊", "remove group")
                        } else if (msg.endsWith("被群主移除群聊")) {
                            msg = msg.replace("被群主移除群聊", "remove group")
                        } else if (msg.endsWith("已成为终身时东会员")) {
                            msg = msg.replace("已成为终身时东会员", "become life member")
                        } else if (msg.endsWith("已成为包年会员")) {
                            msg = msg.replace("已成为包年会员", "become annual member")
                        } else if (msg.endsWith("已成为包月会员")) {
                            msg = msg.replace("已成为包月会员", "become monthly member")
                        }
                    }

                    // The Spanned read back from the view is what indexOf searches. The
                    // SpannableStringBuilder copy receives the clickable spans and is then set
                    // back as the text.
                    content?.text = Html.fromHtml(msg)
                    //获取 content 的 Spanned 内容
                    val text = content?.text
// 将 Spanned 转换为 SpannableStringBuilder 来设置 ClickableSpan
                    val sb = SpannableStringBuilder(content?.text)

                    try {
                        // "info" maps display text to a username. It may be nested under
                        // "nameValuePairs" or be the map itself, and the code handles both shapes.
                        if (message.ext().containsKey("info")) {
                            val info: JSONObject = message.getJSONObjectAttribute("info")
                            var map: JSONObject?
                            map = info.optJSONObject("nameValuePairs")
                            if (map == null) {
                                map = info
                            }

                            // Only the first occurrence of each key in the text becomes clickable.
                            val it = map.keys()
                            if (it != null) {
                                while (it.hasNext()) {
                                    val key = it.next()
                                    var username = map.getString(key)
                                    // An empty value in a single-entry map falls back to the
                                    // "username" attribute.
                                    if (username.isEmpty() && map.length() == 1) {
                                        username = message.getStringAttribute(
                                            "username",
                                            ""
                                        )
                                    }
                                    val start =
                                        text?.indexOf(key)
                                    // A key not found in the text, or an empty username, adds no
                                    // span.
                                    if (start != null && start >= 0) {
                                        val end = start + key.length
                                        if (username.isNotEmpty()) {
                                            sb.safeSetSpan(
                                                SystemClickableSpan(context, username),
                                                start,
                                                end,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                        }
                                    }
                                }
                            }
                            // LinkMovementMethod lets the ClickableSpan receive taps; the
                            // transparent highlight colour hides the pressed-link background.
                            content?.movementMethod = LinkMovementMethod.getInstance();
                            content?.highlightColor = ContextCompat.getColor(context, R.color.transparent)
                            content?.text = sb
                        } else {
                            // Without "info", the text up to the first space is linked to
                            // "username". For "Tom join group", pos is 3 and "Tom" becomes
                            // clickable; with no space, no span is added.
                            val username = message.getStringAttribute("username")
                            val pos = text?.indexOf(" ")
                            if (pos != null && pos >= 0) {
                                sb.safeSetSpan(
                                    SystemClickableSpan(context, username),
                                    0,
                                    pos,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            content?.movementMethod = LinkMovementMethod.getInstance();
                            content?.highlightColor = ContextCompat.getColor(context, R.color.transparent)
                            content?.text = sb
                        }
                    } catch (e: Exception) {
                        // Any exception while reading attributes or JSON keeps whatever spans were
                        // already added to sb and shows it.
                        content?.text = sb
                    }

                }
                else if (message.ext()["custom_type"] == "newGroup") {
                    // Fixed text from a resource; the message body is not used.
                    content?.text = context.resources.getString(R.string.create_group_msg)

                } else if (message.ext()["custom_type"] == "chatPermission0") {
                    // Shows the "tips" attribute through toString, as sent.
                    var chatType =
                        message.ext()["tips"].toString()
                    content?.text = chatType
                } else if (message.ext()["custom_type"] == "chatPermission1") {
                    content?.text = context.resources.getString(R.string.chat_permission1)

                } else if (message.ext()["custom_type"] == "chatPermission2") {
                    content?.text = context.resources.getString(R.string.chat_permission2)

                } else if (message.ext()["custom_type"] == "chatPermission3") {
                    content?.text = context.resources.getString(R.string.chat_permission3)

                } else if (message.ext()["custom_type"] == "chatPermission4") {
                    var chatType =
                        message.ext()["chat_type"].toString()
                    // Inserts the "chat_type" attribute's string into the chat_permission4
                    // template.
                    content?.text = String.format(context.resources.getString(R.string.chat_permission4), chatType)
                } else if (message.ext()["custom_type"] == "chatPermission5") {
                    content?.text = context.resources.getString(R.string.chat_permission5)

                } else if (message.ext()["custom_type"] == "chatPermission6") {
                    var chatType =
                        message.ext()["tips"].toString()
                    content?.text = chatType
                } else if (message.ext()["custom_type"] == "chatPermission7") {
                    var chatType =
                        message.ext()["tips"].toString()
                    content?.text = chatType
                } else if (message.ext()["custom_type"] == "second_return") {
                    // Sent messages and received messages use different refund strings.
                    val scot = if (message.direct() == EMMessage.Direct.SEND) {
                        context.resources.getString(R.string.refund_red_envelope_local_msg)
                    } else {
                        context.resources.getString(R.string.refund_red_envelope_send_msg)
                    }
                    content?.text = scot

                }
            }
        }
    }

    /**
     * A tap on the content text reports this message and its position to the same listener the
     * recall edit action uses.
     */
    override fun setListener() {
        content?.setOnClickListener {
            itemClickListener.onClick(message, mPosition)
        }
    }

}
