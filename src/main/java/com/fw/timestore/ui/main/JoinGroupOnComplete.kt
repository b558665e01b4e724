/*
 * When it receives false, it sends a system message for the current chat user in the group and
 * then opens that group's chat with its id and name.
 */
package com.fw.timestore.ui.main

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.fw.timestore.ui.chat.activity.ChatActivity
import com.hyphenate.chat.EMClient

internal class JoinGroupOnComplete(
	private val owner: MainFragment,
	private val groupId: String,
	private val activity: FragmentActivity,
	private val groupName: String?
) : Function1<Boolean, Unit> {
	override fun invoke(value: Boolean) {
		// A true value skips both the message and the navigation.
		if (!value) {
			owner.sendSystemMessage(groupId, EMClient.getInstance().currentUser)
			Intent(activity, ChatActivity::class.java).let {
				it.putExtra("id", groupId)
				it.putExtra("type", "groupChat")
				it.putExtra("nickName", groupName)
				owner.startActivity(it)
			}
		}
	}
}
