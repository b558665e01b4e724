/*
 * Shows the chat tab: a list of instant-messaging conversations read from the Hyphenate client's
 * local store, under a header row of shortcuts (likes, comments, trade notices, customer service
 * and a KOL picker) whose red dots reflect unread counts. refresh() is the hub: it rebuilds the
 * list from local conversations, then requests groups, friends and KOLs, and onResume,
 * onHiddenChanged, swipe-to-refresh, conversation deletion and many bus events all call it.
 * Tapping an item opens ChatActivity, and a long press pins or deletes the conversation through
 * the SDK. The scan buttons check camera permission and open a capture screen; onActivityResult
 * then routes the scanned text by pattern to a group-join dialog, a detail screen, the dialer or a
 * web page. Network calls go through launchAndCollect, with result callbacks built by small
 * factory methods at the end of the class.
 */
package com.fw.timestore.ui.chat.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentChatBinding
import com.fw.timestore.dialog.JoinGroupDialog
import com.fw.timestore.dialog.SelectMemberDialog
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.ApiResponse
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.chat.activity.ChatActivity
import com.fw.timestore.ui.chat.activity.GroupListActivity
import com.fw.timestore.ui.chat.activity.MyCommentListActivity
import com.fw.timestore.ui.chat.activity.TradeNotifyActivity
import com.fw.timestore.ui.chat.adapter.ChatConversationAdapter
import com.fw.timestore.ui.chat.bean.ChannelInfo
import com.fw.timestore.ui.chat.bean.ChatKolBean
import com.fw.timestore.ui.chat.bean.ConversationBean
import com.fw.timestore.ui.chat.bean.FriendsBean
import com.fw.timestore.ui.chat.bean.GroupInfoBean
import com.fw.timestore.ui.chat.bean.PersonInfoBean
import com.fw.timestore.ui.chat.bean.Record
import com.fw.timestore.ui.chat.bean.StationNoReadNumBean
import com.fw.timestore.ui.main.PopularDetailsActivity
import com.fw.timestore.ui.main.fragment.auction.AuctionDescActivity
import com.fw.timestore.ui.quotation.QulineChartActivity
import com.fw.timestore.ui.quotation.ServerInfoActivity
import com.fw.timestore.ui.quotation.fragment.sstarting.open.SubscribeActivity
import com.fw.timestore.ui.search.SearchFromChatActivity
import com.fw.timestore.ui.user.UserInfoActivity
import com.fw.timestore.ui.webview.WebActivity
import com.fw.timestore.utils.DesUtils
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import com.fw.timestore.widget.TsCaptureActivity
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.util.EMLog
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.style.IOSStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.URLDecoder

