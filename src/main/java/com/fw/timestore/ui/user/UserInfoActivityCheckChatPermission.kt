/*
 * Acts on a chat-permission check for uid. When result is true, or for any failing code other than
 * 5, it opens ChatActivity in chat mode with the user's id. Code 5 asks the activity for user
 * payment instead, and a null bean does nothing.
 */
package com.fw.timestore.ui.user

import android.content.Intent

import com.fw.timestore.ui.chat.activity.ChatActivity
import com.fw.timestore.ui.quotation.bean.ChatPermissionsBean
import com.fw.timestore.utils.IMHelper

class UserInfoActivityCheckChatPermission(val activity: UserInfoActivity, private val uid: String) : (ChatPermissionsBean?) -> Unit {
    override fun invoke(bean: ChatPermissionsBean?) {
        if (bean != null) {
            if (bean.result) {
                val intent = Intent(activity, ChatActivity::class.java)
                intent.putExtra("id", uid)
                // The nickname extra is added only when the IM user provider and a cached user for
                // uid both exist.
                IMHelper.get().getUserProvider()?.getUser(uid)?.let {
                    intent.putExtra("nickName", it.nickName)
                }
                intent.putExtra("type", "chat")
                activity.startActivity(intent)
            } else if (bean.code == 5) {
                activity.requestUserPayment(uid)
            } else {
                val intent = Intent(activity, ChatActivity::class.java)
                intent.putExtra("id", uid)
                IMHelper.get().getUserProvider()?.getUser(uid)?.let {
                    intent.putExtra("nickName", it.nickName)
                }
                intent.putExtra("type", "chat")
                activity.startActivity(intent)
            }
        }
    }
}
