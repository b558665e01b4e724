package com.fw.timestore.ui.chat.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import br.com.evdalor.emojilibrary.view.EmojiEditText
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityChatBinding
import com.fw.timestore.ui.chat.ChatViewModel
import com.fw.timestore.ui.chat.RecordHandler
import com.fw.timestore.ui.chat.adapter.ChatListAdapter
import com.fw.timestore.ui.property.mine.issue.utils.GlideEngine
import com.fw.timestore.ui.property.mine.issue.utils.MediaConverter
import com.fw.timestore.ui.user.UserInfoActivity
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMGroup
import com.hyphenate.chat.EMMessage
import com.luck.picture.lib.config.MediaType
import com.luck.picture.lib.config.SelectionMode
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.language.Language
import com.luck.picture.lib.model.PictureSelector
import com.luck.picture.lib.permissions.PermissionChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

// This file holds part of the ChatActivity class: the click, touch and result handlers
// for the chat input bar, voice recording, media picking and the chat settings entry.
// Members used here that are declared elsewhere in the class:
// private fun resetChatView()
// private fun moveToPosition(position: Int, offset: Int = 0)
// private fun buildMessage(message: String, type: Int, extra: Int = 0, name: String? = null, map: Map<String, Any>? = null)
// private fun hideSoftKeyboard(text: EditText, force: Boolean = false)
// private fun showKeyboard(text: EditText, force: Boolean = false)
// private fun positionLast()
// private fun checkPermissions(uid: String, onNext: Function2<Boolean, Int, Unit>)
class ChatActivity : MyBaseActivity<ActivityChatBinding>() {
    val mContext = this
    lateinit var mId: String
    lateinit var mType: EMConversation.EMConversationType
    lateinit var conversation: EMConversation
    private lateinit var mChatType: EMMessage.ChatType
    private lateinit var recordHandler: RecordHandler
    lateinit var mAdapter: ChatListAdapter
    lateinit var chatViewModel: ChatViewModel
    private var editMessage: EMMessage? = null
    var chatPermissionStatus: Int = 0
    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the result API requires. The returned result is ignored.
     */
    val redEnvelopesLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    // 图片
    private val getCreateImageCallbackListener = object : OnResultCallbackListener<LocalMedia?> {
        override fun onResult(result: ArrayList<LocalMedia?>?) {
            if (result != null) {
                for (i in result.indices) {
                    // Sticky posts stay with EventBus, so a subscriber registered after the picker
                    // closes still gets them. One event is posted per selected item; a null entry
                    // yields a null path and duration.
                    EventBus.getDefault()
                        .postSticky(SelectedChatImageEvent(result[i]?.realPath, result[i]?.duration))
                }
            }
        }

        override fun onCancel() {
        }
    }

    // 视频
    private val getCustomVideoCallbackListener = object : OnResultCallbackListener<LocalMedia?> {
        override fun onResult(result: ArrayList<LocalMedia?>?) {
            if (result != null) {
                for (i in result.indices) {
                    // Videos are posted as the same SelectedChatImageEvent type as images, so
                    // subscribers receive both kinds through one handler.
                    EventBus.getDefault()
                        .postSticky(SelectedChatImageEvent(result[i]?.realPath, result[i]?.duration))
                }
            }
        }

        override fun onCancel() {
        }
    }

    private fun onBackClick(activity: ChatActivity, view: View) {
        // In multi-select mode, back only leaves that mode; a second back finishes the activity.
        if (activity.mAdapter.isMultiple) {
            activity.mAdapter.isMultiple = false
            activity.resetChatView()
        } else {
            activity.finish()
        }
    }

    private fun onUserInfoClick(activity: ChatActivity, view: View) {
        val intent = Intent(activity, UserInfoActivity::class.java)
        activity.startActivity(intent.putExtra("uid", activity.mId))
    }

    private fun onInputClick(activity: ChatActivity, view: View) {
        // Tapping the input does nothing while a message is being edited.
        if (activity.editMessage == null) {
            activity.resetChatView()
            val text = activity.findViewById<EmojiEditText>(R.id.et_emoji)
            activity.showKeyboard(text)
            activity.positionLast()
        }
    }

