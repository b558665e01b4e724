package com.fw.timestore.ui.chat.activity

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.evdalor.emojilibrary.view.EmojiEditText
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityChatBinding
import com.fw.timestore.ui.chat.adapter.ChatListAdapter
import com.fw.timestore.ui.chat.bean.ChatReplyBean
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody

class ChatActivity : MyBaseActivity<ActivityChatBinding>(){

    var replyBean: ChatReplyBean? = null
    private var editMessage: EMMessage? = null
    // 聊天界面的adapter
    lateinit var mAdapter: ChatListAdapter
    // 当前的会话对象
    lateinit var conversation: EMConversation

    /**
     * Message ids of @ mentions, used from the end of the list.
     */
    private val atMsgList = mutableListOf<String>()

    // 是否显示键盘
    private var isKeyBoardVisible: Boolean = false
    // rvList 的LinearLayoutManager对象
    lateinit var linearLayoutManager: LinearLayoutManager
    // 未读的消息数量
    private var unReadCount = 0
    // 屏幕高度
    private var screenHeight = 0

    fun clearReplyBean(view: View){
        replyBean = null
        val replay = findViewById<LinearLayout>( R.id.ll_replay)
        replay.gone()
    }

    /**
     * 获取选中的消息，加入收藏集
     * */
   fun collectChoice(view: View){
       if(mAdapter.choiceData().size > 0){
           collectMessage(mAdapter.choiceData())
           if(mAdapter.isMultiple){
               // isMultiple must be false before resetChatView, which does nothing while
               // multi-select is on.
               mAdapter.isMultiple = false
               resetChatView()
           }
           mAdapter.choiceData().clear()
       }
    }

    /**
     * 选中消息转发
     * */
    fun forwardChoice(view: View){
        if(mAdapter.choiceData().size > 0){
            val intent = Intent(
                this@ChatActivity,
                ChooseChatPersonActivity::class.java
            )
            val bundle = Bundle()
            bundle.putParcelableArrayList(
                "msg",
                mAdapter.choiceData().toCollection(ArrayList())
            )
            intent.putExtras(bundle)
            startActivity(intent)
            if(mAdapter.isMultiple){
                mAdapter.isMultiple = false
                resetChatView()
            }
            mAdapter.choiceData().clear()
        }
    }

    /**
     * 多选消息,从服务器删除
     * */
    fun deleteChoiceFromServer(view: View){
        if(mAdapter.choiceData().size > 0){

            // The ids are copied out before the async removal, because the selection is cleared
            // right after the call.
            val msgIds = arrayListOf<String>()
            for (item in mAdapter.choiceData()) {
                msgIds.add(item.msgId)
            }
            conversation.removeMessagesFromServer(
                msgIds,
                ServerRemoveCallBack(this@ChatActivity)
            )
            if(mAdapter.isMultiple){
                mAdapter.isMultiple = false
                resetChatView()
            }
            mAdapter.choiceData().clear()
        }
    }

    /**
     * 清空编辑框
     * */
    private fun clearEditText(view: View){
        findViewById<EmojiEditText>( R.id.et_emoji).text?.clear()
        // Must be null before resetChatView, which skips the reset while a message is being
        // edited.
        editMessage = null
        resetChatView()
    }

    /**
     * 修改消息内容
     * */
    private fun saveEditedMessage(view: View){
        val content = findViewById<EmojiEditText>( R.id.et_emoji).text.toString()
        val textMessageBody = EMTextMessageBody(content)
        val chatManager = EMClient.getInstance().chatManager()
        // msgId is read before editMessage is nulled below. If editMessage is already null, a null
        // id is passed.
        chatManager.asyncModifyMessage(editMessage?.msgId, textMessageBody, ModifyMessageCallBack(this@ChatActivity))
        findViewById<EmojiEditText>( R.id.et_emoji).text?.clear()
        editMessage = null
        resetChatView()
    }

