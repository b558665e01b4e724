package com.fw.timestore.ui.chat.activity

import android.text.TextPaint
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityChatBinding
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.chat.bean.ChatKolBean
import com.fw.timestore.utils.IMHelper
import com.hyphenate.chat.EMConversation

class ChatActivity : MyBaseActivity<ActivityChatBinding>() {

    /**
     * 查询会话id
     */
    lateinit var mId: String

    /**
     * 会话类型 单聊、群聊等
     */
    lateinit var mType: EMConversation.EMConversationType

    /**
     * 是否保存并转发名片消息
     */
    private var isSaveCardMs = false

    /**
     * 已邂逅的kol集合
     */
    private var kolList: List<ChatKolBean> = ArrayList()


    private fun getKolList() {
        launchAndCollect({
            getMViewModel().getKolList()
        }) {
            onSuccess = { data ->
                kolList = data
            }
        }
    }


    private fun checkFriend(uid: String): Boolean {
        return IMHelper.get().friendsCache.map { it.uid }.contains(uid)
    }

    private fun checkKol(uid: String): Boolean {
        return kolList.map { it.to }.contains(uid)
    }


    private fun getSingleChatPermission() {
        if (mType == EMConversation.EMConversationType.Chat) {
            launchWithLoadingAndCollect({
                getMViewModel().checkPermissions(mId)
            }) {
                onSuccess = { data ->
                    when (data.to) {
                        // When saving a card, a denied chat still saves or sends the card instead
                        // of showing the toast.
                        kNoPermission -> if (!isSaveCardMs) {
                            showToast("您无法与该用户进行会话")
                        } else {
                            saveOrSendCardMsg()
                        }

                        kPermissionPublic -> {
                            // An empty id is logged as an anonymous group chat.
                            when (mId.isEmpty()) {
                                true -> LogUtils.d("匿名群聊")
                                else -> LogUtils.d("邂逅作者的公众开放群聊")
                            }
                        }

                        kPermissionPrivate -> {
                            // kolList starts empty and is filled only when getKolList succeeds, so
                            // before that checkKol is false and only thread_owner can pick the
                            // first branch.
                            when (checkKol(mId) || data.thread_owner) {
                                true -> LogUtils.d("进入自己原创&首次邂逅权限形成的群聊")
                                false -> LogUtils.d("进入陌生人单聊")
                            }
                        }

                        kPermissionKolChat -> {
                            LogUtils.d("首次邂逅的kol单聊")
                        }

                        // A stranger who is already in the cached friend list gets no new request.
                        kPermissionStranger ->
                            if (!checkFriend(mId))
                                postStrangerAdd()
                    }
                }
                onFailed = { _, errorMsg ->
                    errorMsg.toString().showToast()
                }
            }
        } else if (isSaveCardMs) {
            //保存名片消息 && 转发名片消息
            saveOrSendCardMsg()
        }
    }


    /**
     * onNext fires only for the codes listed below; other codes, and failures, never call it, so
     * callers must not wait on it.
     */
    private fun checkPermissions(
        uid: String,
        onNext: (data: Boolean, value: Int) -> Unit = { data, value -> }
    ) {
        //群聊不做权限检查
        if (mType == EMConversation.EMConversationType.Chat) {
            launchAndCollect({
                getMViewModel().checkPermissions(uid)
            }) {
                onSuccess = { data ->
                    when (data.to) {
                        kNoPermission -> {
                            "对方禁止和你私聊".showToast()
                            onNext.invoke(false, kNoPermission)

                        }

                        kPermissionLimit -> {
                            "对方已拒绝，无法继续添加".showToast()
                            onNext.invoke(false, kPermissionLimit)
                        }

                        kPermissionPrivate -> {
                            onNext.invoke(true, kPermissionPrivate)
                        }

                        kPermissionStranger -> {
                            onNext.invoke(true, kPermissionStranger)
                        }

                        kPermissionKolChat -> {
                            onNext.invoke(true, kPermissionKolChat)
                        }
                    }
                }
                onFailed = { _, _ ->
                }
            }
        }
    }

    /** 发送陌生人消息*/
    private fun postStrangerAdd() {
        launchAndCollect({
            getMViewModel().postStrangerAdd()
        }) {
            // An empty response is treated as the request having been sent already.
            onDataEmpty = {
                showToast("您已向对方发送好友请求")
                "陌生人消息已发送".showLoading()
            }
            onSuccess = { data ->
                mAipInfo = StrangerSendBean().also { bean ->
                    data.resp?.let { resp ->
                        bean.passAutoRemindCount = resp.passRemindCnt
                    }
                    bean.ekId = data.redThreadId
                    bean.strangerCode = StrangerTip.kStrangerFirstSend

                    // Publish the bean only after its code and thread id are set, so readers of
                    // IMChatData never see it half-filled.
                    IMChatData.strangerSendBean = bean
                    // Closes every other activity in the task list; ChatActivity instances are
                    // kept, so this chat stays open once the stranger request succeeds.
                    ActivityUtils.getActivityList().forEach {
                        if (it !is ChatActivity) {
                            it.finish()
                        }
                    }
                }
            }
            onFailed = { _, _ ->
                "服务器繁忙，请稍后再试".showToast()
            }
        }
    }

    /** KOL陌生人订阅*/
    private fun chatKolStrangerSub(issuerUserId: Long, code: Int) {
        launchAndCollect({
            getMViewModel().chatKolStrangerSub(issuerUserId, code)
        }) {}
    }

    /** 获取用户资料*/
    private fun getProfileDetail() {
        launchWithLoadingAndCollect({
            getMViewModel().profileDetail(mId)
        }) {
            onSuccess = { data ->
                mTheir =
                    UserBean().apply {
                        // With a null resp, every field, uid included, keeps the UserBean default.
                        data.resp?.let { resp ->
                            uid = mId
                            nick = resp.nick
                            image = resp.image
                            gender = resp.gender
                        }
                    }
                mBinding.toolBarChat.tvTitle.text = mTheir.nick
                initFragment()
                mTheir.let { their ->
                    (mBinding.toolBarChat.tvTitle.viewTreeObserver).addOnGlobalLayoutListener {
                        // 获取当前的 Paint 对象
                        val paint: TextPaint = mBinding.toolBarChat.tvTitle.paint
                        // 计算文本的宽度
                        val textWidth = paint.measureText(their.nick)

                        // 如果文本宽度大于 TextView 的宽度
                        if (textWidth > mBinding.toolBarChat.tvTitle.width) {
                            // 缩小字体大小
                            mBinding.toolBarChat.tvTitle.textSize = 14f
                        } else {
                            // 如果宽度足够，恢复原始字体大小
                            mBinding.toolBarChat.tvTitle.textSize = 16f
                        }
                    }
                    // Gender is stored in shared StrangerTip state, not only on this screen.
                    StrangerTip.proConfig = their.gender
                }
            }
        }
    }

    /** 获取Aip资料*/
    private fun getAipInfo() {
        launchWithLoadingAndCollect({
            getMViewModel().getAipInfo()
        }) {
            onSuccess = { data ->
                mAipInfo = StrangerSendBean().also { tip ->
                    tip.strangerCode = StrangerTip.proLock
                    tip.ekId = data.redThreadId
                }
            }
            onFailed = { _, _ ->
                "服务器繁忙，请稍后再试".showToast()
            }
        }
    }


}
