/*
 * Receives the message page loaded around a search hit and swaps it into the adapter. It records
 * the first message's id as mStartMsgId and scrolls to the hit.
 */
package com.fw.timestore.ui.chat.activity

import android.util.Log
import com.hyphenate.chat.EMMessage
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector used by loadAndMoveToSearchMsg to set adapter data and find target position.
 */
internal class MessageSearchCollector(private val chatActivity: ChatActivity, private val msg: EMMessage) : FlowCollector<List<EMMessage>?> {
    override suspend fun emit(value: List<EMMessage>?) {
        Log.e("apex", "loadAndMoveToSearchMsg $value")
        // A null page is ignored, and an empty page replaces the list but skips the scroll.
        // indexOf relies on EMMessage equality, and a result of -1 leaves the scroll position
        // unchanged.
        value?.let {
            chatActivity.mAdapter.setNewData(it)
            if (chatActivity.mAdapter.data.isNotEmpty()) {
                val position: Int = chatActivity.mAdapter.data.indexOf(msg)
                chatActivity.mStartMsgId = (chatActivity.mAdapter.data[0]).msgId
                if (position != -1)
                    chatActivity.moveToPosition(position)
            }
        }
    }
}
