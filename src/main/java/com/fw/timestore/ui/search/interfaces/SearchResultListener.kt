/*
 * Click callbacks for user, group and chat-message results; all three have empty default bodies,
 * so implementers override only what they need, and chat types come from Hyphenate's
 * EMConversationType.
 */
package com.fw.timestore.ui.search.interfaces

import com.fw.timestore.ui.chat.bean.IMGroupBean
import com.fw.timestore.ui.chat.bean.IMUserBean
import com.hyphenate.chat.EMConversation

interface SearchResultListener {

    fun onResultUserClick(conversationId: String, chatType: EMConversation.EMConversationType, bean: IMUserBean?) {}

    fun onResultGroupClick(conversationId: String, chatType: EMConversation.EMConversationType, bean: IMGroupBean?) {}

    fun onResultChatHistoryClick(messageId: String, conversation: EMConversation) {}
}
