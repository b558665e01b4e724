/*
 * Runs the group chat settings screen. It reads the group id and owner id from the intent and
 * fills the name, avatar, nickname and switches from local IM data. It then loads the group from
 * the IM server and the announcement from the app server. Whether the logged-in user owns the
 * loaded EMGroup turns the owner-only controls and the mute query on. Switch listeners send
 * requests and, where they handle failure, flip the switch back through setChecked, whose
 * isSetting flag stops that programmatic change from sending another request.
 */
package com.fw.timestore.ui.chat.activity

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Switch
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityGroupChatSettingBinding
import com.fw.timestore.dialog.TsCustomDialog
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.TimeRepository
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.MainActivity
import com.fw.timestore.ui.chat.bean.GroupAnnouncementBean
import com.fw.timestore.ui.search.ChatSearchActivity
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.utils.visible
import com.hyphenate.EMCallBack
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMGroup
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.luck.picture.lib.config.MediaType
import com.luck.picture.lib.config.SelectionMode
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.model.PictureSelector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * 群聊设置：群信息、成员、公告、置顶、免打扰（及@提醒）、全员禁言、清空记录、解散/退出群聊。
 * 入参：id 群id，djrxm 群主的用户id（群公告判断是否群主用）
 */
class GroupChatSettingActivity : MyBaseActivity<ActivityGroupChatSettingBinding>() {

    /**
     * Group id from the extra "id", or empty when the extra is missing. In that case every IM and
     * server call below gets an empty id.
     */
    private var mId = ""
    /**
     * Owner user id from the extra "djrxm". It is only forwarded to the notice screen; owner
     * checks here use group.owner.
     */
    private var ownerUserId = ""
    /**
     * Set by getGroupFromServer. It stays null until the server answers, and until then members()
     * returns an empty list.
     */
    private var group: EMGroup? = null
    /**
     * Kept so the notice screen can open with the loaded announcement. It is updated in place when
     * an UPDATE_GROUP_ANNOUNCEMENT event arrives.
     */
    private var mGroupAnnouncementBean: GroupAnnouncementBean? = null

    // 开关由接口结果回填时不触发请求
    private var isSetting = false

    override fun getViewBinding(): ActivityGroupChatSettingBinding {
        return ActivityGroupChatSettingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mId = intent.getStringExtra("id") ?: ""
        ownerUserId = intent.getStringExtra("djrxm") ?: ""
        IMHelper.get().getGroupInfo(mId)?.let {
            mViewBinding?.tvGroupChatSettingName?.text = it.groupName
            mViewBinding?.tvGroupName?.text = it.groupName
            mViewBinding?.tvGroupChatSettingIcon?.setUrlCircle(it.groupAvatar)
        }
        // Looks up the logged-in user's nickname, using an empty id when no user is logged in. The
        // result fills both nickname labels.
        val nick = IMHelper.get().getGroupNickFromLocal(mId, EMClient.getInstance().currentUser ?: "")
        mViewBinding?.tvGroupNick?.text = nick
        mViewBinding?.tvGroupChatSettingNick?.text = nick
        // The pinned state comes from the local conversation; a missing conversation counts as
        // unpinned.
        setChecked(mViewBinding?.swGroupChatTopping, EMClient.getInstance().chatManager().getConversation(mId)?.isPinned == true)
        // 免打扰：群免打扰表里有本群；@提醒取表里的 isRemind
        val remind = IMHelper.get().getGroupReminds()[mId]
        // The group counts as muted when the remind table has an entry for it. An entry whose
        // isRemind is true turns both switches on, an entry without it turns only this one on, and
        // no entry turns both off and hides the @ row.
        setChecked(mViewBinding?.swChatGroupMessage, remind != null)
        setChecked(mViewBinding?.swChatGroupAt, remind?.get("isRemind") == true)
        if (remind != null) mViewBinding?.chatSettingGroupAtLayout?.visible() else mViewBinding?.chatSettingGroupAtLayout?.gone()
        getGroupFromServer()
        getGroupAnnouncement()
    }

