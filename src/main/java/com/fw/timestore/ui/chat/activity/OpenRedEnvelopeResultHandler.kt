/*
 * Handles the result of opening a red envelope message. It opens the record screen, closes the
 * dialog, marks the message as ended and adds a reaction to it. It then inserts a local tip into
 * the conversation, refreshes the adapter and scrolls to the end. Finally it may send a tip to the
 * envelope's sender through sendRedTip. Group chats and one-to-one chats take separate branches,
 * which differ in who is named, how completion is flagged and whether the sender is checked.
 */
package com.fw.timestore.ui.chat.activity

import com.fw.timestore.R
import com.fw.timestore.ui.chat.bean.OpeRedEnvelopeBean
import com.fw.timestore.utils.SharedPreferenceUtils
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage

internal class OpenRedEnvelopeResultHandler(
    private val activity: ChatActivity,
    private val redEnvelopeId: String,
    private val message: EMMessage
) : (OpeRedEnvelopeBean?) -> Unit {
    override fun invoke(result: OpeRedEnvelopeBean?) {
        activity.startMyRecordActivity(redEnvelopeId, false)
        activity.redDialog?.dismiss()
        // Persisting isEnd through updateMessage comes before the list is refreshed from the
        // conversation, so the refreshed rows already show the envelope as ended.
        message.setAttribute("isEnd", true)
        val conversation = activity.conversation
        conversation.updateMessage(message)
        // The reaction key joins the message id, envelope id and current user with underscores,
        // for example "m1_r9_u3".
        val messageId = message.msgId + "_" + redEnvelopeId + "_" + EMClient.getInstance().currentUser
        EMClient.getInstance().chatManager().asyncAddReaction(message.msgId, messageId, OpenRedEnvelopeReactionCallback())
        val name = message.getStringAttribute("nickname", "")
        // In a group, the tip names the sender from the message's nickname attribute. If the
        // current user sent the envelope, the oneself string is used instead.
        if (conversation.type == EMConversation.EMConversationType.GroupChat) {
            val chat = String.format(
                activity.getString(R.string.you_got_red_envelope),
                if (message.from == EMClient.getInstance().currentUser) activity.getString(R.string.oneself) else name
            )
            val msg = EMMessage.createTextSendMessage(chat, activity.mId)
            msg.chatType = EMMessage.ChatType.GroupChat
            msg.setAttribute("custom_type", "redenvelope")
            msg.setAttribute("render_type", "tip")
            msg.setAttribute("redenvelope_id", redEnvelopeId)
            msg.setAttribute("complete", false)
            // The local tip is given status SUCCESS and inserted straight into the conversation,
            // rather than being handed to sendRedTip.
            msg.setAttribute("local", true)
            // Completion means totalNum equals receiveNum. For example, 5 and 5 sets complete to
            // true, while 5 and 3 leaves it false. A null result makes both sides null, which also
            // counts as equal.
            if (result?.totalNum == result?.receiveNum) {
                msg.setAttribute("complete", true)
            }
            msg.status = EMMessage.Status.SUCCESS
            conversation.insertMessage(msg)
            activity.mAdapter.setNewData(conversation.getAllMessages())
            activity.moveToPosition(activity.mAdapter.data.size - 1)
            // A tip goes back only when someone other than the current user sent the envelope.
            if (message.from != EMClient.getInstance().currentUser) {
                val myChat = if (result?.totalNum == result?.receiveNum) {
                    String.format(
                        activity.getString(R.string.red_envelope_has_been_collected_finish),
                        SharedPreferenceUtils.userInfo.data?.nickName
                    )
                } else {
                    String.format(
                        activity.getString(R.string.has_been_collected),
                        SharedPreferenceUtils.userInfo.data?.nickName
                    )
                }
                val redMsg = EMMessage.createTextSendMessage(myChat, activity.mId)
                redMsg.chatType = EMMessage.ChatType.GroupChat
                // The receiver list holds just the envelope's sender, so this group message is
                // addressed to that one member.
                val to = mutableListOf<String>()
                to.add(message.from)
                redMsg.receiverList = to
                redMsg.setAttribute("custom_type", "redenvelope")
                redMsg.setAttribute("render_type", "tip")
                redMsg.setAttribute("redenvelope_id", redEnvelopeId)
                redMsg.setAttribute("complete", false)
                if (result?.totalNum == result?.receiveNum) {
                    redMsg.setAttribute("complete", true)
                }
                activity.sendRedTip(redMsg, true)
            }
        } else {
            // In a one-to-one chat, complete is always true and the tip is sent with no check on
            // who sent the envelope.
            val chat = String.format(
                activity.getString(R.string.you_got_red_envelope),
                name
            )
            val msg = EMMessage.createTextSendMessage(chat, activity.mId)
            msg.chatType = EMMessage.ChatType.Chat
            msg.setAttribute("custom_type", "redenvelope")
            msg.setAttribute("render_type", "tip")
            msg.setAttribute("redenvelope_id", redEnvelopeId)
            msg.setAttribute("complete", true)
            msg.setAttribute("local", true)
            msg.status = EMMessage.Status.SUCCESS
            conversation.insertMessage(msg)
            activity.mAdapter.setNewData(conversation.getAllMessages())
            activity.moveToPosition(activity.mAdapter.data.size - 1)
            val myChat = String.format(
                activity.getString(R.string.has_been_collected),
                SharedPreferenceUtils.userInfo.data?.nickName
            )
            val redMsg = EMMessage.createTextSendMessage(myChat, activity.mId)
            redMsg.setAttribute("custom_type", "redenvelope")
            redMsg.setAttribute("render_type", "tip")
            redMsg.setAttribute("redenvelope_id", redEnvelopeId)
            redMsg.setAttribute("complete", true)
            activity.sendRedTip(redMsg, true)
        }
    }
}
