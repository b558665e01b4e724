/*
 * For a non-null user, saves the id on the fragment and then requests that user's email account
 * details.
 */
package com.fw.timestore.ui.chat.fragment

import com.fw.timestore.ui.chat.bean.ChatUserInfoBean

internal class UserInfoHandler(private val fragment: RedEnvelopesSendFragment) : (ChatUserInfoBean?) -> Unit {
    override fun invoke(bean: ChatUserInfoBean?) {
        bean?.let {
            fragment.run {
                userId = bean.id
                getEmailAccountDetail(userId)
            }
        }
    }
}