    /**
     * 定位到@ 指定的位置
     * */
    private fun scrollToNextAtMessage(view: View){
        if(atMsgList.size > 0){
            // Walks from the newest entry back. Entries whose message cannot be found or is no
            // longer in the adapter are dropped on the way, so the list only shrinks.
            for (id in atMsgList.size-1 downTo  0 step 1){
                val msgId = atMsgList.get(id)
                val message = EMClient.getInstance().chatManager().getMessage(msgId)
                val position = mAdapter.data.indexOf(message)
                if(message != null && position >= 0){
                    smoothToPosition(position)
                    // Every later entry was already removed, so the last element is the one at id.
                    atMsgList.removeLast()
                    if(atMsgList.size <= 0){
                        val atTips = findViewById<LinearLayout>( R.id.ll_at_tips)
                        atTips.gone()
                    }
                    break
                }else{
                    atMsgList.removeAt(id)
                }

            }
        }

    }

    //监听键盘高度变化
    private fun checkKeyboardVisibility() {
        val r = Rect()
        val rootView = findViewById<ConstraintLayout>(R.id.root_view)
        rootView.getWindowVisibleDisplayFrame(r)
        // 计算可视区域高度
        val visibleHeight = r.bottom - r.top
        // 根View的高度
        val height = rootView.rootView.height
        val heightDiff = height - visibleHeight
        // With screenHeight 2400 the threshold is 800, so a 900 px covered area counts as the
        // keyboard being open. While screenHeight is 0, any positive difference counts as open.
        if (heightDiff > screenHeight / 3) {
            // 被遮挡的高度超过屏幕高度的三分之一，认为键盘打开
            if (!isKeyBoardVisible) {
                isKeyBoardVisible = true
            }
        } else {
            // 否则认为键盘关闭
            if (isKeyBoardVisible) {
                isKeyBoardVisible = false
            }
        }
    }

    /**
     * 定位到新消息
     * */
    private fun scrollToNewMessages(view: View){
        if(unReadCount > 0){
            // Counts back from the end, e.g. 50 items with 8 unread gives position 42. More unread
            // than loaded items is clamped to 0.
            val position = mAdapter.data.size - unReadCount
            smoothToPosition( if (position < 0) {
                0
            } else {
                position
            })
            val atTips = findViewById<LinearLayout>( R.id.ll_new_msg_tips)
            atTips.gone()
        }
    }

    /**
     * 定位到列表底部
     * */
    private fun scrollToBottomClick(view: View){

        scrollToTheBottom()
    }

    // 滚动到列表底部
    internal fun scrollToTheBottom() {
        val linearLayoutManager = (mViewBinding?.rvList?.layoutManager as LinearLayoutManager)
        val lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition()
        // Is -1 when the list is empty. findViewByPosition then finds no view and no extra scroll
        // happens.
        val position = mAdapter.data.size - 1
        if (lastVisiblePosition != position) {
            moveToPosition(position)
        }
        // Runs after the pending layout, so the target row can be found as a child view.
        mViewBinding?.rvList?.post {
            val rvHeight = mViewBinding?.rvList?.height
            // A list with no height yet has no rows to measure, so this pass is skipped. A null
            // height does not return here.
            if (rvHeight != null && rvHeight <= 0) {
                return@post
            }

            val endView = mViewBinding?.rvList?.layoutManager?.findViewByPosition(position)
            if (endView != null) {
                // 停止目标滚动
                mViewBinding?.rvList?.stopScroll()
                // 以最大距离滚动，确保停在列表最底部
                mViewBinding?.rvList?.smoothScrollBy(0, Int.MAX_VALUE, null, 1)
            }
        }

    }

    // 平滑定位
    private fun smoothToPosition(position: Int) {
        // Uses the lateinit linearLayoutManager field, which must be set before any scroll.
        val linearSmoothScroller = ChatActivitySmoothToPositionScroller(this@ChatActivity, position)

        linearSmoothScroller.targetPosition = position
        // 滚动到指定的position
        linearLayoutManager.startSmoothScroll(linearSmoothScroller)
    }

