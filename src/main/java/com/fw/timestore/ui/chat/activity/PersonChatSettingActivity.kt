/*
 * Settings screen for a chat partner, either in a one-to-one chat or as a member of a group,
 * chosen by the "type" extra. initView sets which rows are shown and loads their starting state.
 * For a group member it pages through the group's mute list, but only when the current user owns
 * the group. For a one-to-one chat it loads the pin state, the remark, the block state and the
 * do-not-disturb state from the Hyphenate SDK and the view model. setListener turns switch and row
 * actions into SDK or view-model requests. SDK callbacks reach the UI through runOnUiThread, and
 * showName runs again whenever an UPDATE_USER_INFO event arrives.
 */
package com.fw.timestore.ui.chat.activity

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityPersonChatSettingBinding
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.search.ChatSearchActivity
import com.fw.timestore.ui.user.UserInfoActivity
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.JsonUtils
import com.fw.timestore.utils.SharedPreferenceUtils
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

import org.json.JSONObject

class PersonChatSettingActivity : MyBaseActivity<ActivityPersonChatSettingBinding>() {
    /**
     * IDs of muted group members, gathered across every page by fetchGroupMuteList; it stays null
     * unless the current user owns the group.
     */
    private var muteList: MutableList<String>? = null
    /**
     * Stays false until the last mute-list page has been applied to the switch, so the mute switch
     * listener ignores changes made while loading.
     */
    private var loadMuteList = false
    /**
     * Only passed on to ChatSearchActivity.
     */
    private var mChatType = ""
    /**
     * "1" means a group member's settings and "2" means a one-to-one chat; any other value leaves
     * every row as the layout defines it.
     */
    private var mType = ""
    /**
     * The other user's ID, used as the conversation ID, the blacklist entry, the remark key and
     * the do-not-disturb key.
     */
    var mId = ""
    private var groupId = ""
    private var isRemind = false
    override fun getViewBinding(): ActivityPersonChatSettingBinding {
        return ActivityPersonChatSettingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Missing id, chatType and groupId extras become empty strings, but a missing "type" extra
        // throws at the !! below.
        mId = intent.getStringExtra("id") ?: ""
        mChatType = intent.getStringExtra("chatType") ?: ""
        mType = intent.getStringExtra("type")!!
        groupId = intent.getStringExtra("groupId") ?: ""
        if ("1" == mType) {
            //群聊聊天设置页面
            findViewById<RelativeLayout>(R.id.rl_chat_stop).gone()
            findViewById<RelativeLayout>(R.id.rl_chat_topping).gone()
            findViewById<RelativeLayout>(R.id.rr_person_chat_note).gone()
            findViewById<RelativeLayout>(R.id.rl_chat_search_clear).gone()
            findViewById<RelativeLayout>(R.id.rl_chat_block).gone()
            findViewById<RelativeLayout>(R.id.rl_disturb).gone()

            // Read from the SDK's group manager; a null result keeps the mute row hidden, as does
            // a non-owner user.
            val group = EMClient.getInstance().groupManager().getGroup(groupId)
            //只有群主才能禁言该成员
            if (group != null && group.owner == SharedPreferenceUtils.getUserInfo().data?.chatId) {
                findViewById<RelativeLayout>(R.id.rl_chat_stop).visible() //群主显示禁言开关
                // A fresh list is created before paging starts, so fetchGroupMuteList appends to
                // it from empty.
                muteList = ArrayList()
                fetchGroupMuteList()
            }
        } else if ("2" == mType) {
            findViewById<RelativeLayout>(R.id.rl_chat_stop).gone()
            findViewById<RelativeLayout>(R.id.rl_chat_topping).visible()
            findViewById<RelativeLayout>(R.id.rr_person_chat_note).visible()
            findViewById<RelativeLayout>(R.id.rl_chat_block).visible()
            findViewById<RelativeLayout>(R.id.rl_disturb).visible()

            // A missing conversation counts as not pinned, because null == true is false.
            findViewById<Switch>(R.id.sw_chat_topping).isChecked = EMClient.getInstance().chatManager()
                .getConversation(mId)?.isPinned == true
            getNote() //获取备注

            userShieldCheck() //获取屏蔽状态

            // With an empty ID, the local conversation lookup and the do-not-disturb fetch are
            // skipped.
            if (mId.isNotEmpty()) {
                val conversation = EMClient.getInstance().chatManager().getConversation(mId)
                if (conversation != null) {
                    findViewById<Switch>(R.id.sw_chat_topping).isChecked = conversation.isPinned
                }
                //个人聊天获取消息免打扰设置
                getDisturbChat()
            }
        }
        // Runs for both types, so the name area is filled from the locally cached user even before
        // any network result arrives.
        showName()
        IMHelper.get().fetchUserInfo(mId)
    }