    private fun onRedEnvelopeClick(activity: ChatActivity, view: View) {
        val context: Context = activity
        val intent = Intent(context, RadEnvelopesSendActivity::class.java)
        if (activity.mChatType == EMMessage.ChatType.Chat) {
            // Private chat always sends a single envelope to mId; the group branch sets redNum to
            // the member count.
            intent.putExtra("chatType", 2)
            intent.putExtra("redNum", 1)
            intent.putExtra("targetUser", activity.mId)

            when (activity.chatPermissionStatus) {
                0 -> {
                    activity.redEnvelopesLauncher.launch(intent)
                }

                1 -> {
                    ToastUtils.showToastShort(context, activity.getString(R.string.chat_permission1))
                }

                2 -> {
                    ToastUtils.showToastShort(context, activity.getString(R.string.chat_permission2))
                }

                3 -> {
                    ToastUtils.showToastShort(context, activity.getString(R.string.chat_permission3))
                }

                4 -> {
                    ToastUtils.showToastShort(
                        context,
                        String.format(activity.getString(R.string.chat_permission4), "")
                    )
                }
                5 -> {
                    ToastUtils.showToastShort(context, activity.getString(R.string.chat_permission5))
                }
                // Statuses 6 and 7 defer to checkPermissions; only a positive hasChat opens the
                // sender. Statuses outside 0..7 do nothing.
                6,7 -> {
                    activity.checkPermissions(activity.mId) { hasChat, _ ->
                        if(hasChat){
                            activity.redEnvelopesLauncher.launch(intent)
                        } else {
                            ToastUtils.showToastShort(context, activity.getString(R.string.chat_permission5))
                        }
                    }
                }
            }
        } else {
            intent.putExtra("chatType", 1)
            val group = EMClient.getInstance().groupManager().getGroup(activity.mId)
            if (group == null) {
                EMClient.getInstance().groupManager()
                    .asyncGetGroupFromServer(activity.mId, object : EMValueCallBack<EMGroup?> {
                        override fun onSuccess(value: EMGroup?) {
                            // A null group from the server falls back to 0 members. onError is
                            // empty, so a failed lookup launches nothing and gives no feedback.
                            intent.putExtra("redNum", value?.memberCount ?: 0)
                            intent.putExtra("targetUser", activity.mId)
                            activity.redEnvelopesLauncher.launch(intent)
                        }

                        override fun onError(error: Int, errorMsg: String?) {

                        }

                    })

            } else {
                intent.putExtra("redNum", group.memberCount)
                intent.putExtra("targetUser", activity.mId)
                activity.redEnvelopesLauncher.launch(intent)
            }
        }
    }

    private fun onEmojiClick(activity: ChatActivity, view: View) {
        // Hide the voice panel first so it and the emoji panel are never shown together.
        if (activity.findViewById<RelativeLayout>(R.id.rl_audio).visibility == View.VISIBLE) {
            val layout = activity.findViewById<RelativeLayout>(R.id.rl_audio)
            layout.gone()
        }
        if (activity.findViewById<RelativeLayout>(R.id.emoji_keyboard).visibility == View.GONE) {
            val text = activity.findViewById<EmojiEditText>(R.id.et_emoji)
            // The soft keyboard is hidden before the emoji panel appears, and reopened when the
            // panel is closed, so the two do not stack.
            activity.hideSoftKeyboard(text)
            val layout = activity.findViewById<RelativeLayout>(R.id.emoji_keyboard)
            layout.visible()
            activity.positionLast()
        } else {
            val layout = activity.findViewById<RelativeLayout>(R.id.emoji_keyboard)
            layout.gone()
            val text = activity.findViewById<EmojiEditText>(R.id.et_emoji)
            activity.showKeyboard(text)
        }
    }

    private fun onSendClick(activity: ChatActivity, view: View) {
        // Only an empty field is rejected; whitespace-only text is still sent.
        if (activity.findViewById<EmojiEditText>(R.id.et_emoji).text.toString().isEmpty()) {
            return
        }
        activity.buildMessage(
            activity.findViewById<EmojiEditText>(R.id.et_emoji).text.toString(),
            0
        )
        // Cleared after buildMessage has read the text.
        activity.findViewById<EmojiEditText>(R.id.et_emoji).setText("")
    }

    private fun onVoiceClick(activity: ChatActivity, view: View) {
        // Other input panels are reset before the voice panel is toggled.
        activity.resetChatView()
        if (activity.findViewById<RelativeLayout>(R.id.rl_audio).visibility == View.GONE) {
            val text = activity.findViewById<EmojiEditText>(R.id.et_emoji)
            activity.hideSoftKeyboard(text)
            val layout = activity.findViewById<RelativeLayout>(R.id.rl_audio)
            layout.visible()
            activity.positionLast()
        } else {
            val layout = activity.findViewById<RelativeLayout>(R.id.rl_audio)
            layout.gone()
        }
    }

    private fun onRecordTouch(activity: ChatActivity, view: View, event: MotionEvent): Boolean {
        if (PermissionChecker.checkSelfPermission(
                activity.mContext, arrayOf(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.VIBRATE
                )
            )
        ) {
            activity.recordHandler.handleRecordImageViewTouch(event)
        } else {
            // Without every permission the touch is not forwarded, so no recording starts until
            // the permissions are granted and the user presses again.
            ActivityCompat.requestPermissions(
                activity, arrayOf(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.VIBRATE
                ), 300
            )
        }
        // Always consume the touch, including while permissions are being requested, so this view
        // keeps receiving the rest of the gesture (move and up events).
        return true
    }

