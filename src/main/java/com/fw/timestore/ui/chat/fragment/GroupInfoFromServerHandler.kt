/*
 * Builds the handler for a group fetched from the server, used when the user opens a group. A
 * member or owner is taken into ChatActivity. A non-member sees a join dialog for a public group,
 * or a members-only toast otherwise. A null group does nothing.
 */
package com.fw.timestore.ui.chat.fragment

import android.content.Intent
import android.util.Log
import com.fw.timestore.R
import com.fw.timestore.ui.chat.activity.ChatActivity
import com.fw.timestore.ui.chat.bean.CustomBean
import com.fw.timestore.ui.chat.bean.GroupInfoBean
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.gson
import com.hyphenate.chat.EMClient

/**
 * 从服务器获取群组信息后的处理Lambda表达式
 *
 * @param chatFragment ChatFragment的外部引用
 * @param groupId 群组ID
 * @param isPublic 是否为公开群组
 * @return Lambda表达式
 */
internal fun groupInfoFromServerHandler(chatFragment: ChatFragment, groupId: String, isPublic: Boolean): (GroupInfoBean?) -> Unit = {
    if (null != it) {
        // The custom JSON is parsed twice, first to test it and then to read the avatar. A null
        // parse or a missing avatar gives "".
        val groupAvatar = if (gson(true).fromJson<CustomBean?>(it.custom, GroupCustomTypeToken().type) != null) {
            gson(true).fromJson<CustomBean?>(it.custom, GroupCustomTypeTokenAlt().type)?.avatar
                ?: ""
        } else {
            ""
        }
        Log.e("apex", "groupAvatar:${groupAvatar} groupName:${it.name}")
        // Membership is checked by comparing the EMClient current user with the owner and the
        // member list.
        if (it.affiliations.owner == EMClient.getInstance()
                .currentUser || it.affiliations.members.contains(EMClient.getInstance().currentUser)
        ) {
            val intent =
                Intent(chatFragment.activity, ChatActivity::class.java)
            // The chat screen is given the group id, the type "groupChat" and the group name as
            // its title extras.
            intent.putExtra("id", groupId)
            intent.putExtra("type", "groupChat")
            intent.putExtra("nickName", it.name)
            chatFragment.startActivity(intent)
        } else if (isPublic) {
            // 公开群组，弹出对话框
            chatFragment.showJoinGroupDialog(
                it.needApproveToJoin,
                groupId,
                it.name ?: "",
                groupAvatar
            )
        } else ToastUtils.showShort(
            chatFragment.getString(R.string.members_only_group)
        )
    }
}
