/*
 * On success, flags the returned message as edited, saves it to the conversation, swaps it into
 * its adapter row and redraws that row, all on the UI thread; failure only toasts.
 */
package com.fw.timestore.ui.chat.activity

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMMessage

// 文件作用: Edit message callback
class EditMessageCallback(
    private val activity: ChatActivity
) : EMValueCallBack<EMMessage> {
    override fun onSuccess(message: EMMessage?) {
        activity.runOnUiThread {
            // 已编辑
            message?.setAttribute("is_edit", true)

            // 更新到数据库
            activity.conversation.updateMessage(message)
            // The row is located by list equality with the returned message.
            val index = activity.mAdapter.data.indexOf(message)
            message?.let { activity.mAdapter.data[index] = it }
            activity.mAdapter.notifyItemChanged(index)
        }
    }

    override fun onError(code: Int, description: String?) {
        activity.runOnUiThread {
            ToastUtils.showShort(activity.resources.getString(R.string.message_edit_failed))
        }
    }
}