    /**
     * Sets a switch without sending a request. The checked-change listeners fire synchronously
     * inside the assignment, see isSetting as true and return early, and the flag is cleared right
     * after.
     */
    private fun setChecked(switch: Switch?, checked: Boolean) {
        isSetting = true
        switch?.isChecked = checked
        isSetting = false
    }

    /**
     * Compares the loaded group's owner with the logged-in user. The result drives the owner-only
     * rows and buttons, the avatar and name edits, and the mute query.
     */
    private fun isOwner() = group?.owner == EMClient.getInstance().currentUser

    /** 群主、成员和人数从 IM 服务器取 */
    private fun getGroupFromServer() {
        // The SDK calls back off the main thread, so both results move to the UI thread before
        // they touch views or group.
        EMClient.getInstance().groupManager().asyncGetGroupFromServer(mId, object : EMValueCallBack<EMGroup> {
            override fun onSuccess(value: EMGroup?) {
                runOnUiThread {
                    group = value
                    showMembers()
                    // All-mute state is fetched only for the owner, the only user shown that
                    // switch.
                    if (isOwner()) getGroupMute()
                }
            }

            override fun onError(error: Int, errorMsg: String?) {
                runOnUiThread {
                    // Any error, not only a lost membership, shows this same toast and leaves
                    // group unchanged.
                    ToastUtils.showShort(getString(R.string.is_no_longer_member_of_the_group))
                }
            }
        })
    }

    /**
     * Lists the owner first, then admins, then ordinary members, so the first avatar is the owner
     * once the group has loaded. These ids also go, comma-joined, to the add, remove, member and
     * search screens.
     */
    private fun members(): List<String> {
        val g = group ?: return emptyList()
        return listOf(g.owner) + g.adminList + g.members
    }

    /** 前6个成员头像、人数；只有群主能踢人、管理、全员禁言、解散，其他人退出 */
    private fun showMembers() {
        val binding = mViewBinding ?: return
        // The count comes from memberCount, not from the size of members(), and reads 0 before the
        // group loads.
        binding.tvGroupChatSettingNumber.text = "${group?.memberCount ?: 0}"
        val avatars = listOf(
            binding.ivGroupChatSettingOne, binding.ivGroupChatSettingTwo, binding.ivGroupChatSettingThree,
            binding.ivGroupChatSettingFour, binding.ivGroupChatSettingFive, binding.ivGroupChatSettingSix
        )
        val ids = members()
        // Fills slots in members() order. With four ids, slots five and six are hidden and the
        // first four show those users' avatars.
        avatars.forEachIndexed { index, imageView ->
            val id = ids.getOrNull(index)
            if (id == null) {
                imageView.gone()
            } else {
                imageView.visible()
                imageView.setUrlCircle(IMHelper.get().getUserProvider()?.getUser(id)?.userAvatar)
            }
        }
        // The owner sees remove, manage, all-mute and dissolve, while everyone else sees only
        // exit. So exactly one of dissolve and exit is visible.
        if (isOwner()) {
            binding.ivMembersRemove.visible()
            binding.rlChatGroupManage.visible()
            binding.rlAllMute.visible()
            binding.btnGroupChatDissolve.visible()
            binding.btnGroupChatExit.gone()
        } else {
            binding.ivMembersRemove.gone()
            binding.rlChatGroupManage.gone()
            binding.rlAllMute.gone()
            binding.btnGroupChatDissolve.gone()
            binding.btnGroupChatExit.visible()
        }
    }

    private fun getGroupAnnouncement() {
        // A null announcement leaves the notice label empty, and failures are only logged.
        launchAndCollect({ mViewModel.getGroupAnnouncement(mId) }) {
            onSuccess = {
                mGroupAnnouncementBean = it
                mViewBinding?.tvGroupChatNotice?.text = it?.announcement ?: ""
            }
            onFailed = { code, msg -> Log.e("apex", "getGroupAnnouncement $code $msg") }
        }
    }

    private fun getGroupMute() {
        launchAndCollect({ mViewModel.getGroupMute(mId) }) {
            // Only a true result checks the switch; null or false leaves it off.
            onSuccess = { setChecked(mViewBinding?.swGroupMute, it == true) }
        }
    }

