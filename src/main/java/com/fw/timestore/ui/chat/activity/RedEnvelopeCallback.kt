/*
 * Picks how a red-envelope response for the given message id is shown: either a dialog with the
 * response or the record screen opened with false. A null response does nothing.
 */
package com.fw.timestore.ui.chat.activity

import com.fw.timestore.ui.chat.bean.RedEnvelopesBean
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage

class RedEnvelopeCallback(
    private val activity: ChatActivity,
    private val id: String,
    private val message: EMMessage
) : (RedEnvelopesBean?) -> Unit {
    override fun invoke(response: RedEnvelopesBean?) {
        response?.run {
            // In group chat, an already received envelope opens the record screen; otherwise the
            // dialog is shown.
            if (activity.mType == EMConversation.EMConversationType.GroupChat) {
                if (response.receive) {
                    activity.startMyRecordActivity(id, false)
                } else {
                    activity.showDialog(response, id, message)
                }
            } else {
                // Outside group chat, status 1 or 2 shows the dialog, and any other status, such
                // as 0 or 3, opens the record screen.
                if (response.status == 1 || response.status == 2) {
                    activity.showDialog(response, id, message)
                } else {
                    activity.startMyRecordActivity(id, false)
                }
            }
        }
    }
}
