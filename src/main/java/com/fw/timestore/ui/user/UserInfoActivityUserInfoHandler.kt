/*
 * Uses the chat user info to set the activity's isTwitter flag, which is true only when isTwitter
 * equals 1. It shows the iv_status badge for that case and hides it otherwise. A null result
 * changes neither the flag nor the badge.
 */
package com.fw.timestore.ui.user

import android.view.View
import android.widget.ImageView

import com.fw.timestore.R
import com.fw.timestore.ui.chat.bean.ChatUserInfoBean

class UserInfoActivityUserInfoHandler (private val activity: UserInfoActivity) : (ChatUserInfoBean?) -> Unit {
    override fun invoke(userInfoBean: ChatUserInfoBean?) {
        userInfoBean?.let { chatUserInfoBean ->
            activity.isTwitter = chatUserInfoBean.isTwitter == 1
            if (activity.isTwitter) {
                activity.findViewById<ImageView>(R.id.iv_status).visibility = View.VISIBLE
            } else {
                activity.findViewById<ImageView>(R.id.iv_status).visibility = View.GONE
            }
        }
    }
}