    override fun setListener() {
        val binding = mViewBinding ?: return
        binding.ivGroupChatSettingBack.setOnClickListener { finish() }
        // Taps on the avatar and name rows do nothing for non-owners, though the rows stay
        // visible.
        binding.rlChatGroupIcon.setOnClickListener { if (isOwner()) pickGroupAvatar() }
        binding.rlChatGroupName.setOnClickListener { if (isOwner()) renameGroup() }
        binding.rlChatGroupNotice.setOnClickListener {
            startActivity(Intent(this, ChatNoticeActivity::class.java).apply {
                putExtra("notice", mGroupAnnouncementBean?.announcement ?: "")
                putExtra("id", mId)
                putExtra("ownerId", ownerUserId)
                putExtra("mGroupAnnouncementBean", mGroupAnnouncementBean)
            })
        }
        binding.ivMembersAdd.setOnClickListener {
            startActivity(Intent(this, SelectFriendsActivity::class.java).apply {
                putExtra("id", mId)
                putExtra("type", "add")
                // Passes the member ids from the last server load, which are empty before the
                // group has loaded.
                putExtra("ids", members().joinToString(","))
            })
        }
        binding.ivMembersRemove.setOnClickListener {
            startActivity(Intent(this, SelectFriendsActivity::class.java).apply {
                putExtra("id", mId)
                putExtra("type", "remove")
                putExtra("ids", members().joinToString(","))
                putExtra("ownerId", group?.owner ?: "")
            })
        }
        binding.rlChatGroupMembers.setOnClickListener {
            startActivity(Intent(this, MembersSearchActivity::class.java).apply {
                putExtra("inType", "setting")
                putExtra("ids", members().joinToString(","))
                putExtra("id", mId)
                putExtra("ownerId", group?.owner ?: "")
                putExtra("groupId", mId)
            })
        }
        binding.rlChatGroupSearch.setOnClickListener {
            startActivity(Intent(this, ChatSearchActivity::class.java).apply {
                putExtra("chatType", "group")
                putExtra("id", mId)
                putExtra("ids", members().joinToString(","))
            })
        }
        binding.rlChatGroupManage.setOnClickListener {
            startActivity(Intent(this, GroupManageActivity::class.java).putExtra("id", mId))
        }
        //消息置顶
        binding.swGroupChatTopping.setOnCheckedChangeListener { _, isChecked ->
            if (isSetting) return@setOnCheckedChangeListener
            // On error, only the SDK's message is toasted, if there is one, and the switch keeps
            // the user's choice.
            EMClient.getInstance().chatManager().asyncPinConversation(mId, isChecked, object : EMCallBack {
                override fun onSuccess() {
                    runOnUiThread { ToastUtils.showShort(getString(R.string.set_success)) }
                }

                override fun onError(code: Int, error: String?) {
                    runOnUiThread { error?.let { ToastUtils.showShort(it) } }
                }
            })
        }
        //消息免打扰
        binding.swChatGroupMessage.setOnCheckedChangeListener { _, isChecked ->
            if (isSetting) return@setOnCheckedChangeListener
            // Turning mute on posts the disturb setting and turning it off deletes it. Each of
            // those methods reverts this switch itself on failure.
            if (isChecked) postGroupDisturb() else deleteGroupDisturb()
        }
        //免打扰时仍提醒@我的消息
        binding.swChatGroupAt.setOnCheckedChangeListener { _, isChecked ->
            if (isSetting) return@setOnCheckedChangeListener
            // Changes only the @ reminder setting. On success, MESSAGE_GROUP_DISTURB_UPDATE is
            // posted for other listeners.
            launchWithLoadingAndCollect({
                if (isChecked) mViewModel.postGroupOpenRemind(mId) else mViewModel.postGroupCloseRemind(mId)
            }) {
                onComplete = { requestFailed -> if (!requestFailed) EventBusUtils.post(EventMessage(EventCode.MESSAGE_GROUP_DISTURB_UPDATE, "")) }
            }
        }
        //全员禁言
        binding.swGroupMute.setOnCheckedChangeListener { _, isChecked ->
            if (isSetting) return@setOnCheckedChangeListener
            launchWithLoadingAndCollect({ mViewModel.updateGroupMute(mId, isChecked) }) {
                onSuccess = { ToastUtils.showShort(getString(R.string.set_success)) }
                // On failure the switch returns to its previous state through setChecked, so the
                // revert sends no second request.
                onComplete = { requestFailed -> if (requestFailed) setChecked(mViewBinding?.swGroupMute, !isChecked) }
            }
        }
        //清空聊天记录
        binding.rlChatGroupClear.setOnClickListener {
            // Type 2 is TsCustomDialog.TWO_BUTTON, a plain confirm. The history is deleted on the
            // server first, and the local conversation and its messages only after the server
            // succeeds.
            TsCustomDialog(this, 2, getString(R.string.chat_group_clear_sure), confirmCallback = {
                EMClient.getInstance().chatManager().deleteConversationFromServer(
                    mId, EMConversation.EMConversationType.GroupChat, true, object : EMCallBack {
                        override fun onSuccess() {
                            runOnUiThread {
                                EMClient.getInstance().chatManager().deleteConversation(mId, true)
                                ToastUtils.showShort(getString(R.string.clear_successfully))
                                EventBusUtils.post(EventMessage(EventCode.MESSAGE_CLEAR, mId))
                                IMHelper.get().updateShareMap(mId, "group")
                            }
                        }

                        override fun onError(code: Int, error: String?) {
                            runOnUiThread { ToastUtils.showShort(getString(R.string.clear_failure)) }
                        }
                    })
            }).show()
        }
        // Dissolving and leaving share leaveCallback, so both end the same way on success.
        binding.btnGroupChatDissolve.setOnClickListener {
            TsCustomDialog(this, 2, getString(R.string.chat_group_dissolve_sure), confirmCallback = {
                EMClient.getInstance().groupManager().asyncDestroyGroup(mId, leaveCallback())
            }).show()
        }
        binding.btnGroupChatExit.setOnClickListener {
            TsCustomDialog(this, 2, getString(R.string.chat_group_exit_sure), confirmCallback = {
                EMClient.getInstance().groupManager().asyncLeaveGroup(mId, leaveCallback())
            }).show()
        }
    }

