package com.fw.timestore.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.fw.timestore.R
import com.fw.timestore.application.MyApplication
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.ActivityMainBinding
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.manager.FragTools
import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.newNet.CertificateUpdateManager
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.chat.bean.ChannelInfo
import com.fw.timestore.ui.chat.bean.GroupInfoBean
import com.fw.timestore.ui.chat.bean.Payload
import com.fw.timestore.ui.chat.bean.PersonInfoBean
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.login.bean.UserLoginBean
import com.fw.timestore.ui.property.bean.UserInfoBean
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.gson
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import kotlinx.coroutines.launch

/**
 * 首页: the five tabs of the bottom bar (home, market, trade, chat, assets), the unread badge, the
 * start-up data sync and the app-wide events (switch to trade, log out on 401, TLS failure).
 */
class MainActivity : MyBaseActivity<ActivityMainBinding>() {

    /** Conversation rows waiting for their group / person info, keyed by row index */
    val groupMap: MutableMap<Int, GroupInfoBean?> = mutableMapOf()
    val personMap: MutableMap<Int, PersonInfoBean?> = mutableMapOf()
    var mList: MutableList<ChannelInfo> = mutableListOf()

    private var currentFrag: MyBaseFragment<*>? = null
    private var index = -1
    private var symbol = ""

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun isRegisteredEventBus(): Boolean = true

    override fun initView() {
        mViewBinding?.btnTest?.visibility = View.GONE
        setTabSelection(0)
        startUpSync()
    }

    override fun setListener() {
        mViewBinding?.apply {
            rlMain.setOnClickListener { setTabSelection(0) }
            rlQuotation.setOnClickListener { setTabSelection(1) }
            rlTransaction.setOnClickListener { setTabSelection(2) }
            rlChat.setOnClickListener { setTabSelection(3) }
            rlMine.setOnClickListener { setTabSelection(4) }
        }
    }

    /**
     * Hides the shown tab and shows (adding it on first use) the one at position; the symbol only
     * reaches the trade tab when that tab is first created.
     */
    private fun setTabSelection(position: Int) {
        if (position == index) return
        index = position
        FragTools.hideFragment(supportFragmentManager, currentFrag)
        currentFrag = FragTools.getHomeShowFragmet(supportFragmentManager, R.id.frame_main, TAGS[position], symbol)
        val binding = mViewBinding ?: return
        val icons = arrayOf(binding.ivMain, binding.ivQuotation, binding.ivTransaction, binding.ivChat, binding.ivMine)
        val texts = arrayOf(binding.tvMain, binding.tvQuotation, binding.tvTransaction, binding.tvChat, binding.tvMine)
        icons.forEachIndexed { i, icon: ImageView -> icon.isSelected = i == position }
        texts.forEachIndexed { i, text: TextView -> text.isSelected = i == position }
    }

    override fun onReceiveEvent(event: EventMessage<*>?) {
        super.onReceiveEvent(event)
        when (event?.code) {
            // 选择交易对: the trade tab opens on it (TransactionFragment picks the cash page)
            EventCode.TRADE_CHOOSE -> {
                symbol = event?.data as? String ?: ""
                if (symbol.isNotEmpty()) SharedPreferenceUtils.setTransactionSymbol(symbol)
                setTabSelection(2)
            }
            // token过期 / 退出登录
            EventCode.APP_LOG_OUT -> logOut()
            // 证书握手失败: fetch the certificate again
            EventCode.CER_TIMEOUT -> MyApplication.instance?.let { app ->
                lifecycleScope.launch { updateCertificateInBackground(CertificateUpdateManager(app)) }
            }
            // 用户登录成功: the account's data and the IM log-in
            EventCode.LOGIN_SUCCESS -> accountSync()
            EventCode.RECEIVE_MESSAGE, EventCode.CONVERSATION_READ, EventCode.UPDATE_UNREAD_COUNT -> refreshUnreadCount()
        }
    }

    /**
     * Unread messages over all IM conversations; the badge is hidden at 0 and shows "99+" above 99.
     */
    fun refreshUnreadCount() {
        val count = if (isLoggedIn()) {
            EMClient.getInstance().chatManager().allConversations.values.sumOf { it.unreadMsgCount }
        } else 0
        mViewBinding?.tvNoRead?.apply {
            visibility = if (count > 0) View.VISIBLE else View.GONE
            text = if (count > 99) "99+" else count.toString()
        }
    }

