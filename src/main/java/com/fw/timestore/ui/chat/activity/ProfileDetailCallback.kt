/*
 * Stores the fetched profile detail on the chat activity; a null result overwrites any earlier
 * value.
 */
package com.fw.timestore.ui.chat.activity

import com.fw.timestore.ui.user.bean.ProfileDetailBean

class ProfileDetailCallback(
    private val activity: ChatActivity
) : (ProfileDetailBean?) -> Unit {
    override fun invoke(bean: ProfileDetailBean?) {
        activity.detailBean = bean
    }
}
