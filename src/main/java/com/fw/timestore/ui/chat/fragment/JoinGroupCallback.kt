/*
 * Receives whether the current user already belongs to a group. When the user does not, it sends a
 * system message naming the current IM user for that group and opens ChatActivity on the group.
 */
package com.fw.timestore.ui.chat.fragment

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.fw.timestore.ui.chat.activity.ChatActivity
import com.hyphenate.chat.EMClient

internal class JoinGroupCallback(
    private val fragment: ChatFragment,
    private val groupId: String,
    private val activity: FragmentActivity,
    private val groupName: String
) : (Boolean) -> Unit {
    override fun invoke(isGroupMember: Boolean) {
        // Existing members get nothing here: no message and no navigation.
        if (!isGroupMember) {
            val currentUserName = EMClient.getInstance().currentUser
            // The system message is requested before the chat screen is started.
            fragment.sendSystemMessage(groupId, currentUserName)
            val intent = Intent(activity, ChatActivity::class.java).apply {
                putExtra("id", groupId)
                putExtra("type", "groupChat")
                putExtra("nickName", groupName)
            }
            fragment.startActivity(intent)
        }
    }
}