    // 恢复默认的输入界面
    private fun resetChatView() {
        // 非多选状态，非编辑状态
        if (!mAdapter.isMultiple && editMessage == null) {
            if (findViewById<RelativeLayout>( R.id.rl_audio).visibility == View.VISIBLE)
                findViewById<RelativeLayout>( R.id.rl_audio).gone()
            // 隐藏emojiView
            if (findViewById<RelativeLayout>( R.id.emoji_keyboard).visibility == View.VISIBLE)
                findViewById<RelativeLayout>( R.id.emoji_keyboard).gone()
            // 隐藏选项View
            if (findViewById<ConstraintLayout>( R.id.choice_view).visibility == View.VISIBLE)
                findViewById<ConstraintLayout>( R.id.choice_view).gone()
            if (findViewById<LinearLayout>( R.id.input_view).visibility == View.GONE)
                findViewById<LinearLayout>( R.id.input_view).visible()
            // 隐藏编辑框
            if (findViewById<LinearLayout>( R.id.ll_edit_btn).visibility == View.VISIBLE)
                findViewById<LinearLayout>( R.id.ll_edit_btn).gone()
            // 显示其他发送功能菜单
            if (findViewById<RelativeLayout>( R.id.ll_icon_msg).visibility == View.GONE)
                findViewById<RelativeLayout>( R.id.ll_icon_msg).visible()
        }
    }

    // 显示多选菜单
    fun showChoiceView() {
        if (findViewById<RelativeLayout>( R.id.rl_audio).visibility == View.VISIBLE)
            findViewById<RelativeLayout>( R.id.rl_audio).gone()
        // 隐藏emojiView
        if (findViewById<RelativeLayout>( R.id.emoji_keyboard).visibility == View.VISIBLE)
            findViewById<RelativeLayout>( R.id.emoji_keyboard).gone()

        // 隐藏编辑框
        if (findViewById<LinearLayout>( R.id.input_view).visibility == View.VISIBLE)
            findViewById<LinearLayout>( R.id.input_view).gone()
        // 显示选项View
        if (findViewById<ConstraintLayout>( R.id.choice_view).visibility == View.GONE)
            findViewById<ConstraintLayout>( R.id.choice_view).visible()
    }

    fun showEditView(message: EMMessage){
        // Set first so that resetChatView leaves the edit layout alone while editing.
        editMessage = message
        if (findViewById<RelativeLayout>( R.id.rl_audio).visibility == View.VISIBLE)
            findViewById<RelativeLayout>( R.id.rl_audio).gone()
        // 隐藏emojiView
        if (findViewById<RelativeLayout>( R.id.emoji_keyboard).visibility == View.VISIBLE)
            findViewById<RelativeLayout>( R.id.emoji_keyboard).gone()
        // 隐藏其他发送功能菜单
        if (findViewById<RelativeLayout>( R.id.ll_icon_msg).visibility == View.VISIBLE)
            findViewById<RelativeLayout>( R.id.ll_icon_msg).gone()
        // 显示编辑框
        if (findViewById<LinearLayout>( R.id.ll_edit_btn).visibility == View.GONE)
            findViewById<LinearLayout>( R.id.ll_edit_btn).visible()
        // Only text messages can be edited here. Any other body type throws ClassCastException.
        findViewById<EmojiEditText>( R.id.et_emoji).setText((message.body as EMTextMessageBody).message)
        showKeyboard(findViewById<EmojiEditText>( R.id.et_emoji), true)
        // Puts the cursor after the loaded text.
        findViewById<EmojiEditText>( R.id.et_emoji).text?.let{ findViewById<EmojiEditText>( R.id.et_emoji).setSelection(it.length)}
    }
}
