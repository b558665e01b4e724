/*
 * Handles the outcome of deleting a message; both branches switch to the UI thread, then success
 * refreshes the list and failure toasts its code.
 */
package com.fw.timestore.ui.chat.activity

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils
import com.hyphenate.EMCallBack

// 文件作用: Delete message callback
class ChatActivityDeleteCallback(
    private val activity: ChatActivity
) : EMCallBack {
    override fun onSuccess() {
        activity.runOnUiThread {
            // Replaces the adapter's data with every message the conversation now holds.
            activity.mAdapter.setNewData(activity.conversation.allMessages)
            ToastUtils.showShort(activity.resources.getString(R.string.details_tab_bottom_delete_success))
        }
    }

    override fun onError(code: Int, description: String?) {
        activity.runOnUiThread {
            ToastUtils.showShort("${activity.resources.getString(R.string.details_tab_bottom_delete_failed)}:$code, $description")
        }
    }
}