    /**
     * Both secondary lines are hidden first, so a repeat call after an event clears stale text. A
     * non-empty remark becomes the main name and the nickname moves to the secondary line;
     * otherwise the nickname is the main name. For example, remark "Ann" with nickname "Annie"
     * shows "Ann" with the nick_name-formatted "Annie" below it. If both are empty, or the user
     * isn't cached, the main name is left as it was. The group nickname line appears only for type
     * "1".
     */
    private fun showName() {
        findViewById<TextView>(R.id.tv_person_chat_setting_nick).gone()
        findViewById<TextView>(R.id.tv_person_chat_setting_group_nick).gone()
        val user = IMHelper.get().getUserProvider()?.getUser(mId)
        if (user != null) {
            if (user.userAvatar.isNotEmpty()) {
                findViewById<ImageView>(R.id.iv_person_chat_setting_icon).setUrlCircle(user.userAvatar)
            }
            if (user.remark.isNotEmpty()) {
                findViewById<TextView>(R.id.tv_person_chat_setting_name).text = user.remark
                if (user.nickName.isNotEmpty()) {
                    findViewById<TextView>(R.id.tv_person_chat_setting_nick).visible()
                    findViewById<TextView>(R.id.tv_person_chat_setting_nick).text =
                        String.format(getString(R.string.nick_name), user.nickName)
                } else {
                    findViewById<TextView>(R.id.tv_person_chat_setting_nick).gone()
                }
                if (mType == "1") {
                    val nickName = IMHelper.get().getGroupNickFromLocal(groupId, mId)
                    if (nickName.isNotEmpty()) {
                        findViewById<TextView>(R.id.tv_person_chat_setting_group_nick).visible()
                        findViewById<TextView>(R.id.tv_person_chat_setting_group_nick).text =
                            String.format(getString(R.string.group_nick_name), nickName)
                    } else {
                        findViewById<TextView>(R.id.tv_person_chat_setting_group_nick).gone()
                    }
                }
            } else {
                if (user.nickName.isNotEmpty()) {
                    findViewById<TextView>(R.id.tv_person_chat_setting_name).text = user.nickName
                    if (mType == "1") {
                        val nickName = IMHelper.get().getGroupNickFromLocal(groupId, mId)
                        if (nickName.isNotEmpty()) {
                            findViewById<TextView>(R.id.tv_person_chat_setting_group_nick).visible()
                            findViewById<TextView>(R.id.tv_person_chat_setting_group_nick).text =
                                String.format(getString(R.string.group_nick_name), nickName)
                        } else {
                            findViewById<TextView>(R.id.tv_person_chat_setting_group_nick).gone()
                        }
                    }
                }
            }
        }
    }