    private fun onRecordFinished(activity: ChatActivity, duration: Long, filePath: String) {
        // Recording details go to the log on every finished recording.
        Log.e("=======", "录制完成，时间：" + duration + ", 路径：" + filePath)
        // The voice message body takes the duration truncated to Int, while the "duration"
        // attribute below carries it scaled by 1000, e.g. 5 becomes 5000.
        val message = EMMessage.createVoiceSendMessage(filePath, duration.toInt(), activity.mId)
        message.setAttribute("duration", duration * 1000)
        message.chatType = activity.mChatType
        if (activity.mType == EMConversation.EMConversationType.GroupChat) {
            // Insert before refreshing the adapter so the new message is already in allMessages
            // and the scroll to size - 1 lands on it.
            activity.conversation.insertMessage(message)
            activity.mAdapter.setNewData(
                activity.conversation.allMessages
            )
            activity.moveToPosition(activity.mAdapter.data.size - 1)
            activity.chatViewModel.sendAudioMessage(activity.conversation, filePath, message)
        } else {
            when (activity.chatPermissionStatus) {

                0 -> { // 无限制
                    activity.conversation.insertMessage(message)
                    activity.mAdapter.setNewData(
                        activity.conversation.allMessages
                    )
                    activity.moveToPosition(activity.mAdapter.data.size - 1)
                    activity.chatViewModel.sendAudioMessage(activity.conversation, filePath, message)
                }

                // Both callback arguments are ignored, so once checkPermissions answers, the
                // recording is inserted and sent whatever it reports. Status 5 and values outside
                // 0..7 match no branch, so the recording is neither shown nor sent.
                1, 2, 3, 4, 6, 7 -> {
                    activity.checkPermissions(activity.mId) { _, _ ->
                        activity.conversation.insertMessage(message)
                        activity.mAdapter.setNewData(
                            activity.conversation.allMessages
                        )
                        activity.moveToPosition(activity.mAdapter.data.size - 1)
                        activity.chatViewModel.sendAudioMessage(activity.conversation, filePath, message)
                    }
                }
            }
        }
    }

    private fun onPickImageClick(activity: ChatActivity, view: View) {
        PictureSelector.create(activity)
            .openGallery(MediaType.IMAGE)
            .setImageSpanCount(3)
            .setSelectionMode(SelectionMode.MULTIPLE)
            .setMaxSelectNum(9)
            .setFilterMaxFileSize(20L*1024*1024)
            .setImageEngine(GlideEngine.create())
            .setMediaConverterEngine(MediaConverter.create())
            .apply {
                // Only these three language codes change the picker language; any other value
                // keeps the picker's default.
                if (SharedPreferenceUtils.getLanguage() == "en_US") {
                    setLanguage(Language.ENGLISH)
                }
                if (SharedPreferenceUtils.getLanguage() == "zh-CN") {
                    setLanguage(Language.CHINESE)
                }
                if (SharedPreferenceUtils.getLanguage() == "zh-TW") {
                    setLanguage(Language.TRADITIONAL_CHINESE)
                }
            }
            .forResult(activity.getCreateImageCallbackListener)
    }

    private fun onPickVideoClick(activity: ChatActivity, view: View) {
        PictureSelector.create(activity)
            .openGallery(MediaType.VIDEO)
            .setImageSpanCount(3)
            .setSelectionMode(SelectionMode.MULTIPLE)
            .setMaxSelectNum(9)
            .setFilterMaxFileSize(1024L*1024*1024)
            .setFilterVideoMaxSecond(15L*60)
            .setImageEngine(GlideEngine.create())
            .setMediaConverterEngine(MediaConverter.create())
            .apply {
                if (SharedPreferenceUtils.getLanguage() == "en_US") {
                    setLanguage(Language.ENGLISH)
                }
                if (SharedPreferenceUtils.getLanguage() == "zh-CN") {
                    setLanguage(Language.CHINESE)
                }
                if (SharedPreferenceUtils.getLanguage() == "zh-TW") {
                    setLanguage(Language.TRADITIONAL_CHINESE)
                }
            }
            .forResult(activity.getCustomVideoCallbackListener)
    }

    private fun onChatSettingClick(activity: ChatActivity, view: View) {
        if (activity.mChatType == EMMessage.ChatType.Chat) {
            // This replaces the activity's own intent with the settings intent before starting it.
            activity.intent = Intent(activity, PersonChatSettingActivity::class.java)
            activity.intent.putExtra("chatType", "person")
            activity.intent.putExtra("type", "2")
            activity.intent.putExtra("nickName", activity.findViewById<TextView>(R.id.tv_name).text.toString())
            activity.intent.putExtra("id", activity.mId)
            activity.startActivity(activity.intent)
        } else {
            activity.showLoading()
            activity.lifecycleScope.launch(block = {
                var sfzh = ""
                val groupName = EMClient.getInstance().groupManager().getGroup(activity.mId)
                if (!groupName.owner.isNullOrEmpty()) {
                    // drop the first four characters of the owner id
                    val buffer = StringBuffer(groupName.owner)
                    val buffer2 = buffer.delete(0, 4)
                    sfzh = buffer2.toString()
                }
                withContext(Dispatchers.Main) {
                    activity.dismissLoading()
                    val djrxm = if (sfzh.isEmpty()) {
                        "无"
                    } else {
                        sfzh
                    }
                    activity.intent = Intent(activity, GroupChatSettingActivity::class.java)
                    activity.intent.putExtra("chatType", "group")
                    activity.intent.putExtra("id", activity.mId)
                    activity.intent.putExtra("djrxm", djrxm)
                    activity.startActivity(activity.intent)
                }
            })
        }
    }
}
