package com.fw.timestore.ui.chat.activity

import com.fw.timestore.ui.chat.bean.IssuerMemberBean
import com.fw.timestore.utils.IMHelper

/**
 * Caches the members under userId, then redraws the list.
 */
internal class IssuerMembersSuccess(private val userId: String, private val activity: ChatActivity) : (Map<String, IssuerMemberBean>?) -> Unit {
    override fun invoke(members: Map<String, IssuerMemberBean>?) {
        // A null map saves nothing and does not refresh.
        members?.run {
            IMHelper.get().saveIssuerMembers(userId, this)
            // Runs after saving so redrawn rows read the new members.
            activity.mAdapter.notifyDataSetChanged()
        }
        return Unit
    }
}
