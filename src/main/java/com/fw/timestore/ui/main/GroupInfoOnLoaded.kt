/*
 * Handles loaded group info, and a null bean does nothing. It first derives an avatar from the
 * bean's custom JSON. If the current chat user is the owner or a member, it opens the group chat.
 * Otherwise, a public group gets the join dialog and any other group gets a members-only toast.
 */
package com.fw.timestore.ui.main

import android.content.Intent
import android.util.Log

import com.fw.timestore.R
import com.fw.timestore.ui.chat.activity.ChatActivity
import com.fw.timestore.ui.chat.bean.CustomBean
import com.fw.timestore.ui.chat.bean.GroupInfoBean
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.gson
import com.hyphenate.chat.EMClient

internal class GroupInfoOnLoaded(
	private val owner: MainFragment,
	private val groupId: String,
	private val isPublic: Boolean
) : Function1<GroupInfoBean?, Unit> {
	override fun invoke(bean: GroupInfoBean?) {
		bean?.run {
			// The custom JSON is parsed twice; a null first parse, a null second parse or a null
			// avatar all give "".
			val groupAvatar: String =
				if (gson(true).fromJson<CustomBean?>(custom, GroupCustomTypeToken().type) != null) {
					(gson(true).fromJson<CustomBean?>(
						custom,
						GroupCustomTypeToken2().type
					)?.avatar) ?: ""
				} else {
					""
				}
			Log.e("apex", "groupAvatar:${groupAvatar} groupName:${name}")

			// The owner and the members list are both compared with the chat client's current user
			// name.
			if (affiliations.owner == EMClient.getInstance().currentUser ||
				affiliations.members.contains(EMClient.getInstance().currentUser)
			) {
				Intent(this@GroupInfoOnLoaded.owner.activity, ChatActivity::class.java).let {
					it.putExtra("id", groupId)
					it.putExtra("type", "groupChat")
					it.putExtra("nickName", name)
					this@GroupInfoOnLoaded.owner.startActivity(it)
				}
			} else {
				if (isPublic) {
					// The dialog receives needApproveToJoin, with a null group name replaced by
					// "".
					this@GroupInfoOnLoaded.owner.showJoinGroupDialog(needApproveToJoin, groupId, name ?: "", groupAvatar)
				} else {
					ToastUtils.showShort(this@GroupInfoOnLoaded.owner.getString(R.string.members_only_group))
				}
			}
		}
	}
}
