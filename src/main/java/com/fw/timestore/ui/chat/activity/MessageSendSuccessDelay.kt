/*
 * Runs as a suspend call after a message is sent. It records a chat-permission entry using the
 * message time plus 100, waits 200 ms, then reloads the adapter from the conversation and scrolls
 * to the bottom.
 */
package com.fw.timestore.ui.chat.activity

import com.fw.timestore.utils.IMMessageHelper
import com.hyphenate.chat.EMMessage
import kotlinx.coroutines.delay

class MessageSendSuccessDelay(
    private val msg: EMMessage,
    private val activity: ChatActivity
) {
    suspend operator fun invoke() {
        IMMessageHelper.get().createChatPermission(
            msg.msgTime + 100, activity.chatPermissionStatus, activity.mId
        )
        delay(200)
        activity.mAdapter.setNewData(activity.conversation.allMessages)
        activity.scrollToTheBottom()
    }
}
