package com.fw.timestore.ui.main.fragment.popular

import android.content.Intent
import android.util.ArrayMap
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentPopularBinding
import com.fw.timestore.dialog.SelectPositionDialog
import com.fw.timestore.dialog.TimeRewardDialog
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.chat.bean.ChatPositionListBean
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.ui.main.fragment.auction.WebSocketHeartbeatManager
import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean
import com.fw.timestore.ui.user.UserInfoActivity
import com.fw.timestore.utils.SharedPreferenceUtils
import com.luck.picture.lib.permissions.OnPermissionResultListener
import com.luck.picture.lib.permissions.PermissionChecker
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

class PopularFragment : MyBaseFragment<FragmentPopularBinding>(), BaseQuickAdapter.RequestLoadMoreListener {
    private var selectPositionDialog: SelectPositionDialog? = null
    private var timeRewardDialog: TimeRewardDialog? = null
    private var webSocketTrade: WebSocketHeartbeatManager? = null

    private var uid = ""
    private val tradeMap = ArrayMap<String, List<MainPopularRecordsBean>>()


    /**
     * Builds a fresh reward dialog on every call. If the fragment has no activity, nothing is
     * shown, but the asset, total and position requests at the end still run.
     */
    private fun showRewardDialog(bean: MainPopularRecordsBean) {
        timeRewardDialog = activity?.let { TimeRewardDialog(it, R.style.BottomSheetDialogTheme, bean) }
        timeRewardDialog?.show()
        // The listener is attached after show(), so nothing from the dialog may call back before
        // this line.
        timeRewardDialog?.addRewardDialogListener(object : TimeRewardDialog.OnRewardDialogListener {
            override fun onLoadRewardLogs(current: Int, size: Int, postId: String, uid: String) {
                getRewardLogs(current, size, postId, uid)
            }

            override fun onItemClick(id: String) {
                startActivity(Intent(context, UserInfoActivity::class.java).putExtra("uid", id));
            }

            override fun onShowPositionList(positionList: List<ChatPositionListBean>) {
                // The reward dialog is dismissed first so the position chooser is not stacked over
                // it. The chooser itself is created once and reused.
                timeRewardDialog?.dismiss()
                context?.let { ctx ->
                    if (selectPositionDialog == null) {
                        selectPositionDialog = SelectPositionDialog()
                    }
                    // Without a post id the chooser is never opened.
                    bean.id?.let {
                        selectPositionDialog?.showChooseUserDialog(
                            ctx,
                            it,
                            positionList,
                            object : SelectPositionDialog.OnPositionUserDialogSubmitListener {
                                override fun onSubmit(index: Int) {
                                    // The index from the chooser indexes the same positionList it
                                    // was given. A null insName shows as an empty label.
                                    timeRewardDialog?.setPositionText(positionList[index].insName ?: "")
                                    timeRewardDialog?.setPosition(positionList[index])
                                }
                            })
                    }
                }

            }

            override fun onReward(
                type: String,
                number: Double,
                recordsBean: MainPopularRecordsBean,
                selectPosition: ChatPositionListBean?,
            ) {
                // The tip request is sent only after the email account detail call calls back.
                // onHideTips does nothing here.
                getEmailAccountDetail(object : CallBack {
                    override fun onCallBack() {

                        launchWithLoadingAndCollect(this@PopularFragment, {
                            mViewModel.tipAssets(
                                recordsBean.id,
                                number,
                                type,
                                positionRelatedIds = selectPosition?.id
                            )
                        }) {
                            dialogReplyCollect(this, { data ->
                                ToastUtils.show(context?.getString(R.string.reward_hint))
                                getTotalAssets()
                                // A null awardNum counts as 0, so the first reward sets it to 1.
                                // The local count is bumped before the total is fetched again.
                                recordsBean.awardNum = (recordsBean.awardNum ?: 0) + 1
                                getRewardTotalAmount(recordsBean)
                            }, { msg, _ ->
                                ConfirmDialog(
                                    context ?: return@dialogReplyCollect,
                                    resources.getString(R.string.transaction_failed),
                                    msg,
                                ).show()
                            })
                        }
                    }

                    override fun onHideTips() {

                    }
                }) //请求邮箱详情
            }

            override fun onShowTips() {
                val builder = context?.let { AlertDialog.Builder(it, R.style.BottomSheetDialogTheme) }
                val view = LayoutInflater.from(context).inflate(R.layout.single_point_dialg, null)
                builder?.setView(view)
                val tvTitle = view.findViewById<TextView>(uni.UNIB925A73.R.id.tv_title)
                val tvContent = view.findViewById<TextView>(uni.UNIB925A73.R.id.tv_content)
                val tvConfirm = view.findViewById<TextView>(uni.UNIB925A73.R.id.tv_confirm)
                val dialog = builder?.create()
                dialog?.window?.setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                dialog?.window?.setGravity(Gravity.CENTER)
                tvTitle.text = context?.resources?.getString(R.string.dialog_delete_tips)
                tvContent.text = context?.resources?.getString(R.string.cumulative_appreciation_amount)
                tvConfirm.text = context?.resources?.getString(R.string.well)
                tvConfirm.setOnClickListener { dialog?.dismiss() }
                dialog?.show()
            }
        })
        // These three requests run each time the dialog opens, so it always shows current figures.
        getTotalAssets()

        getRewardTotalAmount(bean)
        getPositionList()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionChecker.onRequestPermissionsResult(requireActivity(), grantResults, permissions,
            object : OnPermissionResultListener {
                override fun onGranted() {
                }

                override fun onHasPermission() {
                }

                override fun onDenied() {

                }
            })


    }

