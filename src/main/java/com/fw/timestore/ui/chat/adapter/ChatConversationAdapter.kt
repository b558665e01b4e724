/*
 * Binds one EMConversation per row. The conversation type decides whether the title and avatar
 * come from the group or the other user through the user provider. The last message is then
 * summarised by content, its time is formatted, and the unread count is shown. The same type split
 * picks which remind store marks the row as muted, and that flag chooses between the number badge
 * and the dot.
 */
package com.fw.timestore.ui.chat.adapter

import android.widget.ImageView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.formatChatTimeAgo
import com.fw.timestore.utils.setUrlCircle
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVideoMessageBody
import com.hyphenate.chat.EMVoiceMessageBody

/**
 * 会话列表：单聊显示对方备注/昵称和头像，群聊显示群名和群头像，
 * 再显示最后一条消息、时间、未读数和免打扰
 */
class ChatConversationAdapter : BaseQuickAdapter<EMConversation, BaseViewHolder>(R.layout.item_chat_conversation) {

    override fun convert(helper: BaseViewHolder?, item: EMConversation?) {
        // A null holder or item leaves the row as it is.
        if (helper == null || item == null) return
        val context = helper.itemView.context
        val imageView = helper.getView<ImageView>(R.id.iv_head)
        val id = item.conversationId()
        // 免打扰：单聊在免打扰列表里，群聊在群免打扰表里
        val isDisturb = if (item.type == EMConversation.EMConversationType.GroupChat) {
            val group = IMHelper.get().getUserProvider()?.getGroup(id)
            // Without a cached group, the raw conversation id stands in for the name and the
            // avatar gets null.
            helper.setText(R.id.tv_name, group?.groupName ?: id)
            imageView?.setUrlCircle(group?.groupAvatar)
            IMHelper.get().getGroupReminds().containsKey(id)
        } else {
            val user = IMHelper.get().getUserProvider()?.getUser(id)
            // 有备注显示备注，没有昵称显示id
            val name = user?.remark?.ifEmpty { null } ?: user?.nickName?.ifEmpty { null } ?: id
            helper.setText(R.id.tv_name, name)
            imageView?.setUrlCircle(user?.userAvatar)
            IMHelper.get().getChatReminds().contains(id)
        }
        val lastMessage: EMMessage? = item.lastMessage
        helper.setText(R.id.tv_content, lastMessage?.let { content(it) } ?: "")
        helper.setText(R.id.tv_time, lastMessage?.msgTime?.formatChatTimeAgo(context) ?: "")
        val unread = item.unreadMsgCount
        // Counts above 99 are capped, so 120 reads "99+" while 99 reads "99".
        helper.setText(R.id.tv_no_read, if (unread > 99) "99+" else unread.toString())
        // 免打扰的会话只显示小红点，不显示未读数
        helper.setGone(R.id.tv_no_read, unread > 0 && !isDisturb)
        // When unread is above zero, exactly one of the two badge conditions holds, picked by the
        // mute flag. When nothing is unread, both are false.
        helper.setGone(R.id.tv_reminds_no_read, unread > 0 && isDisturb)
        helper.setGone(R.id.iv_remind, isDisturb)
    }

    /**
     * 最后一条消息的摘要：文本原文，其他类型显示[图片]、[视频]、[语音]、[聊天记录]、[名片]
     */
    private fun content(message: EMMessage): String {
        // Custom messages are told apart by the custom_type attribute. Unknown custom types and
        // other body kinds give an empty summary.
        val resources = mContext.resources
        return when (val body = message.body) {
            is EMTextMessageBody -> body.message
            is EMImageMessageBody -> "[${resources.getString(R.string.image)}]"
            is EMVideoMessageBody -> "[${resources.getString(R.string.video)}]"
            is EMVoiceMessageBody -> "[${resources.getString(R.string.audio)}]"
            is EMCustomMessageBody -> when (message.getStringAttribute("custom_type", "")) {
                "recordCard" -> "[${resources.getString(R.string.chat_item_history)}]"
                "shareCard" -> "[${resources.getString(R.string.card)}]"
                else -> ""
            }
            else -> ""
        }
    }
}