    /**
     * The remark response is serialised back to JSON and read as an object keyed by user ID.
     * getString throws when mId has no entry, and the empty catch swallows that, leaving the name
     * unchanged. On a hit, both the title and the note row show the remark, and IMHelper's cached
     * remark is updated so showName agrees later.
     */
    private fun getNote() {
        launchWithLoadingAndCollect({ mViewModel.getRemark() }) {
            onSuccess = {
                it?.let {
                    Log.i("tag", it.toString())
                    try {
                        val jsonObject = JSONObject(JsonUtils.toJson(it).toString())
                        val nick = jsonObject.getString(mId)
                        Log.i("tag", nick)
                        findViewById<TextView>(R.id.tv_person_chat_setting_name).text = nick
                        findViewById<TextView>(R.id.tv_person_chat_setting_note).text = nick
                        IMHelper.get().updateUserRemark(mId, nick)
                    } catch (t: Throwable) {
                    }
                }
            }
        }
    }

    override fun setListener() {
        //消息置顶
        findViewById<Switch>(R.id.sw_chat_topping).setOnCheckedChangeListener { _, isChecked ->
            EMClient.getInstance().chatManager().asyncPinConversation(mId, isChecked, object : EMCallBack {
                override fun onSuccess() {
                    Log.i("=====", "设置成功")
                    runOnUiThread {
                        ToastUtils.showShort(getString(R.string.set_success))
                    }
                }

                override fun onError(code: Int, error: String) {
                    Log.i("=====", "设置失败")
                    runOnUiThread {
                        ToastUtils.showShort(error)
                    }
                }
            })
        }

        //消息免打扰
        findViewById<Switch>(R.id.sw_chat_message).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                postChatDisturb()
            } else {
                deleteChatDisturb()
            }
        }

        //屏蔽用户
        findViewById<Switch>(R.id.sw_chat_block).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                postShield()
            } else {
                cancelShield()
            }
        }

        //清空聊天记录
        findViewById<RelativeLayout>(R.id.rl_chat_search_clear).setOnClickListener {
            //自定义弹出框
            val inflate = LayoutInflater.from(this@PersonChatSettingActivity).inflate(R.layout.dialog_normal, null)
            val show = AlertDialog.Builder(this@PersonChatSettingActivity)
                .setView(inflate)
                .create()
            show.show()
            inflate.findViewById<TextView>(R.id.tv_normal_sure).setOnClickListener {
                // Deletes the server copy of the one-to-one conversation together with its
                // messages, the true argument. The local copy is removed only after the server
                // confirms.
                EMClient.getInstance().chatManager().deleteConversationFromServer(
                    mId,
                    EMConversation.EMConversationType.Chat,
                    true,
                    object : EMCallBack {
                        override fun onSuccess() {
                            runOnUiThread {
                                // The local conversation is deleted with its messages. The
                                // MESSAGE_CLEAR event then lets other screens drop their copy of
                                // this chat.
                                EMClient.getInstance().chatManager().deleteConversation(mId, true)
                                ToastUtils.showShort(getString(R.string.clear_successfully))
                                EventBusUtils.post(EventMessage(EventCode.MESSAGE_CLEAR, mId))
                                IMHelper.get().updateShareMap(mId, "chat")
                            }
                        }

                        override fun onError(i: Int, s: String?) {
                            runOnUiThread {
                                ToastUtils.showShort(getString(R.string.clear_failure))
                            }
                        }
                    })
                // The dialog closes as soon as the request is sent; the result arrives later as a
                // toast.
                show.dismiss()
            }
            inflate.findViewById<TextView>(R.id.tv_normal_cancel).setOnClickListener {
                show.dismiss()
            }
        }

        //左按钮回调
        findViewById<ImageView>(R.id.iv_person_chat_setting_back).setOnClickListener {
            finish()
        }

        //发送消息点击事件
        findViewById<Button>(R.id.btn_person_chat_send).setOnClickListener {
            //跳转到聊天页面
            startActivity(Intent(
                this@PersonChatSettingActivity,
                ChatActivity::class.java
            ).apply {
                putExtra("id", mId)
                // The nickname comes from the local user cache and may be null if the user isn't
                // cached.
                putExtra("nickName", IMHelper.get().getUserProvider()?.getUser(mId)?.nickName)
                putExtra("type", "chat")
            })
        }

        //消息置顶
        findViewById<Switch>(R.id.sw_chat_topping).setOnCheckedChangeListener { _, isChecked ->
            EMClient.getInstance().chatManager().asyncPinConversation(mId, isChecked, object : EMCallBack {
                override fun onSuccess() {
                    Log.i("=====", "设置成功")
                    runOnUiThread {
                        ToastUtils.showShort(getString(R.string.set_success))
                    }
                }

                override fun onError(code: Int, error: String) {
                    Log.i("=====", "设置失败")
                    runOnUiThread {
                        ToastUtils.showShort(error)
                    }
                }
            })
        }

        //聊天内容查找
        findViewById<RelativeLayout>(R.id.rl_chat_person_search).setOnClickListener {
            startActivity(Intent(
                this@PersonChatSettingActivity,
                ChatSearchActivity::class.java
            ).apply {
                putExtra("chatType", mChatType)
                putExtra("id", mId)
                putExtra("groupId", groupId)
            })
        }

        //修改备注点击事件
        findViewById<RelativeLayout>(R.id.rr_person_chat_note).setOnClickListener {
            // The edit box is prefilled with the current note text. Input that is empty after
            // trimming is rejected, but the untrimmed text is what gets sent and shown.
            BottomDialog.show(object : OnBindView<BottomDialog>(R.layout.dialog_person_chat) {
                override fun onBind(dialog: BottomDialog, v: View) {
                    dialog.setBackgroundColor(getColor(R.color.dialog_bg))
                    v.findViewById<EditText>(R.id.et_dialog_name).setText(findViewById<TextView>(R.id.tv_person_chat_setting_note).text.toString())
                    val tvChatSend = v.findViewById<TextView>(R.id.tv_chat_send)
                    tvChatSend.setOnClickListener {
                        val trim = v.findViewById<EditText>(R.id.et_dialog_name).text.toString()
                        if (trim.trim().isNotEmpty()) {
                            launchWithLoadingAndCollect({
                                mViewModel.reMark(mId, trim)
                            }) {
                                // A response with data only logs here; the screen is updated only
                                // in onDataEmpty.
                                onSuccess = {
                                    Log.i("tag", "success")
                                }
                                // Treated as the success path: the title, note row and IMHelper's
                                // remark cache take the new text, and the dialog closes.
                                onDataEmpty = {
                                    findViewById<TextView>(R.id.tv_person_chat_setting_name).text = trim
                                    findViewById<TextView>(R.id.tv_person_chat_setting_note).text = trim
                                    dialog.dismiss()
                                    IMHelper.get().updateUserRemark(mId, trim)
                                }
                            }
                        } else {
                            ToastUtils.showShort(getString(R.string.please_enter_note_name))
                        }
                    }
                }
            })
        }

        //查看用户资料
        findViewById<RelativeLayout>(R.id.rl_info).setOnClickListener {
            startActivity(Intent(this@PersonChatSettingActivity, UserInfoActivity::class.java).putExtra("uid", mId))
        }

        // Acts only once loadMuteList is true. fetchGroupMuteList sets isChecked before raising
        // that flag, so its own assignment does not send a mute or unmute request. If the fetch
        // fails, the flag never rises and the switch sends nothing.
        mViewBinding?.swChatStop?.setOnCheckedChangeListener { _, isChecked ->
            if (loadMuteList) {
                if (isChecked) {
                    muteGroupMember() //群组禁言
                } else {
                    unMuteGroupMember() //解除禁言
                }
            }
        }
    }

    /**
     * Downloads the whole blacklist and checks the switch when mId is in it; errors are only
     * logged, so the switch keeps its layout state.
     */
    private fun userShieldCheck() {
        if (mId.isNotEmpty()) {
            EMClient.getInstance().contactManager().asyncGetBlackListFromServer(object : EMValueCallBack<List<String>> {
                override fun onSuccess(value: List<String>) {
                    Log.e("apex", "asyncGetBlackListFromServer $value")

                    runOnUiThread {
                        findViewById<Switch>(R.id.sw_chat_block).isChecked = value.contains(mId)
                    }
                }

                override fun onError(error: Int, errorMsg: String?) {
                    Log.e("apex", "userShieldCheck fail $error $errorMsg")
                }
            })
        }
    }

    /**
     * Adds mId to the SDK blacklist; results are only logged, so the switch is not rolled back on
     * failure.
     */
    private fun postShield() {
        if (mId.isNotEmpty()) {
            EMClient.getInstance().contactManager().asyncAddUserToBlackList(
                mId,
                false,
                object : EMCallBack {
                    override fun onSuccess() {
                        Log.e("apex", "postShield suc")
                    }

                    override fun onError(code: Int, error: String?) {
                        Log.e("apex", "postShield fail $code $error")
                    }
                })
        }
    }

    /**
     * Removes mId from the SDK blacklist; as with postShield, failures only reach the log.
     */
    private fun cancelShield() {
        if (mId.isNotEmpty()) {
            EMClient.getInstance().contactManager().asyncRemoveUserFromBlackList(
                mId,
                object : EMCallBack {
                    override fun onSuccess() {
                        Log.e("apex", "cancelShield suc")
                    }

                    override fun onError(code: Int, error: String?) {
                        Log.e("apex", "postShield fail $code $error")
                    }
                })
        }
    }

    /**
     * The returned list holds the IDs with do-not-disturb on. It replaces IMHelper's cached list
     * and sets the switch from whether mId is in it. An empty result clears the cache and leaves
     * the switch unchanged.
     */
    private fun getDisturbChat() {
        launchAndCollect({ mViewModel.getDisturbList() }) {
            onSuccess = {
                it?.let {
                    Log.e("apex", "getDisturbList $it")
                    IMHelper.get().updateChatReminds(it)
                    findViewById<Switch>(R.id.sw_chat_message).isChecked = it.contains(mId)
                }
            }
            onDataEmpty = {
                IMHelper.get().updateChatReminds(mutableListOf<String>())
            }
        }
    }

    private fun postChatDisturb() {
        // Relies on the cached list from getDisturbChat; when mId is already there, no request is
        // sent.
        if (!IMHelper.get().getChatReminds().contains(mId)) {
            // Copying mId into a local keeps the ID that the request and its handlers work with.
            val id = mId

            launchWithLoadingAndCollect({
                mViewModel.postDisturb(id)
            }) {
                // Success arrives as an empty-data response. The toast and the
                // MESSAGE_DISTURB_UPDATE event tell other screens to refresh, but the local cache
                // is not changed here.
                onDataEmpty = {
                    ToastUtils.showToastShort(
                        this@PersonChatSettingActivity,
                        getString(R.string.setup_not_disturb_successfully)
                    )

                    EventBusUtils.post(EventMessage(EventCode.MESSAGE_DISTURB_UPDATE, ""))
                }
                onFailed = { code, msg ->
                    Log.e("apex", "postGroupDisturb $code $msg")

                }
            }
        }
    }

    /**
     * Sends the request with no cache check, unlike postChatDisturb.
     */
    private fun deleteChatDisturb() {
        val id = mId
        launchWithLoadingAndCollect({
            mViewModel.deleteDisturb(id)
        }) {

            onDataEmpty = {
                ToastUtils.showToastShort(
                    this@PersonChatSettingActivity,
                    getString(R.string.cancel_not_disturb_successfully)
                )
                IMHelper.get().updateChatReminds(IMHelper.get().getChatReminds().filter { it != id }.toMutableList())

                EventBusUtils.post(EventMessage(EventCode.MESSAGE_DISTURB_UPDATE, ""))
            }
            onFailed = { code, msg ->
                Log.e("apex", "deleteGroupDisturb $code $msg")

            }
        }
    }

    /**
     * Fills the avatar, note and name from the first element of the response list; an empty list
     * would throw at index 0.
     */
    private fun getPersonInfo(id: String) {
        launchWithLoadingAndCollect({
            mViewModel.getPersonInfo(id)
        }) {

            onSuccess = {
                it?.let {
                    it[0].let { bean ->
                        findViewById<ImageView>(R.id.iv_person_chat_setting_icon).setUrlCircle(bean.userAvatar)
                        findViewById<TextView>(R.id.tv_person_chat_setting_note).text = bean.nickName
                        findViewById<TextView>(R.id.tv_person_chat_setting_name).text = bean.nickName
                    }
                }
            }
        }
    }

    /**
     * A null event or any other code is ignored.
     */
    override fun onReceiveEvent(event: EventMessage<*>?) {
        if (event?.code == EventCode.UPDATE_USER_INFO) {
            //刷新名称
            showName()
        }
    }

    /**
     * Fetches the mute list 20 members per page, starting from pageInfo.page, and calls itself for
     * the next page until a page comes back empty or null. Each page's member IDs are appended to
     * muteList, and mute end times are ignored. For example, 45 muted members arrive as pages of
     * 20, 20 and 5, then an empty page ends the loop. Only then is the switch set and loadMuteList
     * raised; errors are ignored and stop the paging.
     */
    private fun fetchGroupMuteList() {
        EMClient.getInstance().groupManager().asyncFetchGroupMuteList(
            groupId,
            pageInfo.page,
            20,
            object : EMValueCallBack<Map<String, Long>> {
                override fun onSuccess(value: Map<String, Long>?) {
                    runOnUiThread {
                        // A null map is handled like an empty page: it ends paging with the list
                        // gathered so far.
                        value?.let {
                            if (it.isNotEmpty()) {
                                it.entries.forEach {
                                    val id = it.key
                                    val time = it.value
                                    muteList?.add(id)
                                }
                                pageInfo.nextPage()
                                fetchGroupMuteList()
                            } else {
                                mViewBinding?.swChatStop?.isChecked = muteList?.contains(mId) == true
                                loadMuteList = true
                            }
                        } ?: let {
                            mViewBinding?.swChatStop?.isChecked = muteList?.contains(mId) == true
                            loadMuteList = true
                        }
                    }
                }

                override fun onError(error: Int, errorMsg: String?) {
                }
            }
        )
    }

    private fun muteGroupMember() {
        val members = mutableListOf<String>()
        members.add(mId)
        // Mutes only mId in the group, with a duration of -1. A toast reports the result either
        // way, but the switch is not reverted on failure.
        EMClient.getInstance().groupManager().asyncMuteGroupMembers(
            groupId,
            members,
            -1,
            object : EMValueCallBack<EMGroup> {
                override fun onSuccess(value: EMGroup?) {
                    runOnUiThread {
                        ToastUtils.showShort(getString(R.string.mute_success))
                    }
                }

                override fun onError(error: Int, errorMsg: String?) {
                    runOnUiThread {
                        ToastUtils.showShort(getString(R.string.mute_failed))
                    }
                }
            })
    }

    private fun unMuteGroupMember() {
        val members = mutableListOf<String>()
        members.add(mId)
        // Unmutes only mId. As with muting, only a toast reports the result.
        EMClient.getInstance().groupManager().asyncUnMuteGroupMembers(
            groupId,
            members,
            object : EMValueCallBack<EMGroup> {
                override fun onSuccess(value: EMGroup?) {
                    runOnUiThread {
                        ToastUtils.showShort(getString(R.string.un_mute_success))
                    }
                }

                override fun onError(error: Int, errorMsg: String?) {
                    runOnUiThread {
                        ToastUtils.showShort(getString(R.string.un_mute_failed))
                    }
                }
            })
    }

}