    private fun getFriends() {
        launchWithLoadingAndCollect(this, {
            mViewModel.searchAllFriends(SharedPreferenceUtils.userInfo.data?.id.toString())
        }) {
            setOnSuccess {
            }
        }
    }

    /**
     * On success timeDate becomes now plus the returned number, in the same units as
     * currentTimeMillis. A non-numeric reply adds 0, giving now.
     */
    private fun modifyTimelinePayTime(endPayTime: Int, postId: Long, bean: MainPopularRecordsBean, callBack: CallBack) {
        launchWithLoadingAndCollect(this, {
            mViewModel.modifyTimelinePayTime(endPayTime.toInt(), postId)
        }) {
            dialogReplyCollect(this, { data ->
                bean.timeDate = System.currentTimeMillis() + ((data as? Number)?.toLong() ?: 0L)
                callBack.onCallBack()
            }, { msg, _ ->
                val dialog = ConfirmDialog(
                    context ?: return@dialogReplyCollect,
                    resources.getString(R.string.transaction_failed),
                    msg,
                )
                callBack.onHideTips()
                dialog.show()
            })
        }
    }


    /**
     * Navigates only on success. The sticky event is posted before navigation, so the next page
     * gets the callback and bean when it registers with EventBus.
     */
    private fun requestSquareDetails(id: String, bean: MainPopularRecordsBean, callBack: CallBack) {
        launchWithLoadingAndCollect(this, {
            mViewModel.getSquareDetailsShow(id)
        }) {
            dialogReplyCollect(this, { data ->
                EventBus.getDefault().postSticky(
                    MainPopularChangeEvent(
                        rewardCallBack = callBack,
                        bean = bean
                    )
                )
                Router.push(
                    Page.AdvancePayment, Intent()
                        .putExtra(SharedPreferenceUtils.SQUARE_DETAILS, data)
                        .putExtra("entrance", "main")
                )
            })
        }
    }

    /**
     * The panel is shown only when at least one stock exists. A failure leaves visibility as it
     * was.
     */
    private fun getAipInfo() {
        launchWithLoadingAndCollect(this, {
            mViewModel.getAipInfo()
        }) {
            setOnSuccess { data ->
                if (data.stocks.isNotEmpty()) {
                    binding.clThirdParty.visible()
                    getAipPositionInfo(data)
                    // Uses the localized default title when sourceName is null or empty.
                    if (data.sourceName.isNullOrEmpty()) {
                        binding.tvAssetTitle.text = getString(R.string.advanced_copy_trade)
                    } else {
                        binding.tvAssetTitle.text = data.sourceName
                    }
                } else {
                    binding.clThirdParty.gone()
                }

            }
            setOnFailed { _, _ ->
            }
        }
    }

    /**
     * Only reached from getAipInfo after stocks was checked non-empty, so index 0 exists.
     */
    private fun getAipPositionInfo(aipInfoBean: AipInfoBean) {
        launchWithLoadingAndCollect(this, {
            mViewModel.getAipPositionInfo(aipInfoBean.stocks[0].id)
        }) {
            setOnSuccess { data ->
                binding.btnPosition.visible()
                binding.llPosition.visible()
                binding.btnPosition.text = data.pageName
                // Without a page URL, the button is hidden and the no-position view shown, even
                // though its text was already set.
                if (data.pageUrl.isNullOrEmpty()) {
                    binding.btnPosition.gone()
                    binding.llNoPosition.visible()
                } else {
                    binding.btnPosition.visible()
                    binding.btnPosition.setOnClickListener {
                        Router.push(Page.WebViewActivity, Intent().putExtra("url", data.pageUrl))
                    }
                    binding.btnCopyTrade.setOnClickListener {
                        Router.push(Page.WebViewActivity, Intent().putExtra("url", data.pageUrl))
                    }
                }
            }
            // An empty reply is shown the same as a missing page URL.
            setOnDataEmpty {
                binding.btnPosition.gone()
                binding.llNoPosition.visible()
            }
            setOnFailed { _, _ ->
            }
        }
    }

    private fun initWebSocket() {
        val token = SharedPreferenceUtils.loginInfo.data
        // Logged-out users, or users with no access token, get a time-based id, so each connection
        // gets a new id.
        val connectionId = if (token == null || token.accessToken == null) System.currentTimeMillis()
            .toString() else SharedPreferenceUtils.userInfo.data?.id.toString()
        val url = "wss://ws.quotes.example" + "?id=${connectionId}"
        webSocketTrade = WebSocketHeartbeatManager(url)
        // The subscription is sent on every open, so a reconnect subscribes again.
        webSocketTrade?.openListener { isOpen ->
            if (isOpen) {
                sendWebSocketMessage()
            }
        }
    }

    private fun sendWebSocketMessage() {
        // With no symbols, nothing is sent. Each message looks like
        // {"cmd":"tradfi.subscribe","channel":"trade","symbols":["A","B"]}, with one entry per
        // tradeMap key.
        if (tradeMap.isNotEmpty()) {
            val message = JSONObject()
            message.put("cmd", "tradfi.subscribe")
            message.put("channel", "trade")
            val symbolKeys = JSONArray()
            tradeMap.keys.forEach {
                symbolKeys.put(it)
            }
            message.put("symbols", symbolKeys)
            webSocketTrade?.sendMessage(message.toString())
        }
    }


}
