/*
 * Handles a friends result by caching each returned friend and showing a member selection dialog.
 * When the user confirms a selection, it creates a public IM group with the chosen members through
 * the Hyphenate SDK. On success it sends a group creation notice and opens ChatActivity on the new
 * group. On error it shows a toast. Both SDK callbacks capture the same dialog instance and
 * dismiss it.
 */
package com.fw.timestore.ui.chat.fragment

import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.fw.timestore.R
import com.fw.timestore.dialog.SelectMemberDialog
import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.chat.activity.ChatActivity
import com.fw.timestore.ui.chat.bean.FriendsBean
import com.fw.timestore.ui.chat.bean.IMUserBean
import com.fw.timestore.ui.chat.bean.Record
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.IMMessageHelper
import com.fw.timestore.utils.SharedPreferenceUtils
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroup
import com.hyphenate.chat.EMGroupManager
import com.hyphenate.chat.EMGroupOptions

internal class FriendsResultHandler(private val fragment: ChatFragment) : (ResultBuilder<FriendsBean>) -> Unit {
    override fun invoke(result: ResultBuilder<FriendsBean>) {
        // Only success is handled; no failure callback is set, so a failed request shows no
        // dialog.
        result.setOnSuccess { bean ->
            Log.i("tag", bean.toString())
            val list: ArrayList<Record> = ArrayList()
            // A null bean or null records list leaves the list empty, and the dialog still opens
            // with no entries.
            bean?.records?.forEach {
                val imUserBean = IMUserBean(it.otherUid, it.nickName, it.userAvatar)
                // Each friend is cached as an IMUserBean of uid, nickname and avatar before it is
                // added to the list.
                IMHelper.get().updateFriendsCache(imUserBean)
                list.add(it)
            }
            val context = fragment.context
            // A detached fragment has no FragmentActivity context, so no dialog is shown; onError
            // also relies on this activity for runOnUiThread.
            if (context is FragmentActivity) {
                val dialog = SelectMemberDialog()
                dialog.setData(list)
                dialog.showCreateGroupSelectMemberDialog(context = context, listener = object : SelectMemberDialog.OnSelectMemberListener{
                    override fun onSelect(selectMembers: ArrayList<Record>) {
                        val selectKols: ArrayList<String> = ArrayList()
                        if (selectMembers.size > 0) {
                            for (r in selectMembers) {
                                // Only each selected record's otherUid is used as a member id for
                                // the new group.
                                selectKols.add(r.otherUid)
                            }
                        }
                        // The name is the stored user's nickname followed by the localized
                        // create-group text, and it is passed as both the group name and the
                        // description.
                        var groupName = "${SharedPreferenceUtils.getUserInfo().data?.nickName}${fragment.getString(R.string.create_a_group_chat)}"

                        val options: EMGroupOptions = EMGroupOptions()
                        // The group allows up to 500 members, is public so anyone can join, and
                        // adds invited users without confirmation.
                        options.maxUsers = 500
                        options.style = EMGroupManager.EMGroupStyle.EMGroupStylePublicOpenJoin
                        options.inviteNeedConfirm = false
                        // The extField holds a JSON object with a fixed avatar URL for the group.
                        options.extField = "{\"avatar\":\"https://cdn.example/os-bucket-pm/prod/1701080391257.png\"}"

                        val emGroupManager = EMClient.getInstance().groupManager()
                        // The arguments are name, description, member ids, an empty invite reason
                        // and the options; the result arrives in the callback below.
                        emGroupManager.asyncCreateGroup(groupName, groupName, selectKols.toTypedArray(), "", options, object : EMValueCallBack<EMGroup> {
                            override fun onSuccess(value: EMGroup?) {
                                Log.e("tag", "建群成功:${value?.isPublic} - ${value?.groupId} - ${value?.owner}")
                                // The dialog is dismissed even when value is null, but the chat
                                // opens only for a non-null group.
                                dialog.dismiss()
                                val intent = Intent(fragment.context, ChatActivity::class.java)
                                value?.apply {
                                    // Inside apply, groupId refers to the created EMGroup. The
                                    // local groupName variable would shadow the group's own name,
                                    // so this.groupName is written explicitly below.
                                    IMMessageHelper.get().createGroupNotify(groupId)// 发送建群消息
                                    
                                    intent.putExtra("id", groupId)
                                    intent.putExtra("type", "groupChat")
                                    intent.putExtra("nickName", this.groupName)
                                    fragment.startActivity(intent)
                                }

                            }

                            override fun onError(error: Int, errorMsg: String?) {
                                // The error is shown on the activity's UI thread as a short toast,
                                // and then the dialog is closed.
                                context.runOnUiThread {
                                    Log.i("tag", errorMsg!!)
                                    Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show()
                                    dialog.dismiss()
                                }
                            }
                        })


                    }
                })
            }
        }
    }

}
