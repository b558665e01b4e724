/*
 * Saves the response code and bean on the activity before calling saveOrSendCardMsg, so that call
 * sees the fresh status. Null responses change nothing.
 */
package com.fw.timestore.ui.chat.activity

import com.fw.timestore.ui.quotation.bean.ChatPermissionsBean

class SingleChatPermissionCallback(
    private val activity: ChatActivity
) : (ChatPermissionsBean?) -> Unit {
    override fun invoke(response: ChatPermissionsBean?) {
        response?.run {
            activity.chatPermissionStatus = response.code
            activity.chatPermissionsBean = response
            if (activity.isSaveCardMs) {
                activity.saveOrSendCardMsg()
            }
        }
    }
}