    /** 解散/退出成功：删掉本地会话，关掉群聊回到首页的会话列表 */
    private fun leaveCallback() = object : EMCallBack {
        // Runs after a dissolve or leave: the local conversation is deleted and DESTROY_GROUP is
        // posted with the id. MainActivity is brought forward with CLEAR_TOP and SINGLE_TOP, which
        // finishes the activities above an existing instance instead of creating a new one. finish
        // then closes this screen.
        override fun onSuccess() {
            runOnUiThread {
                EMClient.getInstance().chatManager().deleteConversation(mId, true)
                EventBusUtils.post(EventMessage(EventCode.DESTROY_GROUP, mId))
                startActivity(Intent(this@GroupChatSettingActivity, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
                finish()
            }
        }

        override fun onError(code: Int, error: String?) {
            runOnUiThread { error?.let { ToastUtils.showShort(it) } }
        }
    }

    /**
     * Sends the current @ switch value with the request, so muting keeps the reminder choice on
     * screen. The first argument is the current time in milliseconds as a string.
     */
    private fun postGroupDisturb() {
        val isRemind = mViewBinding?.swChatGroupAt?.isChecked == true
        launchWithLoadingAndCollect({
            mViewModel.postGroupDisturb(System.currentTimeMillis().toString(), mId, isRemind)
        }) {
            onComplete = { requestFailed ->
                if (!requestFailed) {
                    ToastUtils.showShort(getString(R.string.setup_not_disturb_successfully))
                    mViewBinding?.chatSettingGroupAtLayout?.visible()
                    EventBusUtils.post(EventMessage(EventCode.MESSAGE_GROUP_DISTURB_UPDATE, ""))
                } else {
                    // Failure unchecks the switch again without a new request, because it was
                    // turned on to get here.
                    setChecked(mViewBinding?.swChatGroupMessage, false)
                }
            }
        }
    }

    private fun deleteGroupDisturb() {
        launchWithLoadingAndCollect({ mViewModel.deleteGroupDisturb(mId) }) {
            onComplete = { requestFailed ->
                if (!requestFailed) {
                    ToastUtils.showShort(getString(R.string.cancel_not_disturb_successfully))
                    mViewBinding?.chatSettingGroupAtLayout?.gone()
                    EventBusUtils.post(EventMessage(EventCode.MESSAGE_GROUP_DISTURB_UPDATE, ""))
                } else {
                    // Failure re-checks the switch, because it was turned off to get here.
                    setChecked(mViewBinding?.swChatGroupMessage, true)
                }
            }
        }
    }

    /** 群主换群头像：选图、上传、提交 */
    private fun pickGroupAvatar() {
        // Picks a single image and uploads the first result's absolute path. The path the upload
        // hands back is then submitted as the new avatar.
        PictureSelector.create(this)
            .openGallery(MediaType.IMAGE)
            .setSelectionMode(SelectionMode.SINGLE)
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    val path = result.firstOrNull()?.absolutePath ?: return
                    uploadFile(path, object : OnUploadDataSuccessListener {
                        override fun onUpLoadSuccess(originPath: String, path: String) {
                            updateGroupAvatar(path)
                        }
                    })
                }

                override fun onCancel() {}
            })
    }

    /** 群主改群名：输入新名字，经修改群信息接口提交 */
    private fun renameGroup() {
        BottomDialog.show(object : OnBindView<BottomDialog>(R.layout.dialog_person_chat) {
            override fun onBind(dialog: BottomDialog, v: View) {
                v.findViewById<EditText>(R.id.et_dialog_name).setText(mViewBinding?.tvGroupName?.text)
                v.findViewById<View>(R.id.tv_chat_send).setOnClickListener {
                    val name = v.findViewById<EditText>(R.id.et_dialog_name).text.toString().trim()
                    // An empty or all-space name keeps the sheet open and sends nothing.
                    if (name.isEmpty()) return@setOnClickListener
                    // The body is a JSON object with id and groupname. The sheet closes and the
                    // labels change only after the server accepts it, and then UPDATE_GROUP_INFO
                    // is posted with the group id.
                    val body = JSONObject(mapOf("id" to mId, "groupname" to name)).toString()
                        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    launchWithLoadingAndCollect({ TimeRepository().modifyGroup(body) }) {
                        onComplete = { requestFailed ->
                            if (!requestFailed) {
                                dialog.dismiss()
                                mViewBinding?.tvGroupChatSettingName?.text = name
                                mViewBinding?.tvGroupName?.text = name
                                IMHelper.get().getGroupInfo(mId, true)
                                EventBusUtils.post(EventMessage(EventCode.UPDATE_GROUP_INFO, mId))
                                ToastUtils.showShort(getString(R.string.set_success))
                            }
                        }
                    }
                }
            }
        })
    }

    private fun updateGroupAvatar(url: String) {
        launchWithLoadingAndCollect({ mViewModel.updateGroupAvatar(url, mId) }) {
            onComplete = { requestFailed ->
                if (!requestFailed) {
                    // The new URL is shown only after the server accepts it; on failure the old
                    // avatar stays and no message is shown here.
                    mViewBinding?.tvGroupChatSettingIcon?.setUrlCircle(url)
                    IMHelper.get().getGroupInfo(mId, true)
                    ToastUtils.showShort(getString(R.string.set_success))
                }
            }
        }
    }

    /**
     * Handles changes made on other screens. A new announcement updates the label and the bean,
     * and a member change reloads the group from the IM server, which redraws the avatars and
     * count.
     */
    override fun onReceiveEvent(event: EventMessage<*>?) {
        when (event?.code) {
            // 公告已修改
            EventCode.UPDATE_GROUP_ANNOUNCEMENT -> {
                // Uses the event data's toString as the text, or empty when it is null. The stored
                // bean is updated too, so the next notice screen opens with the new text.
                val notice = event.data?.toString() ?: ""
                mViewBinding?.tvGroupChatNotice?.text = notice
                mGroupAnnouncementBean?.announcement = notice
            }
            // 成员有增减
            EventCode.UPDATE_GROUP_MEMBERS -> getGroupFromServer()
        }
    }
}
