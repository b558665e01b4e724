package com.fw.timestore.ui.chat.fragment

import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.fw.timestore.R
import com.fw.timestore.dialog.SelectMemberDialog
import com.fw.timestore.ui.chat.activity.ChatActivity
import com.fw.timestore.ui.chat.bean.Record
import com.fw.timestore.utils.IMMessageHelper
import com.fw.timestore.utils.SharedPreferenceUtils
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroup
import com.hyphenate.chat.EMGroupManager
import com.hyphenate.chat.EMGroupOptions

/**
 * 发起群聊：用选中的好友建群（群名为“我的昵称+群聊”），建好后发建群消息并进入群聊
 */
internal class CreateGroupSelectListener(
    private val fragment: ChatFragment,
    private val dialog: SelectMemberDialog
) : SelectMemberDialog.OnSelectMemberListener {

    override fun onSelect(selectMembers: ArrayList<Record>) {
        val members = selectMembers.map { it.otherUid }.toTypedArray()
        val groupName = "${SharedPreferenceUtils.getUserInfo().data?.nickName}${fragment.getString(R.string.create_a_group_chat)}"
        val options = EMGroupOptions()
        options.maxUsers = 500
        options.style = EMGroupManager.EMGroupStyle.EMGroupStylePublicOpenJoin
        options.inviteNeedConfirm = false
        options.extField = "{\"avatar\":\"https://cdn.example/os-bucket-pm/prod/1701080391257.png\"}"
        EMClient.getInstance().groupManager().asyncCreateGroup(groupName, groupName, members, "", options, object : EMValueCallBack<EMGroup> {
            override fun onSuccess(value: EMGroup?) {
                dialog.dismiss()
                value?.apply {
                    IMMessageHelper.get().createGroupNotify(groupId)// 发送建群消息
                    val intent = Intent(fragment.context, ChatActivity::class.java)
                    intent.putExtra("id", groupId)
                    intent.putExtra("type", "groupChat")
                    intent.putExtra("nickName", this.groupName)
                    fragment.startActivity(intent)
                }
            }

            override fun onError(error: Int, errorMsg: String?) {
                Log.i("tag", "建群失败 $error $errorMsg")
                dialog.dismiss()
                fragment.activity?.let { act ->
                    act.runOnUiThread {
                        Toast.makeText(act, errorMsg ?: error.toString(), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })
    }
}
