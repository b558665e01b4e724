package com.fw.timestore.ui.chat.activity

import android.content.Intent
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityChatBinding
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.chat.adapter.ChatListAdapter
import com.fw.timestore.ui.chat.bean.ChatCollectBean
import com.fw.timestore.utils.KeyboardUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.hyphenate.EMCallBack
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMMessageReaction
import com.luck.picture.lib.permissions.OnPermissionResultListener
import com.luck.picture.lib.permissions.PermissionChecker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChatActivity : MyBaseActivity<ActivityChatBinding>() {

    lateinit var conversation: EMConversation
    private var isKeyBoardVisible = false
    lateinit var mAdapter: ChatListAdapter
    private var jumpType = -1

        internal fun startMyRecordActivity(id: String, isMyRed: Boolean) {
        startActivity(Intent(this, MyLikeListActivity::class.java).also {
            it.putExtra("type", jumpType)
            it.putExtra("id", id)
            it.putExtra("isMyRed", isMyRed)
        })
    }

    private fun openRedEnvelope(id: String, message: EMMessage) {
        launchAndCollect({
            mViewModel.openRedEnvelope(id)
        }) {
            // The updated message is written back to the chat store before the record screen opens
            // with isMyRed false.
            onSuccess = {
                EMClient.getInstance().chatManager().updateMessage(message)
                startMyRecordActivity(id, false)
            }
            onFailed = { _, _ -> }
        }
    }

        internal fun sendRedTip(emMessage: EMMessage, isRemove: Boolean = false) {
        // The sender's avatar and nickname go on the message before sending. The !! throws if the
        // stored user info has no data.
        emMessage.setAttribute(
            "avatarurl",
            SharedPreferenceUtils.getUserInfo().data!!.userAvatar
        )
        emMessage.setAttribute(
            "nickname",
            SharedPreferenceUtils.getUserInfo().data!!.nickName
        )
        // When isRemove is true, the callback is attached before sending so it is in place for the
        // send result. On success, the tip is dropped from the local conversation and the list is
        // rebuilt, so it is never shown. Only errors 215, 602 and 606 produce a toast, and any
        // other error is silent.
        if (isRemove) {
            emMessage.setMessageStatusCallback(object : EMCallBack {
                override fun onSuccess() {
                    conversation.removeMessage(emMessage.msgId)
                    mAdapter.setNewData(conversation.allMessages)
                    moveToPosition(mAdapter.data.size - 1)
                }

                override fun onError(error: Int, errorMsg: String?) {
                    when (error) {
                        215 -> {
                            ToastUtils.showShort(getString(R.string.you_mute_tips))
                        }
                        606, 602 -> {
                            ToastUtils.showShort(getString(R.string.is_no_longer_member_of_the_group))
                        }
                    }
                }
            })
            EMClient.getInstance().chatManager().sendMessage(emMessage)
        } else {
            EMClient.getInstance().chatManager().sendMessage(emMessage)
            mAdapter.setNewData(conversation.allMessages)
            moveToPosition(mAdapter.data.size - 1)
        }
    }

    private fun observerRedEnvelopes() {
        //Observe if the red envelope has been opened or received
        EMClient.getInstance().chatManager().asyncGetReactionList(
            arrayListOf("1355801806201947760"), EMMessage.ChatType.Chat, "1129230927159381",
            object : EMValueCallBack<Map<String, List<EMMessageReaction>>> {
                override fun onSuccess(value: Map<String, List<EMMessageReaction>>?) {
                }

                override fun onError(error: Int, errorMsg: String?) {
                }
            }
        )
    }

    private fun collectServer(collectBean: ChatCollectBean, type: Int) {
        launchWithLoadingAndCollect({
            mViewModel.collectToServer(collectBean, type)
        }) {
            // An empty-data result redraws the list. Failures are ignored and leave the list as it
            // was.
            onDataEmpty = { mAdapter.notifyDataSetChanged() }
            onFailed = { _, _ -> }
        }
    }

    private fun multipleCollectServer(info: String, type: Int) {
        launchWithLoadingAndCollect({
            mViewModel.collectToServer(System.currentTimeMillis(), info, type)
        }) {
            onDataEmpty = { mAdapter.notifyDataSetChanged() }
            onFailed = { _, _ -> }
        }
    }

    internal fun hideSoftKeyboard(view: EditText, toggle: Boolean = false) {
        // This only acts when isKeyBoardVisible says the keyboard is up, so calling it again while
        // hidden does nothing.
        if (isKeyBoardVisible) {
            KeyboardUtils.hideSoftKeyboard(this, view, toggle)
        }
    }

    private fun showKeyboard(view: EditText, toggle: Boolean = false) {
        if (!isKeyBoardVisible) {
            KeyboardUtils.showKeyboard(this, view, toggle)
        }
    }

    private fun positionLast() {
        lifecycleScope.launch {
            // The emptiness check runs after the 300 ms wait, so data that arrives during the wait
            // still scrolls. An empty list never scrolls.
            delay(300)
            if (mAdapter.data.isNotEmpty()) {
                scrollToTheBottom()
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionChecker.onRequestPermissionsResult(
            this,
            grantResults,
            permissions,
            object : OnPermissionResultListener {
                override fun onGranted() {
                }

                override fun onDenied() {
                }
            }
        )
    }
}
