/*
 * Finishes a message recall once the server accepts it. On success it builds a custom recall
 * receipt from the original message, inserts it into the local conversation and puts it in the
 * original's place in the adapter. On success or on error, the loading indicator is dismissed on
 * the UI thread.
 */
package com.fw.timestore.ui.chat.activity

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody

class RevocationCallback(
    private val originalMessage: EMMessage,
    private val chatActivity: ChatActivity
) : EMCallBack {
    override fun onSuccess() {
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        val textMessageBody = EMCustomMessageBody("recall")
        message.addBody(textMessageBody)
        message.msgId = originalMessage.msgId // 设置撤回回执id和需要撤回的消息id相同
        // The timestamp is copied along with the id, so the receipt carries the same time as the
        // message it replaces.
        message.msgTime = originalMessage.msgTime
        message.setAttribute(
            "custom_type",
            "recall"
        )
        // The receipt is addressed to the activity's mId, and the chat type is copied from the
        // original.
        message.to = chatActivity.mId
        message.chatType = originalMessage.chatType
        // Only text messages keep their content in recall_content; recalls of other message types
        // carry no content.
        if (originalMessage.type == EMMessage.Type.TXT) {
            val body = originalMessage.body as EMTextMessageBody
            message.setAttribute(
                "recall_content",
                body.message
            )
            // An error while reading the at attribute is swallowed, so the receipt is still
            // inserted without it.
            try {
                if (originalMessage.ext()
                        .keys.contains("at")
                ) {
                    message.setAttribute(
                        "at",
                        originalMessage.getJSONArrayAttribute(
                            "at"
                        )
                    )
                }
            } catch (ignore: Exception) {
            }
        }
        chatActivity.conversation.insertMessage(message) // 会话中插入撤回回执。
        chatActivity.runOnUiThread {
            val position = chatActivity.mAdapter
                .data
                .indexOf(originalMessage)
            val messageList: MutableList<EMMessage> =
                chatActivity.mAdapter.data
            // If the original is not in the adapter's list, indexOf gives -1 and no row changes,
            // but the loading indicator is still dismissed and the toast still shown.
            if (position >= 0) {
                messageList[position] = message
                chatActivity.mAdapter.notifyItemChanged(position)
            }
            chatActivity.dismissLoading()
            ToastUtils.showShort(
                chatActivity,
                R.string.chat_recall_msg_success
            )
        }
    }

    /**
     * The error code and text are ignored; the user only sees the loading indicator go away.
     */
    override fun onError(code: Int, error: String?) {
        chatActivity.runOnUiThread {
            chatActivity.dismissLoading()
        }
    }

}
