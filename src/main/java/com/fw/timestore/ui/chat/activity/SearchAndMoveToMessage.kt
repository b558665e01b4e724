package com.fw.timestore.ui.chat.activity

import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage

/**
 * Loads the page of messages starting just before [msg] and shows it via [MessageSearchCollector].
 */
internal suspend fun searchAndMoveToMessage(chatActivity: ChatActivity, msgId: String, emConversation: EMConversation, msg: EMMessage) {
    chatActivity.mViewModel.searchMessagesByTimestamp(msgId, emConversation, msg.msgTime - 1, chatActivity.mPageSize, EMConversation.EMSearchDirection.DOWN).collect(MessageSearchCollector(chatActivity, msg))
}