    /**
     * New version: a forced update (disjunctor 1) has a single button and is shown every start; an
     * optional one at most once a day.
     */
    fun showUpdateDialog(title: String, content: String, disjunctor: Int, url: String) {
        val listener = object : DialogHelper.OnClickListener {
            override fun onConfirmClick(leaveText: String) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
        if (disjunctor == 1) {
            DialogHelper.showSinglePointDialog(this, title, content, getString(R.string.update), listener)
        } else {
            val now = System.currentTimeMillis()
            if (now - (SharedPreferenceUtils.getAppLastPopTime() ?: 0L) < ONE_DAY) return
            SharedPreferenceUtils.saveAppLastPopTime(now)
            DialogHelper.showConfirmationDialog(content, listener, title, getString(R.string.update))
        }
    }

    private fun isLoggedIn() = SharedPreferenceUtils.getLoginInfo().data?.accessToken != null

    /**
     * Public data for every start; account data, the IM log-in and the device binding only with a
     * login (again after a log-in, event 100000).
     */
    private fun startUpSync() {
        launchAndCollect({ mViewModel.getAppVersionLast() }) {
            onSuccess = CheckLastVersionSuccessHandler(this@MainActivity)
            onDataEmpty = CheckLastVersionEmptyHandler
            onFailed = CheckLastVersionFailHandler(this@MainActivity)
        }
        launchAndCollect(this, { mViewModel.getExchangeRate() }, GetExchangeRateResultHandler)
        launchAndCollect(this, { mViewModel.getAipInfo() }, GetAipInfoResultHandler)
        launchAndCollect(this, { mViewModel.getAuctionNameMap() }, GetAuctionNameMapResultHandler)
        launchAndCollect(this, { mViewModel.getTsUid() }, tsUidResultHandler)
        launchAndCollect(this, { mViewModel.getTsIssuerId() }, tsIssuerIdResultHandler)
        launchAndCollect({ mViewModel.getOssImageUrl() }) {
            onSuccess = OssImageUrlHandler(this@MainActivity)
        }
        MyApplication.instance?.let { app ->
            val certManager = CertificateUpdateManager(app)
            if (certManager.shouldUpdateCertificate()) {
                lifecycleScope.launch { updateCertificateInBackground(certManager) }
            }
        }
        accountSync()
    }

    private fun accountSync() {
        val userInfo = SharedPreferenceUtils.getUserInfo().data
        if (!isLoggedIn() || userInfo == null) return
        val uid = userInfo.id.toString()
        loginIM(userInfo.chatId, userInfo.chatToken)
        launchAndCollect(
            this,
            { mViewModel.bindDeviceInfo(Build.MODEL, "", "android") },
            BindInfoResultHandler
        )
        launchAndCollect(this, { mViewModel.getDisturbList() }, GetDisturbChatResultHandler)
        launchAndCollect(this, { mViewModel.getGroupDisturbList() }, GetDisturbGroupResultHandler)
        launchAndCollect(this, { mViewModel.getGroupByUid(uid) }, groupByUidResultHandler)
        launchAndCollect(this, { mViewModel.getKolList() }, kolListResultHandler)
        launchAndCollect(this, { mViewModel.getIssuerMembers(uid) }, issuerMembersResultHandler)
        launchAndCollect(this, { mViewModel.getProfileIcons(listOf(uid)) }, profileIconsResultHandler)
        launchAndCollect(this, { mViewModel.getUserPaymentRules(uid) }, userPaymentRuleResultHandler)
        launchAndCollect({ mViewModel.getRemark() }) {
            onSuccess = GetConversationDataSuccessHandler(this@MainActivity)
        }
        getConversationList(uid)
    }

    /** IM log-in with the account's chatId / chatToken from /user/info */
    private fun loginIM(chatId: String?, chatToken: String?) {
        if (chatId.isNullOrEmpty() || chatToken.isNullOrEmpty()) return
        if (EMClient.getInstance().isLoggedInBefore && EMClient.getInstance().currentUser == chatId) {
            refreshUnreadCount()
            return
        }
        EMClient.getInstance().loginWithToken(chatId, chatToken, object : EMCallBack {
            override fun onSuccess() {
                runOnUiThread { refreshUnreadCount() }
            }

            override fun onError(code: Int, error: String?) {
            }
        })
    }

    /**
     * Conversation rows of the server; each waits in groupMap / personMap for its info, and the list
     * is cached once all have arrived (GroupInfoSuccessHandler, PersonInfoSuccessHandler).
     */
    private fun getConversationList(uid: String) {
        launchAndCollect({ mViewModel.getConversationList() }) {
            onSuccess = { bean ->
                groupMap.clear()
                personMap.clear()
                mList = bean?.data?.channel_infos?.toMutableList() ?: mutableListOf()
                val payloads = mList.map { gson(true).fromJson(it.meta.payload, Payload::class.java) }
                payloads.forEachIndexed { position, payload ->
                    if (payload?.type == "groupchat") groupMap[position] = null else personMap[position] = null
                }
                payloads.forEachIndexed { position, payload ->
                    if (payload?.type == "groupchat") {
                        getGroupInfo(position, payload.to)
                    } else if (payload != null) {
                        getPersonInfo(position, if (payload.from != uid) payload.from else payload.to)
                    }
                }
            }
        }
    }

    private fun getGroupInfo(position: Int, id: String) {
        launchAndCollect({ mViewModel.getGroupInfo(id) }) {
            onSuccess = GroupInfoSuccessHandler(this@MainActivity, position)
            onDataEmpty = GroupInfoRemover(this@MainActivity, position)
        }
    }

    private fun getPersonInfo(position: Int, id: String) {
        launchAndCollect({ mViewModel.getPersonInfo(id) }) {
            onSuccess = PersonInfoSuccessHandler(this@MainActivity, position)
        }
    }

    /**
     * Clears the login and the IM session; with a login before, the log-in page opens.
     */
    private fun logOut() {
        val wasLoggedIn = isLoggedIn()
        SharedPreferenceUtils.saveLoginInfo(UserLoginBean())
        SharedPreferenceUtils.saveUerInfo(UserInfoBean())
        HttpHelper.getInstance()?.initToken()
        if (EMClient.getInstance().isLoggedInBefore) EMClient.getInstance().logout(true)
        refreshUnreadCount()
        if (wasLoggedIn) startActivity(Intent(this, LoginPasswordActivity::class.java))
    }

    companion object {
        /** FragTools.getHomeShowFragmet tags, in bottom-bar order */
        val TAGS = arrayOf("main", "quotation", "transaction", "chat", "property")
        private const val ONE_DAY = 24 * 60 * 60 * 1000L
    }
}
