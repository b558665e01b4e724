/*
 * Parses a permission response whose toString is JSON. When its result field is true, it opens
 * ChatActivity with id to and the given type. For type "chat" the nickname comes from the cached
 * IM user of activity.uid, and for any other type from detailBean.groupName. On false, only an IPO
 * profile triggers the payment request. A missing result key or malformed text throws
 * JSONException, which is caught silently, so nothing happens.
 */
package com.fw.timestore.ui.user

import android.content.Intent

import com.fw.timestore.ui.chat.activity.ChatActivity
import com.fw.timestore.utils.IMHelper

import org.json.JSONException
import org.json.JSONObject

class UserInfoActivityCheckChatPermissionResult(val activity: UserInfoActivity, private val to: String, private val type: String) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        if (o != null) {
            try {
                val json = JSONObject(o.toString())
                val result = json.getBoolean("result")
                if (result) {
                    val intent = Intent(activity, ChatActivity::class.java)
                    intent.putExtra("id", to)
                    if (type == "chat") {
                        IMHelper.get().getUserProvider()?.getUser(activity.uid)?.let {
                            intent.putExtra("nickName", it.nickName)
                        }
                    } else {
                        intent.putExtra("nickName", activity.detailBean?.groupName)
                    }
                    intent.putExtra("type", type)
                    activity.startActivity(intent)
                } else {
                    if (activity.isIpo) {
                        activity.requestUserPayment(activity.uid)
                    }
                }
            } catch (e: JSONException) {
            }
        }
    }
}
