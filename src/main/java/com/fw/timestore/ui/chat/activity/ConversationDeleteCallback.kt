/*
 * Reacts to the result of deleting messages from a conversation. On success it reloads the adapter
 * with the conversation's remaining messages and shows a toast on the UI thread; on failure it
 * only writes a log line.
 */
package com.fw.timestore.ui.chat.activity

import android.util.Log
import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMConversation

class ConversationDeleteCallback(
    private val chatActivity: ChatActivity,
    private val conversation: EMConversation
): EMCallBack {
    override fun onSuccess() {
        chatActivity.runOnUiThread(Runnable {
            chatActivity.mAdapter.setNewData(conversation.allMessages)
            ToastUtils.showShort(chatActivity.resources
                .getString(R.string.details_tab_bottom_delete_success))

        })
    }

    override fun onError(code: Int, desc: String) {
        Log.e("==========", "删除失败")
    }

}