/**
 * The header views below are lateinit and are assigned only in initView. setListener, onResume and
 * the unread callbacks dereference them, so they must run after initView, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
class ChatFragment : MyBaseFragment<FragmentChatBinding>() {
    companion object {
        /**
         * Takes no arguments and puts nothing in a bundle, so the fragment starts with no saved
         * state.
         */
        fun newInstance(): ChatFragment {
            return ChatFragment()
        }
    }

    /**
     * Created in initAdapter and holds EMConversation rows behind one header view. Every use goes
     * through ?. or a null check, so callbacks that run before initAdapter do nothing.
     */
    var mAdapter: ChatConversationAdapter?=null
    private var mPop: PopupWindow? = null
    /**
     * Inflated once in initView and handed to the adapter as its header; the header fields below
     * are looked up inside it, not in the fragment layout.
     */
    private var mHeaderView: View? = null
    private lateinit var mHeadKol: RelativeLayout
    private lateinit var mHeadFindMe: LinearLayout
    private lateinit var mHeadZan: LinearLayout

    lateinit var mHeadZanPoint: ImageView
    private lateinit var mHeadComment: LinearLayout

    lateinit var mHeadCommentPoint: ImageView
    private lateinit var mHeadService: LinearLayout

    private lateinit var mHeadServicePoint: ImageView
    private lateinit var mTradeNotify: LinearLayout


    lateinit var mTradeNotifyPoint: ImageView
    val groupMap = HashMap<Int, GroupInfoBean?>()
    val personMap = HashMap<Int, PersonInfoBean?>()
    var mList = ArrayList<ChannelInfo>()
    /**
     * Emptied at the start of each getConversationList call, before the request is sent.
     */
    var mDataList = ArrayList<ChannelInfo>()
    var listFriends = ArrayList<Record>()
    /**
     * Cleared at the start of getKolList, then handed to SelectMemberDialog when the KOL header
     * row is tapped. A tap before the request finishes passes whatever the list holds at that
     * moment.
     */
    var kolList: MutableList<ChatKolBean> = mutableListOf()


    /**
     * Read once, when the fragment is constructed, and kept for the fragment's lifetime. This id
     * is excluded from the conversation list, drives the service red dot and is the target of the
     * service shortcut; when it is null the shortcut does nothing.
     */
    private val serviceId = SharedPreferenceUtils.getCustomerServiceId()


    var likeNext: ImageView? = null


    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentChatBinding {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        return FragmentChatBinding.inflate(inflater, viewGroup, false)
    }

    override fun initView() {
        // Inflated with no parent, so the header gets its layout parameters only when the adapter
        // adds it to the list.
        mHeaderView = View.inflate(context, R.layout.view_chat_header, null)
        mHeadKol = mHeaderView!!.findViewById<RelativeLayout>(R.id.rl_kol)
        mHeadCommentPoint = mHeaderView!!.findViewById<ImageView>(R.id.iv_comment_point)
        mHeadZanPoint = mHeaderView!!.findViewById<ImageView>(R.id.iv_zan_point)
        mHeadComment = mHeaderView!!.findViewById<LinearLayout>(R.id.ll_comment)
        mHeadFindMe = mHeaderView!!.findViewById<LinearLayout>(R.id.ll_find_me)
        mHeadZan = mHeaderView!!.findViewById<LinearLayout>(R.id.ll_like)
        likeNext = mHeaderView?.findViewById<ImageView>(R.id.iv_like_next)
        mHeadService = mHeaderView!!.findViewById<LinearLayout>(R.id.ll_service)
        mHeadServicePoint = mHeaderView!!.findViewById<ImageView>(R.id.iv_service_point)
        mTradeNotify = mHeaderView!!.findViewById<LinearLayout>(R.id.ll_trade)
        mTradeNotifyPoint = mHeaderView!!.findViewById<ImageView>(R.id.iv_trade_point)
        val manager = LinearLayoutManager(context)
        // requireView() throws IllegalStateException if it is called before the fragment's view
        // exists, so initView must run after view creation.
        requireView().findViewById<RecyclerView?>(R.id.rv_list)?.layoutManager = manager
        // The order matters: initAdapter needs mHeaderView from the lines above, and the
        // RecyclerView must have its layout manager before it receives the adapter.
        initRefreshLayout()
        initAdapter()
        initPop()
    }

    /**
     * Builds the visible list from the SDK's locally stored conversations. Pinned ones go first,
     * newest pin first, followed by the rest in SDK order. The customer-service conversation is
     * left out and only toggles its header dot, and conversations with no messages in memory are
     * dropped. Both branches stop the refresh spinner.
     */
    private fun loadLocalData() {
        val allConversationsBySort: MutableCollection<EMConversation>? =
            EMClient.getInstance().chatManager().allConversationsBySort
        // When the local store has no conversations, only the spinner is stopped and the adapter
        // keeps its current rows.
        if (!allConversationsBySort.isNullOrEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.rv_list).visible()
            val conversations: MutableList<EMConversation> = mutableListOf()
            var unpinConversations: MutableList<EMConversation> = mutableListOf()
            val allConversations = EMClient.getInstance().chatManager().allConversationsBySort
            for (i in allConversations) {
                // The service conversation never becomes a row. Its unread count alone decides the
                // dot, so 2 unread shows the dot and 0 hides it.
                if (i.conversationId() != serviceId) {
                    // Despite its name, unpinConversations collects the pinned conversations.
                    if (i.isPinned) {
                        unpinConversations.add(i)
                    } else {
                        conversations.add(i)
                    }
                } else {
                    if (i.unreadMsgCount > 0) {
                        mHeadServicePoint.visible()
                    } else {
                        mHeadServicePoint.gone()
                    }
                }
            }
            // Sorting is only needed with two or more pinned items. Example: A pinned at time 5
            // and B pinned at time 9 become [B, A].
            if (unpinConversations.size > 1) {
                unpinConversations =
                    unpinConversations.sortedByDescending { it.pinnedTime } as MutableList<EMConversation>
            }
            // Inserting at index 0 puts the sorted pinned block before the unpinned ones.
            // Continuing the example with unpinned C, the list becomes [B, A, C].
            conversations.addAll(0, unpinConversations)

            val tempList: MutableList<EMConversation> = mutableListOf()
            for (i in conversations) {
                // Drops conversations whose allMessages list is empty, so a conversation with no
                // messages in memory does not appear even though the SDK lists it.
                if (i.allMessages.size != 0) {
                    tempList.add(i)
                }
            }
            // Replaces all rows, so a conversation that has disappeared from the SDK disappears
            // from the list on the next refresh.
            mAdapter?.setNewData(tempList)
            // Only a swipe-started refresh turns the spinner on, so it is turned off here once the
            // local data is in place.
            if (requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing) {
                requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).setRefreshing(false)
            }
        } else {
            if (requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing) {
                requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).setRefreshing(false)
            }
        }
    }

    /**
     * Builds a wrap-content popup menu with two entries: scan, and start a chat. Each entry
     * dismisses the popup before acting, so the popup is gone when the next screen or loading
     * state appears.
     */
    private fun initPop() {
        val popView = layoutInflater.inflate(R.layout.pop_chat_add, null)
        val pop = PopupWindow()
        pop.contentView = popView
        pop.width = ViewGroup.LayoutParams.WRAP_CONTENT
        pop.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable, so the popup takes key focus and the back key dismisses it while it is
        // showing.
        pop.isFocusable = true
        popView.findViewById<LinearLayout>(R.id.ll_chat_scan).setOnClickListener {
            pop.dismiss()
            // activity is null when the fragment is detached; in that case the scan is skipped
            // instead of crashing.
            activity?.let { checkCameraPermissionAndScan(it) }
        }
        popView.findViewById<LinearLayout>(R.id.ll_chat_create).setOnClickListener {
            //创建聊天
            pop.dismiss()
            // Fetches the friend list with a loading indicator, then hands the response to
            // InitPopResultHandler.
            launchWithLoadingAndCollect(
                uiView = this,
                block = initPopRequest(),
                builder = initPopBuilder()
            )
        }
        mPop = pop
    }

    /**
     * Matched only in onRequestPermissionsResult. The camera request made in this class goes
     * through requestPermissionLauncher, whose result arrives in that launcher's lambda.
     */
    private val REQUEST_CAMERA_PERMISSION = 1
    /**
     * There are three paths. If permission is already granted, the scan starts. If Android says a
     * rationale should be shown (after an earlier denial), an explanation dialog appears first,
     * and its confirm button launches the request. Otherwise the request is launched directly.
     */
    private fun checkCameraPermissionAndScan(activity: FragmentActivity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startScan()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            AlertDialog.Builder(activity)
                .setTitle(getString(R.string.camera_permissions_required))
                .setMessage(getString(R.string.scan_function_requiresaccess_camera))
                .setPositiveButton(getString(R.string.dialog_delete_tips_confirm)) { dialog, which ->
                    requestPermissionLauncher.launch(Manifest.permission.CAMERA)
                }
                .setNegativeButton(getString(R.string.cancel), null)
                .show()
        } else {
            // When the user has chosen not to be asked again, Android returns a denial without
            // showing a prompt, and the launcher's toast appears.
            requestPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * Handles only the legacy permission callback with request code 1 and starts the scan on a
     * grant. Any other request code is logged and ignored.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        Log.e("apex","onRequestPermissionsResult "+requestCode+"  -  "+grantResults.firstOrNull())
        // 处理权限请求结果
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // An empty grantResults array, which Android sends when the request is cancelled,
            // counts as a denial.
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                startScan()// 相机权限获得
            } else {
                Toast.makeText(context,
                    getString(R.string.camera_permission_is_required_to_use_feature), Toast.LENGTH_SHORT).show()

            }
        }
    }

    /**
     * Registered in a property initializer, so it runs while the fragment is constructed.
     * registerForActivityResult must be called before the fragment is created; registering later
     * throws.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                // 权限已被授予，可以使用摄像头
                startScan()
            } else {
                // 权限被拒绝，显示消息给用户
                Toast.makeText(context, "需要相机权限才能扫描", Toast.LENGTH_SHORT).show()
            }
        }

    /**
     * Sets the spinner colour and makes a pull-down call refresh(); loadLocalData stops the
     * spinner again.
     */
    private fun initRefreshLayout() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh)
            .setColorSchemeResources(R.color.red_ff4c00)
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).setOnRefreshListener {
            refresh()
        }
    }

    /**
     * Runs only while a non-empty access token is stored. It first rebuilds the list from local
     * data, then starts three independent requests. Any exception, such as requireView() failing
     * after the view is destroyed, is swallowed, and if it comes from an earlier step the later
     * calls are skipped.
     */
    internal fun refresh() {
        if (!SharedPreferenceUtils.getLoginInfo().data?.accessToken.isNullOrEmpty()) {
            try {
                loadLocalData()
                getGroupByUid()
                getFriendsByUid()
                getKolList()
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Sets up the adapter with the header and an empty-state layout, and wires the click and
     * long-press handlers to SDK calls.
     */
    private fun initAdapter() {
        mAdapter = ChatConversationAdapter()
        mAdapter?.addHeaderView(mHeaderView)
        // true keeps the header row visible together with the empty-state layout, so the shortcuts
        // stay usable when there are no conversations.
        mAdapter?.setHeaderAndEmpty(true)
        mAdapter?.setEmptyView(
            R.layout.activity_empty_layout1,
            requireView().findViewById<RecyclerView?>(R.id.rv_list)
        )
        requireView().findViewById<RecyclerView>(R.id.rv_list).adapter = mAdapter
        //会话点击事件
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, ChatActivity::class.java)
            // position is used directly as an index into the adapter's data list.
            val conversation = if (mAdapter == null || mAdapter?.data == null) {
                null
            } else {
                mAdapter!!.data[position]
            }
            // Only EMConversationType.Chat is treated as one-to-one. Every other type, including a
            // null conversation, takes the group branch and gets its title from the group name.
            if (conversation?.type == EMConversation.EMConversationType.Chat) {
                intent.putExtra("id", conversation.conversationId())
                val nickName =
                    IMHelper.get().getUserProvider()?.getUser(conversation.conversationId())?.nickName
                intent.putExtra("nickName", nickName)
            } else {
                intent.putExtra("id", conversation?.conversationId())
                val nickName =
                    conversation?.conversationId()?.let { IMHelper.get().getUserProvider()?.getGroup(it) }?.groupName
                intent.putExtra("nickName", nickName)
            }
            // ChatActivity receives "chat" or "groupChat" using the same Chat test as above, so
            // the id, the title and the type always agree.
            intent.putExtra(
                "type", if (conversation?.type == EMConversation.EMConversationType.Chat) {
                    "chat"
                } else {
                    "groupChat"
                }
            )
            EMLog.e("EMLog", "intent conversationId = ${conversation?.conversationId() ?: null}")
            startActivity(intent)
        }
        //设置长按事件
        mAdapter?.setOnItemLongClickListener { adapter, view, position ->
            val operationList = mutableListOf<String>()
            val conversation = if (mAdapter == null || mAdapter?.data == null) {
                null
            } else {
                mAdapter!!.data[position]
            }
            if (conversation?.isPinned == true) {
                val element = getString(R.string.cancel_top)
                operationList.add(element)

            } else {
                val element = getString(R.string.chat_setting_topping)
                operationList.add(element)
            }
            val element = getString(R.string.chat_delete_conversation)
            operationList.add(element)

            BottomMenu.build(IOSStyle.style())
                ?.setMenuList(operationList.toTypedArray())
                ?.setCancelButton(resources.getString(R.string.details_tab_bottom_cancel))
                ?.setOnMenuItemClickListener { _, _, i ->
                    when (i) {
                        0 -> {
                            if (conversation != null) {
                                // Sends the opposite of the current pin state, so the same entry
                                // both pins and unpins.
                                EMClient.getInstance().chatManager().asyncPinConversation(
                                    conversation.conversationId(),
                                    !conversation.isPinned,
                                    object : EMCallBack {
                                        override fun onSuccess() {
                                            // The SDK callback may arrive off the main thread, so
                                            // the reload is posted to the main dispatcher. This
                                            // path reloads through getConversationList, not
                                            // refresh().
                                            lifecycleScope.launch(Dispatchers.Main) {
                                                getConversationList()
                                            }
                                        }

                                        override fun onError(code: Int, error: String?) {
                                            EMLog.d(
                                                "EMLog",
                                                "error $code , errorMsg = $error"
                                            )
                                        }
                                    })
                            }
                        }

                        1 -> {
                            // Reads the conversation again from the adapter passed to the
                            // listener, by the same position.
                            val conversationLone = adapter.data[position] as EMConversation
                            // The conversation is deleted on the server first. The local copy is
                            // removed only in onSuccess, so a failed server call leaves the row in
                            // place and shows the error instead.
                            EMClient.getInstance().chatManager().deleteConversationFromServer(
                                conversationLone.conversationId(),
                                conversationLone.type,
                                false,
                                object : EMCallBack {
                                    override fun onSuccess() {
                                        EMClient.getInstance().chatManager().deleteConversation(
                                            conversationLone.conversationId().toString(),
                                            true
                                        )
                                        // The list is rebuilt on the main thread after the local
                                        // delete, so the removed row disappears.
                                        lifecycleScope.launch(Dispatchers.Main) {
                                            refresh()
                                        }
                                    }

                                    override fun onError(code: Int, error: String?) {
                                        EMLog.d("EMLog", "error $code , errorMsg = $error")
                                        lifecycleScope.launch(Dispatchers.Main) {
                                            // Shows the SDK's error text, or the numeric code when
                                            // the text is null.
                                            ToastUtils.showShort(error ?: code.toString())
                                        }
                                    }

                                })
                        }
                    }
                    false
                }
                ?.show()
            // Returning true consumes the long press, so it does not also count as a tap.
            true
        }
    }

    /**
     * Fetches the unread counts for likes, comments and trade notices. A success toggles the three
     * header dots; an error or failure is only logged.
     */
    private fun getStationMsgNoRead() {
        launchAndCollect(
            uiView = this,
            block = { mViewModel.getStationMsgNoReadNum() }
        ) {
            setOnSuccess(stationMsgNoReadOnSuccess())
            setOnError(stationMsgNoReadOnError())
            setOnFailed(stationMsgNoReadOnFailed())
        }
    }


    /**
     * mDataList is emptied before the request is sent, and the success, error and failure results
     * go to the conversation-list handlers.
     */
    private fun getConversationList() {
        mDataList.clear()
        launchAndCollect(
            uiView = this,
            block = { mViewModel.getConversationList() }
        ) {
            setOnSuccess(conversationListOnSuccess())
            setOnError(conversationListOnError())
            setOnFailed(conversationListOnFailed())
        }
    }

    /**
     * position is captured in the success and empty callbacks, so each result is tied to the row
     * that asked for it.
     */
    internal fun getGroupInfo(position: Int, id: String) {
        launchAndCollect(
            uiView = this,
            block = { mViewModel.getGroupInfo(id) }
        ) {
            setOnSuccess(groupInfoOnSuccess(position))
            setOnDataEmpty(groupInfoOnDataEmpty(position))
            setOnComplete(groupInfoOnComplete())
        }
    }

    /**
     * Does nothing when no user info is stored; otherwise it sends the user's id as a string.
     */
    private fun getGroupByUid() {
        SharedPreferenceUtils.getUserInfo().data?.let { userInfo ->
            val id = userInfo.id.toString()
            launchAndCollect(
                uiView = this,
                block = { mViewModel.getGroupByUid(id) },
                builder = groupByUidBuilder()
            )
        }
    }

    /**
     * The friend request is sent only when IMHelper's friend cache is empty, so later refreshes
     * skip it once the cache has entries.
     */
    private fun getFriendsByUid() {
        SharedPreferenceUtils.getUserInfo().data?.let { bean ->
            if (IMHelper.get().getFriendsCache().size == 0) {
                // 需要获取 好友列表
                launchAndCollect(
                    uiView = this,
                    block = { mViewModel.getFriends("1", "300", bean.id.toString(), "") }
                ) {
                    setOnSuccess(friendsByUidOnSuccess())
                }
            }
        }
    }

    /**
     * kolList is cleared before the request, so it stays empty until the success handler runs.
     */
    private fun getKolList() {
        kolList.clear()
        launchAndCollect(
            uiView = this,
            block = { mViewModel.getKolList() }
        ) {
            setOnSuccess(kolListOnSuccess())
        }
    }

    /**
     * Binds the header shortcuts and toolbar icons. It uses the lateinit header views, so it must
     * run after initView.
     */
    override fun setListener() {
        mHeadComment.setOnClickListener {
            val intent = Intent(context, MyCommentListActivity::class.java)
            // Both shortcuts open MyCommentListActivity: type 1 is the comment row and type 0
            // (below) is the like row.
            intent.putExtra("type", 1)
            startActivity(intent)
        }
        mHeadZan.setOnClickListener {
            val intent = Intent(context, MyCommentListActivity::class.java)
            intent.putExtra("type", 0)
            startActivity(intent)
        }
        mHeadKol.setOnClickListener {
            val act = context
            // SelectMemberDialog needs a FragmentActivity, so the tap is ignored when the context
            // is missing or is some other kind.
            if (act != null && act is FragmentActivity) {
                val dialog = SelectMemberDialog()
                dialog.setKolData(kolList)
                dialog.showCreateGroupSelectMemberDialog(true, act, selectMemberListener())
            }
        }
        mHeadService.setOnClickListener {
            if (serviceId != null) {
                val intent = Intent(context, ChatActivity::class.java)
                intent.putExtra("id", serviceId)
                IMHelper.get().getUserProvider()?.getUser(serviceId)
                // The title is always the fixed string, whatever getUser on the line above
                // returns.
                intent.putExtra("nickName", "Time Store")
                intent.putExtra("type", "chat")
                startActivity(intent)
            }
        }
        mTradeNotify.setOnClickListener {
            startActivity(TradeNotifyActivity::class.java)
        }
        mBinding.ivScan.setOnClickListener {
            activity?.let { checkCameraPermissionAndScan(it) }
        }
        //创建
        requireView().findViewById<ImageView>(R.id.iv_chat_add).setOnClickListener {
            // Same friend-list request as the popup's create entry, but its result goes to
            // FriendsResultHandler.
            launchWithLoadingAndCollect(
                uiView = this,
                block = addChatRequest(),
                builder = addChatBuilder()
            )
        }
        //搜索
        requireView().findViewById<ImageView>(R.id.iv_search).setOnClickListener {
            startActivity(SearchFromChatActivity::class.java)
        }
        //群组
        requireView().findViewById<ImageView>(R.id.iv_group).setOnClickListener {
            startActivity(GroupListActivity::class.java)
        }
    }

    /**
     * Request code 10 ties startScan to onActivityResult; SCAN_RESULT is the extra that holds the
     * scanned text; TSQRCODE marks a group-invite payload.
     */
    private val REQUEST_CODE = 10 // 使用一个整数常量作为请求代码
    private val SCAN_RESULT = "SCAN_RESULT" // 使用一个常量作为扫描的结果的键名
    private val TSQRCODE = "tsqrcode="
    /**
     * Starts the capture screen for a result. Nothing happens when the fragment has no context.
     */
    private fun startScan() {
        context?.let {
            // 启动扫描
            val intent = Intent(it, TsCaptureActivity::class.java)
            startActivityForResult(intent, REQUEST_CODE)
        }
    }

    /**
     * Routes a scan by content. Text containing TSQRCODE is treated as a group invite. Any other
     * text is checked against each known page pattern in turn. A branch that starts an activity
     * returns; text that no branch handles, or a branch that finds no usable id, falls through to
     * the phone pattern and then to WebActivity.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this class's request code with a non-empty SCAN_RESULT is handled; a cancelled scan
        // with no data is ignored.
        if (REQUEST_CODE == requestCode && data != null && !data.getStringExtra(SCAN_RESULT)
                .isNullOrEmpty()
        ) {
            Log.e("apex","result: "+data.getStringExtra(SCAN_RESULT))
            //处理二维码扫描结果
            val result = data.getStringExtra(SCAN_RESULT)
            if (result != null) {
                //创建群组
                if (result.contains(TSQRCODE)) {
                    var code: String
                    // Text containing % is URL-decoded after taking the part after the marker. For
                    // example, "...tsqrcode=ab%2Bc" gives "ab+c". If decoding throws, the code is
                    // empty and nothing further happens.
                    if (result.contains("%")) {
                        code =
                            runCatching { URLDecoder.decode(result.split(TSQRCODE).getOrNull(1), "UTF-8") }.getOrDefault("")
                    } else {
                        code = result.split(TSQRCODE).getOrNull(1).toString()
                    }
                    Log.e("apex","simpleResult:"+code)
                    if (code.isNotEmpty()) {
                        try {
                            val codeDes = DesUtils.desDecrypt(code)
                            Log.e("apex","code: "+codeDes)
                            // The decrypted text must split on "-" into exactly four parts. Part 1
                            // is an expiry time in milliseconds, part 2 the group id and part 3
                            // the approval flag; any other count is ignored silently.
                            val param = codeDes.split("-")
                            //1 过期时间
                            //2 群组id
                            //3 是否需要审核
                            if (param.size == 4) {
                                val mId = param[1]
                                var mGroupId = param[2]
                                // Only "1" means approval is needed; any other value means it is
                                // not.
                                val mNeedApproveToJoin: Boolean = param[3] == "1"
                                // Example: a part 1 of 9999999999999 is later than the current
                                // time, so the group is fetched. An elapsed time shows the
                                // invalid-code toast, and a non-numeric value throws and is only
                                // logged.
                                if (mId.toLong() > System.currentTimeMillis()) {
                                    getGroupInfoFromServer(mNeedApproveToJoin, mGroupId)
                                } else {
                                    ToastUtils.showShort(getString(R.string.qr_code_invalid))
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("apex"," 解析异常 "+e.message)
                        }
                    }

                } else {
                    //发行商
                    if (result.contains("/#/time/pages/issuerInfo/index?")) {
                        // Each page branch follows the same scheme. It takes the text after the
                        // first "?", splits it on "&" when there are several parameters, finds the
                        // parameter containing the key and uses what follows its first "=".
                        // Example: "...detail?lotId=42&x=1" gives ["lotId=42", "x=1"], then id 42.
                        val parts = result.split("?")
                        val paramStr = parts[1]
                        if (paramStr.isNotEmpty()) {
                            if (paramStr.contains("&")) {
                                val params = paramStr.split("&")
                                for (i in params.indices) {
                                    if (params[i].contains("uid=")) {
                                        val temp = params[i].split("=")
                                        val uid = temp[1]
                                        if (uid.isNotEmpty()) {
                                            try {
                                                // 在新的Activity中处理二维码扫描结果
                                                val intent = Intent(context, UserInfoActivity::class.java)
                                                intent.putExtra("uid", uid)
                                                startActivity(intent)
                                                return
                                            } catch (_: Exception) {
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (paramStr.contains("uid=")) {
                                    val temp = paramStr.split("=")
                                    val uid = temp[1]
                                    if (uid.isNotEmpty()) {
                                        try {
                                            // 在新的Activity中处理二维码扫描结果
                                            val intent = Intent(context, UserInfoActivity::class.java)
                                            intent.putExtra("uid", uid)
                                            startActivity(intent)
                                            return
                                        } catch (_: Exception) {
                                        }
                                    }
                                }
                            }
                        }
                    }
                    //拍卖
                    if (result.contains("/#/auction/index/detail?")) {
                        val parts = result.split("?")
                        val paramStr = parts[1]
                        if (paramStr.isNotEmpty()) {
                            if (paramStr.contains("&")) {
                                val params = paramStr.split("&")
                                for (i in params.indices) {
                                    if (params[i].contains("lotId=")) {
                                        val temp = params[i].split("=")
                                        val id = temp[1].toIntOrNull()
                                        if (id != null) {
                                            try {
                                                // 在新的Activity中处理二维码扫描结果
                                                val intent =
                                                    Intent(context, AuctionDescActivity::class.java)
                                                // The lot id goes into AuctionDescActivity under the
                                                // extra name "symbolId".
                                                intent.putExtra("symbolId", id)
                                                startActivity(intent)
                                                return
                                            } catch (_: Exception) {

                                            }
                                        }
                                    }
                                }
                            } else {
                                if (paramStr.contains("lotId=")) {
                                    val temp = paramStr.split("=")
                                    val id = temp[1].toIntOrNull()
                                    if (id != null) {
                                        try {
                                            // 在新的Activity中处理二维码扫描结果
                                            val intent =
                                                Intent(context, AuctionDescActivity::class.java)
                                            intent.putExtra("symbolId", id)
                                            startActivity(intent)
                                            return
                                        } catch (_: Exception) {

                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (result.contains("/#/time/pages/exercisable/index?")) {
                        val parts = result.split("?")
                        val paramStr = parts[1]
                        if (paramStr.isNotEmpty()) {
                            if (paramStr.contains("&")) {
                                val params = paramStr.split("&")
                                for (i in params.indices) {
                                    // With several parameters the key must start the parameter
                                    // ("id=" at the beginning), so "issuerId=5" is not taken as
                                    // id. The single-parameter case below only checks that the
                                    // text contains "id=".
                                    if (params[i].startsWith("id=")) {
                                        val temp = params[i].split("=")
                                        val id = temp[1].toLongOrNull()
                                        if (id != null) {
                                            try {
                                                // 在新的Activity中处理二维码扫描结果
                                                val intent =
                                                    Intent(context, ServerInfoActivity::class.java)
                                                intent.putExtra("id", id)
                                                startActivity(intent)
                                                return
                                            } catch (_: Exception) {
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (paramStr.contains("id=")) {
                                    val temp = paramStr.split("=")
                                    val id = temp[1].toLongOrNull()
                                    if (id != null) {
                                        try {
                                            // 在新的Activity中处理二维码扫描结果
                                            val intent =
                                                Intent(context, ServerInfoActivity::class.java)
                                            intent.putExtra("id", id)
                                            startActivity(intent)
                                            return
                                        } catch (_: Exception) {
                                        }
                                    }
                                }
                            }
                        }
                    }
                    //ipo 认购
                    if (result.contains("/#/time/pages/buy/purchase?")) {
                        val parts = result.split("?")
                        val paramStr = parts[1]
                        if (paramStr.isNotEmpty()) {
                            if (paramStr.contains("&")) {
                                val params = paramStr.split("&")
                                for (i in params.indices) {
                                    if (params[i].contains("issuerId=")) {
                                        val temp = params[i].split("=")
                                        val id = temp[1].toLongOrNull()
                                        if (id != null) {
                                            try {
                                                // 在新的Activity中处理二维码扫描结果
                                                val intent =
                                                    Intent(context, SubscribeActivity::class.java)
                                                intent.putExtra("id", id)
                                                startActivity(intent)
                                                return
                                            } catch (_: Exception) {
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (paramStr.contains("issuerId=")) {
                                    val temp = paramStr.split("=")
                                    val id = temp[1].toLongOrNull()
                                    if (id != null) {
                                        try {
                                            // 在新的Activity中处理二维码扫描结果
                                            val intent =
                                                Intent(context, SubscribeActivity::class.java)
                                            intent.putExtra("id", id)
                                            startActivity(intent)
                                            return
                                        } catch (_: Exception) {
                                        }
                                    }
                                }
                            }
                        }
                    }
                    //日k
                    if (result.contains("/#/time/pages/kLine/kLine?")) {
                        val parts = result.split("?")
                        val paramStr = parts[1]
                        if (paramStr.isNotEmpty()) {
                            if (paramStr.contains("&")) {
                                val params = paramStr.split("&")
                                for (i in params.indices) {
                                    if (params[i].contains("issuerId=")) {
                                        val temp = params[i].split("=")
                                        val id = temp[1].toLongOrNull()
                                        if (id != null) {
                                            try {
                                                // 在新的Activity中处理二维码扫描结果
                                                val intent =
                                                    Intent(context, QulineChartActivity::class.java)
                                                intent.putExtra("id", id)
                                                startActivity(intent)
                                                return
                                            } catch (_: Exception) {
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (paramStr.contains("issuerId=")) {
                                    val temp = paramStr.split("=")
                                    val id = temp[1].toLongOrNull()
                                    if (id != null) {
                                        try {
                                            // 在新的Activity中处理二维码扫描结果
                                            val intent =
                                                Intent(context, QulineChartActivity::class.java)
                                            intent.putExtra("id", id)
                                            startActivity(intent)
                                            return
                                        } catch (_: Exception) {
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (result.contains("/#/time/pages/timeDetail/index?")) {
                        val parts = result.split("?")
                        val paramStr = parts[1]
                        if (paramStr.isNotEmpty()) {
                            if (paramStr.contains("&")) {
                                val params = paramStr.split("&")
                                for (i in params.indices) {
                                    if (params[i].contains("timeid=")) {
                                        val temp = params[i].split("=")
                                        val id = temp[1]
                                        // The time id is passed on as a string without numeric
                                        // parsing; it only has to be non-empty.
                                        if (id.isNotEmpty()) {
                                            try {
                                                // 在新的Activity中处理二维码扫描结果
                                                val intent =
                                                    Intent(context, PopularDetailsActivity::class.java)
                                                intent.putExtra("id", id)
                                                startActivity(intent)
                                                return
                                            } catch (_: Exception) {
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (paramStr.contains("timeid=")) {
                                    val temp = paramStr.split("=")
                                    val id = temp[1]
                                    if (id.isNotEmpty()) {
                                        try {
                                            // 在新的Activity中处理二维码扫描结果
                                            val intent =
                                                Intent(context, PopularDetailsActivity::class.java)
                                            intent.putExtra("id", id)
                                            startActivity(intent)
                                            return
                                        } catch (_: Exception) {
                                        }
                                    }
                                }
                            }
                        }
                    }
                    //电话号码
                    if (result.contains("/#/packageAccount/phone/index?")) {
                        // The whole scanned text is opened as a URI with ACTION_VIEW, and the
                        // method returns right away.
                        var intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(result)
                        );
                        startActivity(intent);
                        return
                    }
                    //链接
                    // 在新的Activity中显示二维码扫描结果
                    val toResult = Intent()
                    val bundle = Bundle()
                    bundle.putString("url", result)
                    toResult.putExtras(bundle)
                    // Any text not handled above is opened in WebActivity as the "url" bundle
                    // value.
                    startActivity(WebActivity::class.java, bundle)
                }
            }
        }
    }

    /**
     * Fetches the group behind a scanned invite with a loading indicator. The approval flag from
     * the code is passed as the handler's isPublic argument, and only the success result is
     * handled.
     */
    private fun getGroupInfoFromServer(isPublic: Boolean, groupId: String) {
        launchWithLoadingAndCollect(
            uiView = this,
            block = { mViewModel.getGroupInfo(groupId) }
        ) {
            setOnSuccess(groupInfoFromServerOnSuccess(groupId, isPublic))
        }
    }

    /**
     * Shows the join dialog only while an activity is attached. The submit listener gets the same
     * approval flag, the group id and the name, so what the user confirms matches what is
     * submitted.
     */
    internal fun showJoinGroupDialog(
        needApproveToJoin: Boolean,
        groupId: String,
        groupName: String,
        groupAvatar: String
    ) {
        activity?.let {
            val dialog = JoinGroupDialog()
            dialog.showJoinGroupDialog(
                it,
                needApproveToJoin, groupName, groupAvatar, joinGroupSubmitListener(
                    needApproveToJoin, groupId, it, groupName
                )
            )
        }
    }

    /**
     * Announces a join to the group. If the user provider knows mId, the map gets nickName to mId
     * and the message names that user; otherwise the map stays empty and the joined name list is
     * an empty string.
     */
    internal fun sendSystemMessage(mGroupId: String, mId: String) {
        val infoObject = mutableMapOf<String, String>()
        val msgList = ArrayList<String>()
        val mListUserName = mutableListOf<String>()
        val userInfo = IMHelper.get().getUserProvider()?.getUser(mId)
        userInfo?.let {
            infoObject[userInfo.nickName] = mId
            mListUserName.add(userInfo.nickName)
        }
        // Example: a nickName of "Zed" gives a span in that colour containing "Zed", followed by
        // the join text.
        var msg: String =
            "<span style=\"color:#429AF1\">${mListUserName.joinToString()}</span> 加入群"
        msgList.add(msg)
        launchWithLoadingAndCollect(
            uiView = this,
            block = {
                mViewModel.sendSystemMessage(
                    infoObject, msgList, 0,
                    mGroupId, 0
                )
            },
            builder = sendSystemMessageBuilder()
        )
    }

    /**
     * Each time the fragment resumes with a stored token, it refreshes the list and the unread
     * dots, posts UPDATE_UNREAD_COUNT on the bus, and updates the KOL row's visibility.
     */
    override fun onResume() {
        super.onResume()
        if (!SharedPreferenceUtils.getLoginInfo().data?.accessToken.isNullOrEmpty()) {
            refresh()
            getStationMsgNoRead()
            EventBusUtils.post(EventMessage(EventCode.UPDATE_UNREAD_COUNT, ""))
           // A stored user whose ipo equals 1 has the KOL row hidden; any other value, or no user
           // info, shows it.
           var isIpo= SharedPreferenceUtils.getUserInfo().data?.ipo==1
            if(isIpo){
                mHeadKol.gone()
            }else{
                mHeadKol.visible()
            }
        }
    }

    /**
     * Runs when the fragment is shown again inside the same host. refresh() checks the token
     * itself, but getStationMsgNoRead is called here without that check.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refresh()
            getStationMsgNoRead()
        }
    }




    internal fun getPersonInfo(position: Int, id: String) {}

    /**
     * Profile or group edits only redraw the rows. Message, read, pin, unread and group-membership
     * events rebuild the list through refresh(). A logout empties the adapter, and do-not-disturb
     * changes reload the matching list. Unlisted codes and a null event are ignored.
     */
    override fun onReceiveEvent(event: EventMessage<*>?) {
        when(event?.code){
            EventCode.UPDATE_USER_INFO, EventCode.UPDATE_GROUP_INFO -> {
                mAdapter?.notifyDataSetChanged()
            }
            EventCode.RECEIVE_MESSAGE, EventCode.RECEIVE_RECALL_MESSAGE, EventCode.CONVERSATION_READ, EventCode.FETCH_CONVERSATIONS, EventCode.UPDATE_CONVERSATION_PIN, EventCode.UPDATE_UNREAD_COUNT, EventCode.UPDATE_MESSAGE -> {
                refresh()
            }
            EventCode.APP_LOG_OUT -> {
                mAdapter?.let {
                    // Clears the adapter's own list in place and redraws, so no previous account's
                    // conversations stay visible.
                    it.data.clear()
                    it.notifyDataSetChanged()
                }
            }
            EventCode.LEAVE_GROUP, EventCode.DESTROY_GROUP, EventCode.KICK_OUT_GROUP -> {
                refresh()
            }
            EventCode.MESSAGE_DISTURB_UPDATE -> {
                getDisturbChat()
            }
            EventCode.MESSAGE_GROUP_DISTURB_UPDATE -> {
                getDisturbGroup()
            }
        }
    }

    /**
     * Scrolls the list in jumps when there are more items than a fixed count. Example: with the
     * header, 20 items and the last visible position 5, 5 is not above 13, so it scrolls to 15;
     * once past 13 it scrolls back to 7. Without the header the limits are 17, 16, 9 and 17.
     */
    override fun onRefresh() {
        if (mAdapter != null && mAdapter?.data != null && (mAdapter?.data?.isNotEmpty() == true)) {
            val layoutManager =
                requireView().findViewById<RecyclerView>(R.id.rv_list).layoutManager as LinearLayoutManager
            val position = layoutManager.findLastVisibleItemPosition()
            if (mAdapter?.headerLayoutCount == 0) {
                //没有添加 Header
                if (mAdapter?.data!!.size > 17) {
                    if (position > 16) {
                        requireView().findViewById<RecyclerView>(R.id.rv_list).smoothScrollToPosition(9)
                    } else {
                        requireView().findViewById<RecyclerView>(R.id.rv_list).smoothScrollToPosition(17)
                    }
                }
            } else {
                //添加了 Header
                if (mAdapter?.data!!.size > 14) {
                    if (position > 13) {
                        requireView().findViewById<RecyclerView>(R.id.rv_list).smoothScrollToPosition(7)
                    } else {
                        requireView().findViewById<RecyclerView>(R.id.rv_list).smoothScrollToPosition(15)
                    }
                }
            }
        }
    }

    /**
     * Reloads the muted one-to-one chats when a token is stored. An empty result is handled by
     * clearChatRemindsHandler.
     */
    private fun getDisturbChat() {
        if (!SharedPreferenceUtils.getLoginInfo().data?.accessToken.isNullOrEmpty()) {
            launchAndCollect(
                uiView = this,
                block = { mViewModel.getDisturbList() }
            ) {
                setOnSuccess(disturbChatOnSuccess())
                setOnDataEmpty(disturbChatOnDataEmpty())
            }
        }
    }

    /**
     * Same as getDisturbChat, for muted groups.
     */
    private fun getDisturbGroup() {
        if (!SharedPreferenceUtils.getLoginInfo().data?.accessToken.isNullOrEmpty()) {
            launchAndCollect(
                uiView = this,
                block = { mViewModel.getGroupDisturbList() }
            ) {
                setOnSuccess(disturbGroupOnSuccess())
                setOnDataEmpty(disturbGroupOnDataEmpty())
            }
        }
    }

    // ---- 请求回调

    /** 站内信未读数：点赞、评论（含@我）、交易通知各自的小红点 */
    private fun stationMsgNoReadOnSuccess(): (StationNoReadNumBean?) -> Unit = { bean ->
        bean?.let {
            if (it.likeNum > 0) mHeadZanPoint.visible() else mHeadZanPoint.gone()
            // Comments and mentions share one dot, so either count above zero shows it.
            if (it.commentNum > 0 || it.mentionNum > 0) mHeadCommentPoint.visible() else mHeadCommentPoint.gone()
            if (it.tradeNum > 0) mTradeNotifyPoint.visible() else mTradeNotifyPoint.gone()
        }
    }

    /** 未读数只是角标，失败不提示 */
    private fun stationMsgNoReadOnError(): (Throwable) -> Unit = { Log.e("apex", "getStationMsgNoRead $it") }

    /**
     * Failures are only logged, like errors, so the dots keep their previous state.
     */
    private fun stationMsgNoReadOnFailed(): (Int?, String?) -> Unit = { code, msg -> Log.e("apex", "getStationMsgNoRead $code $msg") }

    private fun conversationListOnSuccess(): (ConversationBean?) -> Unit = { conversationListHandler(it) }

    private fun conversationListOnError(): (Throwable) -> Unit = { conversationListErrorHandler(it) }

    private fun conversationListOnFailed(): (Int?, String?) -> Unit = { code, msg -> conversationListDoneHandler(code, msg) }

    /**
     * Each call builds a new callback with its own position.
     */
    private fun groupInfoOnSuccess(position: Int) = createGroupInfoCallback(position)

    /**
     * An empty group-info result goes to a handler built for the same position.
     */
    private fun groupInfoOnDataEmpty(position: Int) = createRemoveGroupInfoHandler(position)

    private fun groupInfoOnComplete(): (Boolean) -> Unit = { groupInfoLoadedHandler(it) }

    private fun groupByUidBuilder() = groupByUidResultHandler

    /**
     * The handler gets this fragment, so it can reach the fragment's state when the friend list
     * arrives.
     */
    private fun friendsByUidOnSuccess() = friendsByUidHandler(this)

    private fun kolListOnSuccess(): (List<ChatKolBean>?) -> Unit = { kolListHandler(it) }

    private fun selectMemberListener() = ChatSelectListener(this)

    /** 发起群聊：先取好友列表，再弹出选人建群 */
    private fun initPopRequest(): suspend () -> ApiResponse<FriendsBean> = { fetchFriends(this) }

    /**
     * The popup's create entry uses InitPopResultHandler, while the toolbar's add icon uses
     * FriendsResultHandler, even though both send the same friend request.
     */
    private fun initPopBuilder() = InitPopResultHandler(this)

    private fun addChatRequest(): suspend () -> ApiResponse<FriendsBean> = { fetchFriends(this) }

    private fun addChatBuilder() = FriendsResultHandler(this)

    /**
     * The parameters go to the handler in the order groupId, then isPublic.
     */
    private fun groupInfoFromServerOnSuccess(groupId: String, isPublic: Boolean) =
        groupInfoFromServerHandler(this, groupId, isPublic)

    /**
     * The listener gets the host activity as its context.
     */
    private fun joinGroupSubmitListener(needApproveToJoin: Boolean, groupId: String, context: FragmentActivity, groupName: String) =
        GroupJoinSubmitListener(needApproveToJoin, this, groupId, context, groupName)

    private fun sendSystemMessageBuilder() = SendSystemMessageResultHandler

    private fun disturbChatOnSuccess(): (List<String>?) -> Unit = { disturbChatHandler(it) }

    /**
     * Do-not-disturb chats and groups each have their own handler for an empty result.
     */
    private fun disturbChatOnDataEmpty() = clearChatRemindsHandler

    private fun disturbGroupOnSuccess(): (Any?) -> Unit = { disturbGroupHandler(it) }

    private fun disturbGroupOnDataEmpty() = clearGroupRemindsHandler
}
