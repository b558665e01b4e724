/*
 * Routes the chat-permission reply for a user. A null reply does nothing. A refusal with code 5
 * asks the chart activity to request payment for the stored uid. Any other reply opens
 * ChatActivity in chat mode for the returned recipient id and nickname.
 */
package com.fw.timestore.ui.quotation

import android.content.Intent
import com.fw.timestore.ui.chat.activity.ChatActivity
import com.fw.timestore.ui.quotation.bean.ChatPermissionsBean

internal class ChatPermissionCallback(
    private val activity: QulineChartActivity,
    private val uid: String
) : (ChatPermissionsBean?) -> Unit {

    override fun invoke(bean: ChatPermissionsBean?) {
        bean?.let {
            // Both a granted permission and a refusal with any code other than 5 build the same
            // chat intent.
            if (it.result) {
                val chatIntent = Intent(activity, ChatActivity::class.java).apply {
                    putExtra("type", "chat")
                    putExtra("id", it.to)
                    putExtra("nickName", it.toNickName)
                }
                activity.startActivity(chatIntent)
            } else {
                // For example, result=false with code=5 calls requestUserPayment(uid) and opens no
                // chat.
                if (it.code == 5) {
                    activity.requestUserPayment(uid)
                } else {
                    val chatIntent = Intent(activity, ChatActivity::class.java).apply {
                        putExtra("type", "chat")
                        putExtra("id", it.to)
                        putExtra("nickName", it.toNickName)
                    }
                    activity.startActivity(chatIntent)
                }
            }
        }
    }
}
