/*
 * Shows one issuer's timed-subscription detail and runs its buy flow. With a positive "id" extra,
 * the detail comes from mViewModel and the issuer brief from IssuerBriefPresenter; otherwise the
 * screen renders an IssuerTimedIncr passed in the intent, without fetching. The three tabs swap
 * fragments through FragTools, keyed by TAG_Subscribe. A purchase runs in this order: disclaimer,
 * purchaseMaxBuy, a SET_FUND_PASSWORD event that starts getBalanceByUnit, a balance check against
 * allPayAmount, the pay-password dialog, then purchaseBuy. allPayAmount and allBuyTime must
 * already hold the order total and volume when the balance callback runs, because this class only
 * reads them.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentManager

import com.fw.timestore.R
import com.fw.timestore.application.MyApplication
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.ActivitySubscribeAddTimedBinding
import com.fw.timestore.dialog.BottomDialogUtils
import com.fw.timestore.dialog.ConfirmOrderDialog
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.dialog.PopupBuyProductTime
import com.fw.timestore.dialog.PopupSetPundPaaaword
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.manager.FragTools
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.property.bean.GetBalanceByUnitBean
import com.fw.timestore.ui.property.contract.GetBalanceByUnitContract
import com.fw.timestore.ui.property.mine.EditFundPasswordActivity
import com.fw.timestore.ui.property.mine.bean.IssuerTimedIncr
import com.fw.timestore.ui.property.presenter.GetBalanceByUnitPresenter
import com.fw.timestore.ui.quotation.QulineChartActivity
import com.fw.timestore.ui.quotation.fragment.sstarting.adapter.BannerImageAdapter
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.IssuerBriefBean
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.SubscriptDetailsBean
import com.fw.timestore.ui.quotation.fragment.sstarting.open.contract.IssuerBriefContract
import com.fw.timestore.ui.quotation.fragment.sstarting.open.presenter.IssuerBriefPresenter
import com.fw.timestore.ui.user.UserInfoActivity
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.coli.CoilGifUtils
import com.fw.timestore.utils.ui.CustomTimer
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import com.fw.timestore.widget.PayPassView
import com.youth.banner.indicator.CircleIndicator

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap

/**
 * 立即认购界面-限时认购
 */
class SubscribeAddTimedActivity : MyBaseActivity<ActivitySubscribeAddTimedBinding>(),
    GetBalanceByUnitContract.IGetBalanceByUnitView, IssuerBriefContract.IIssuerBriefView {
    /**
     * The single FragmentManager used for every tab switch, so hiding and adding fragments always
     * act on the same manager.
     */
    private val manager: FragmentManager = supportFragmentManager
    /**
     * The fragment shown now. setTabSelection hides it before it fetches the next one. It is null
     * before the first tab is selected.
     */
    private var currentFrag: MyBaseFragment<*>? = null
    /**
     * Issuer detail id from the intent, or 0 when the extra is missing. Sharing, buying, the chart
     * and detail refreshes only act when it is positive.
     */
    var id: Long = 0
    /**
     * Banner data. Each entry is the avatar URL with "0" in front of it, and the same list goes to
     * the adapter and to setDatas.
     */
    private val allListBean: MutableList<String> = ArrayList()
    private var bannerImageAdapter: BannerImageAdapter? = null
    /**
     * The three purchase popups are dismissed together when the fund-password event arrives and
     * when the balance is too low.
     */
    var popConfirmOrder: ConfirmOrderDialog? = null
    var popSetPundPassword: PopupSetPundPaaaword? = null
    var popBuyProductTime: PopupBuyProductTime? = null
    private var getBalanceByUnitPresenter: GetBalanceByUnitPresenter? = null
    /**
     * Order total compared with the available USDT balance in showGetBalanceByUnitDetail.
     */
    var allPayAmount = 0.0
    /**
     * Order volume sent as expectVolume in purchaseBuy.
     */
    var allBuyTime: Long = 0
    override fun getViewBinding(): ActivitySubscribeAddTimedBinding =
        ActivitySubscribeAddTimedBinding.inflate(layoutInflater)

    /**
     * Issuer name taken from the rendered detail and sent with the purchase request.
     */
    var issuerName: String = ""
    /**
     * The detail being shown. Share, buy, close/resume subscription and the tab fragments all read
     * it.
     */
    var issuerTimedIncr: IssuerTimedIncr? = null
    override fun initView() {
        // Defaults to 0 when no id was passed, which selects the intent-bean path below.
        id = intent.getLongExtra("id", 0)
        if (id > 0) {
            getScriptDetail(id)
            getIssuerBrief(id)
        } else {
            // Without a positive id, the screen renders straight from the serialized bean and
            // makes no network request.
            issuerTimedIncr = intent.getSerializableExtra("bean") as IssuerTimedIncr
            showSubscriptDetailsDetail(issuerTimedIncr)
        }
        // Opens the overview tab and passes it id and the current issuerTimedIncr.
        setTabSelection(0, id)

        // Falls back to 1080 px when the screen width is unknown. Height is (width / 3) * 4 in
        // integer math: 1080 gives 360 * 4 = 1440, and 1000 gives 333 * 4 = 1332.
        val width = MyApplication.instance?.screenWidth ?: 1080
        // The cast requires the banner's parent to be a RelativeLayout.
        var layoutParamsBanner = mViewBinding?.banner?.layoutParams as RelativeLayout.LayoutParams
        layoutParamsBanner.width = width
        layoutParamsBanner.height = (width / 3) * 4
        mViewBinding?.banner?.layoutParams = layoutParamsBanner
    }

    override fun setListener() {
        mViewBinding?.rlOverview?.setOnClickListener(onClickListener)
        mViewBinding?.rlServer?.setOnClickListener(onClickListener)
        mViewBinding?.rlIntroduction?.setOnClickListener(onClickListener)
        mViewBinding?.rlBack?.setOnClickListener(onClickListener)
        mViewBinding?.rlShare?.setOnClickListener(onClickListener)
        mViewBinding?.rlOpenThree?.setOnClickListener(onClickListener)
        mViewBinding?.tvState?.setOnClickListener(onClickListener)
        mViewBinding?.tvCloseSubscribe?.setOnClickListener(onClickListener)
        mViewBinding?.tvMode?.setOnClickListener(onClickListener)
        mViewBinding?.tvAddNum?.setOnClickListener(onClickListener)
        // When the end-time countdown reports the text "0", the detail is fetched again so the
        // status and buttons move on.
        mViewBinding?.tvTimeThreeShow?.getFinish(0, object : CustomTimer.IFinish {
            override fun onFinished(position: Int, text: String) {
                if (text == "0") {
                    getScriptDetail(id)
                }
            }
        })
        // 点击头像
        mViewBinding?.ivLeftAdver?.setOnClickListener {
            // Does nothing until the issuer brief has arrived. The uid is sent as a string extra.
            if (issuerBriefBean != null)
                startActivity(
                    Intent(
                        this,
                        UserInfoActivity::class.java
                    ).putExtra(
                        "uid",
                        (issuerBriefBean?.data?.uid).toString()
                    )
                )
        }
        // 点击昵称
        mViewBinding?.tvDongTime?.setOnClickListener {
            if (issuerBriefBean != null)
                startActivity(
                    Intent(
                        this,
                        UserInfoActivity::class.java
                    ).putExtra(
                        "uid",
                        (issuerBriefBean?.data?.uid).toString()
                    )
                )
        }

    }

    /**
     * 设置显示内容
     */
    private fun setTabSelection(index: Int, id: Long) {
        // Hides the old fragment first so that only the newly selected tab stays visible.
        FragTools.hideFragment(manager, currentFrag)
        // Index 0 is the default. An index outside 0..2 keeps the overview tag and does not move
        // the indicator.
        var tab = TAG_Subscribe[0]
        when (index) {
            0 -> {
                tab = TAG_Subscribe[0]
                changeIconPositioin(0)
            }

            1 -> {
                tab = TAG_Subscribe[1]
                changeIconPositioin(1)
            }

            2 -> {
                tab = TAG_Subscribe[2]
                changeIconPositioin(2)
            }
        }
        // The returned fragment is stored so that the next switch can hide it.
        currentFrag = FragTools.getAddSubscribeShowFragmet(
            manager,
            R.id.frame_subscribe,
            tab,
            id,
            issuerTimedIncr
        )
    }

    private val onClickListener =
        View.OnClickListener { v: View ->
            if (OneClickUtils.isFastClick) return@OnClickListener
            when (v.id) {
                R.id.rl_overview -> setTabSelection(0, id)
                R.id.rl_server -> setTabSelection(1, id)
                R.id.rl_introduction -> setTabSelection(2, id)
                R.id.rl_back -> {
                    // Stops banner video playback before the screen closes.
                    bannerImageAdapter?.resetVideoPlayer()
                    finish()
                }

                // Sharing needs a positive id and a loaded detail. issuerTimedIncr fields are
                // copied into SubscriptDetailsBean.Data, with endTime going into issuerOpenTime.
                R.id.rl_share -> if (id > 0 && issuerTimedIncr != null) {
                    var bean = SubscriptDetailsBean.Data()
                    bean.id = issuerTimedIncr?.issuerId
                    bean.issuerName = issuerTimedIncr?.issuerName
                    bean.issuerAvatar = issuerTimedIncr?.issuerAvatar
                    bean.issuerPrice = issuerTimedIncr?.price
                    bean.issuerTotalSupply = issuerTimedIncr?.totalSupply
                    bean.issuerSnappingBegins = issuerTimedIncr?.startTime
                    bean.issuerOpenTime = issuerTimedIncr?.endTime
                    startActivity(
                        Intent(this, AddSubscribeShareActivity::class.java)
                            .putExtra("bean", bean)
                    )
                    overridePendingTransition(
                        R.anim.slide_in_down,
                        R.anim.slide_out_down
                    )
                }

                // Buying requires a stored access token; otherwise the user goes to login. If the
                // detail or its id is null, nothing happens.
                R.id.rl_open_three -> if (id > 0) {
                    if (SharedPreferenceUtils.getLoginInfo()?.data?.accessToken != null) {
                        issuerTimedIncr?.let {
                            it.id?.toInt()?.let { it1 ->
                                showDisclaimer(
                                    it.issuerId.toString(),
                                    it1
                                )
                            }
                        }
                    } else {
                        startActivity(
                            LoginPasswordActivity::class.java
                        )
                    }
                }

                // The button's current label picks the action. If it matches close_n_subscribe the
                // close path runs; any other label offers to resume.
                R.id.tv_close_subscribe -> if (mViewBinding?.tvCloseSubscribe?.text == getString(R.string.close_n_subscribe)) {
                    issuerTimedIncr?.progressRatio?.let {
                        // Closing is only offered from a progressRatio of 300 upward. For example,
                        // 250 shows only the reminder dialog, while 300 shows the close
                        // confirmation.
                        if (it.toDouble() < 300.0) {
                            DialogHelper.showSinglePointDialog(
                                this,
                                getString(R.string.warm_reminder),
                                getString(R.string.un_close_subscribe_tips),
                                getString(R.string.well),
                                object :
                                    DialogHelper.OnClickListener {
                                })
                        } else {
                            DialogHelper.showConfirmationDialog(
                                getString(R.string.close_subscribe_tips),
                                object : DialogHelper.OnClickListener {
                                    override fun onConfirmClick(s: String) {
                                        // Confirming closes the subscription, and the detail is
                                        // fetched again once the request finishes.
                                        closePurchase()
                                    }
                                },
                                "", getString(R.string.close_subscribe),getColor(R.color.blue_429af1)
                            )
                        }
                    }
                } else {
                    DialogHelper.showConfirmationDialog(
                        getString(R.string.resume_subscribe_tips),
                        object : DialogHelper.OnClickListener {
                            override fun onConfirmClick(s: String) {
                                openPurchase()
                            }
                        },
                        "", getString(R.string.resume_subscribe),getColor(R.color.blue_429af1)
                    )
                }

                // Explains the current mode, chosen by the text the label shows.
                R.id.tv_mode -> if (mViewBinding?.tvMode?.text == getString(R.string.lottery_mode)) DialogHelper.showSinglePointDialog1(
                    this,
                    getString(R.string.lottery_mode),
                    getString(R.string.lottery_mode_tips),
                    getString(R.string.well),
                    object : DialogHelper.OnClickListener {
                    }) else DialogHelper.showSinglePointDialog1(
                    this,
                    getString(R.string.scalping_model),
                    getString(R.string.scalping_model_tips),
                    getString(R.string.well),
                    object : DialogHelper.OnClickListener {
                    })

                // Opens the chart screen for this issuer id, but only when the id is positive.
                R.id.tv_add_num -> if (id > 0) {
                    val intent = Intent(this, QulineChartActivity::class.java)
                    intent.putExtra("id", id)
                    startActivity(intent)
                }
            }
        }

    /**
     * 脚本详情
     */
    fun getScriptDetail(id: Long) {
        // Loads the detail. The loaded and expired cases are handled by separate handler objects
        // bound to this activity.
        launchAndCollect({ mViewModel.getIssuerTimeDetail(id) }) {
            onSuccess = ScriptDetailLoaded(this@SubscribeAddTimedActivity)
            onDataEmpty = ScriptDetailExpired(this@SubscribeAddTimedActivity)
        }
    }

    /**
     * Hides all three tab indicators, then shows the one for position. Any other position leaves
     * all three hidden.
     */
    private fun changeIconPositioin(position: Int) {
        mViewBinding?.viewOverview?.visibility = View.GONE
        mViewBinding?.viewServer?.visibility = View.GONE
        mViewBinding?.viewIntroduction?.visibility = View.GONE
        when (position) {
            0 -> mViewBinding?.viewOverview?.visibility = View.VISIBLE
            1 -> mViewBinding?.viewServer?.visibility = View.VISIBLE
            2 -> mViewBinding?.viewIntroduction?.visibility = View.VISIBLE

            else -> {}
        }
    }

    /**
     * The video player is reset on back, on stop and on destroy, so each way of leaving the screen
     * stops playback.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        bannerImageAdapter?.resetVideoPlayer()
    }

    override fun onStop() {
        super.onStop()
        bannerImageAdapter?.resetVideoPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        bannerImageAdapter?.resetVideoPlayer()
    }

    /**
     * 展示详情页面信息
     */
    internal fun showSubscriptDetailsDetail(data: IssuerTimedIncr?) {
        // Null data leaves the screen unchanged.
        if (data != null) {
            // Type 1 shows lottery mode and type 2 shows scalping mode. Any other type hides the
            // mode label.
            when (data.type) {
                1 -> mViewBinding?.tvMode?.text = (getString(R.string.lottery_mode))
                2 -> mViewBinding?.tvMode?.text = (getString(R.string.scalping_model))
                else -> mViewBinding?.tvMode?.gone()
            }
            //头像、视频
            allListBean.add("0" + data.issuerAvatar)
            bannerImageAdapter = BannerImageAdapter(allListBean, this@SubscribeAddTimedActivity)
            data.issuerAvatar?.let { bannerImageAdapter?.setAdverUrl(it) }
            mViewBinding?.banner?.addBannerLifecycleObserver(this)//添加生命周期观察者
                ?.isAutoLoop(false)
                ?.setBannerRound(0f)
                ?.setIndicator(CircleIndicator(this@SubscribeAddTimedActivity))
                ?.setAdapter(bannerImageAdapter)
                ?.setDatas(allListBean)
                ?.start()
            //头像
            mViewBinding?.ivLeftAdver?.let {
                data.issuerAvatar?.let { avatar ->
                    CoilGifUtils.toImage(
                        it,
                        avatar,
                        R.drawable.ic_svg_default_adver
                    )
                }
            }

            //昵称
            issuerName = data.issuerName.toString()
            mViewBinding?.tvNickname?.text = data.issuerName
            //进度百分比
            mViewBinding?.tvPercentage?.text = data.progressRatio.toString() + "%"
            //发行总价
            val tvTotalAmount = (NumberChangeUitls.formatWithCommasStr(
                NumberChangeUitls.scaleNumberStr(
                    BigDecimal((data.totalSupply).toString()).multiply(
                        BigDecimal(
                            (data.price).toString()
                        )
                    ).toDouble(), 5
                )
            ) + " USDT")
            mViewBinding?.tvTotalAmount?.text = tvTotalAmount

            // 边界距离
            val dp = MyApplication.instance?.dp2px(48)
            val perWidth = dp?.let { MyApplication.instance?.screenWidth?.minus(it) }
            //进度条动态计算
            val dataProgress = data.progressRatio?.toDouble()?.div(100)?.let {
                perWidth?.let { width -> (width * it).toInt() } ?: 0
            }

            val layoutParams = mViewBinding?.viewProgress?.layoutParams
            // When progressRatio is null the bar keeps its previous width.
            if (dataProgress != null) {
                layoutParams?.width = dataProgress
            }
            mViewBinding?.viewProgress?.layoutParams = layoutParams
            //开始 金额
            val subscriptionAmount = data.subscriptionAmount?.let {
                NumberChangeUitls.scaleNumberStr(
                    it, 4
                )
            }
            mViewBinding?.tvStartNum?.text = subscriptionAmount
            //发行份数
            val tvTimeTotal = NumberChangeUitls.addComma(
                data.totalSupply.toString()
            )
            mViewBinding?.tvTimeTotal?.text = tvTimeTotal
            //发行价格
            val tvAverageBrowse = NumberChangeUitls.scaleNumberStr(data.price, 5)
            mViewBinding?.tvAverageBrowse?.text = (tvAverageBrowse)
            //消费人数
            mViewBinding?.tvConsumption?.text = (data.subscriptionPeople.toString())
            //启动按钮显示
            when (data.status) {
                0 -> {
                    mViewBinding?.tvState?.text = getString(R.string.subscribed_for_)
                    mViewBinding?.tvOpenOne?.visibility = View.GONE
                    mViewBinding?.rlOpenTwo?.visibility = View.VISIBLE
                    mViewBinding?.rlOpenThree?.visibility = View.GONE
                    mViewBinding?.tvTimeTwoShow?.cancel()
                    val startTimeSecond = data.startTimeSecond?.toLong()
                    // A null or non-positive start time starts no countdown.
                    if (startTimeSecond != null && startTimeSecond > 0) {
                        mViewBinding?.tvTimeTwoShow?.setTime(startTimeSecond)
                    }
                }

                // Status 1 shows the buy area with a countdown to endTimeSecond. When it reaches
                // "0", the listener in setListener fetches the detail again.
                1 -> {
                    mViewBinding?.tvState?.text = getString(R.string.subscribed_for_)
                    mViewBinding?.tvOpenOne?.visibility = View.GONE
                    mViewBinding?.rlOpenTwo?.visibility = View.GONE
                    mViewBinding?.rlOpenThree?.visibility = View.VISIBLE
                    mViewBinding?.tvTimeThreeShow?.cancel()
                    val endTimeSecond = data.endTimeSecond?.toLong()
                    if (endTimeSecond != null && endTimeSecond > 0) {
                        mViewBinding?.tvTimeThreeShow?.setTime(endTimeSecond)
                    }
                }

                // Status 2 hides every action area, including the close/resume toggle.
                2 -> {
                    mViewBinding?.tvOpenOne?.gone()
                    mViewBinding?.rlOpenTwo?.gone()
                    mViewBinding?.rlOpenThree?.gone()
                    mViewBinding?.tvCloseSubscribe?.gone()
                }

                // Status 3 marks the subscription completed and shows the bottom state view.
                3 -> {
                    mViewBinding?.tvState?.text = getString(R.string.completed_)
                    mViewBinding?.tvOpenOne?.visibility = View.VISIBLE
                    mViewBinding?.rlOpenTwo?.visibility = View.GONE
                    mViewBinding?.rlOpenThree?.visibility = View.GONE
                    mViewBinding?.viewStateBottom?.visible()
                }
            }
        }
    }

    /**
     * The disclaimer's accept callback starts the max-buy lookup.
     */
    private fun showDisclaimer(issuerId: String, timedId: Int) {
        BottomDialogUtils.showSubscribeDisclaimer(this) { purchaseMaxBuy(issuerId, timedId) }
    }

    /**
     * 获取最大可购买数量
     *
     * @param issuerId issuerId
     */
    fun purchaseMaxBuy(issuerId: String, timedId: Int) {
        // The success handler gets timedId so that it can carry the order forward.
        launchAndCollect({ mViewModel.getIssuerTimedMaxBuy(issuerId, timedId) }) {
            onSuccess = PurchaseMaxBuyHandler(this@SubscribeAddTimedActivity, timedId)
        }
    }

    /**
     * 预购买前,确认购买数量
     */
    fun purchaseConfirmOrder(expectVolume: Long, issuerTimedIncrId: Int) {
        // Failures are handled with an empty callback, so nothing is shown for them here.
        launchAndCollect({ mViewModel.confirmIssuerTimedOrder(expectVolume, issuerTimedIncrId) }) {
            onSuccess = PurchaseConfirmOrderShown(this@SubscribeAddTimedActivity)
            onFailed = { _, _ -> }
        }

    }

    /**
     * Also dismisses the loading shown by getBalanceByUnit, so presenter errors do not leave the
     * spinner on screen.
     */
    override fun showErrorMsg(t: Int?, str: String?) {
        super.showErrorMsg(t, str)
        ToastUtils.showToastShort(this, str)
        dismissLoading()
    }


    /**
     * Delivered on the main thread because the handlers touch dialogs and start requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveEvent(event: EventMessage<*>?) {
        when (event?.code) {
            // After the fund password is set, the open popups close and the balance check
            // continues the purchase.
            EventCode.SET_FUND_PASSWORD -> {

                popSetPundPassword?.dismiss()
                popConfirmOrder?.dismiss()
                popBuyProductTime?.dismiss()
                getBalanceByUnit()
            }

            // Another screen reported a change in the subscription, so the detail is fetched
            // again.
            EventCode.ADD_ISSUER_SUBSCRIBE_UPDATE -> {
                getScriptDetail(id)
            }
        }
    }

    /**
     * Registers this activity with EventBus so onReceiveEvent receives events.
     */
    override fun isRegisteredEventBus(): Boolean = true

    /**
     * 获取单个法币资产
     */
    fun getBalanceByUnit() {
        // The presenter is created on first use and then reused.
        getBalanceByUnitPresenter ?: let {
            getBalanceByUnitPresenter = GetBalanceByUnitPresenter(this)
        }
        showLoading()
        // Asks for the USDT balance. The result arrives in showGetBalanceByUnitDetail or
        // showErrorMsg.
        getBalanceByUnitPresenter?.getBalanceByUnitFromNet("USDT", this)
    }

    /**
     * 获取单个法币资产回调
     */
    override fun showGetBalanceByUnitDetail(data: GetBalanceByUnitBean?) {
        dismissLoading()
        // A missing balance counts as 0. Equality passes: a balance of 100 against an allPayAmount
        // of 100 opens the password dialog.
        val availableBalance: Double = data?.data?.availableBalance ?: 0.toDouble()
        if (availableBalance >= allPayAmount) {
            val dialog = PayPassDialog(this)
            with(dialog.payViewPass) {
                setPayClickListener(object : PayPassView.OnPayClickListener {
                    override fun onPassFinish(passContent: String) {
                        var map = HashMap<String, Any>()
                        map["expectVolume"] = allBuyTime
                        map["issuerId"] = this@SubscribeAddTimedActivity.id
                        map["issuerName"] = issuerName
                        Md5Utils.getMD5(passContent)
                            ?.let { map.put("password", it) }

                        // Purchases only when the detail has an id. The typed password is
                        // MD5-hashed before it is sent.
                        issuerTimedIncr
                            ?.id
                            ?.toLong()
                            ?.let {
                                purchaseBuy(
                                    allBuyTime,
                                    issuerName,
                                    it,
                                    Md5Utils.getMD5(passContent)
                                )

                            }
                        // The dialog closes once the password is entered, whether or not a
                        // purchase request was made.
                        dialog.dismiss()
                    }

                    override fun onPayClose() {
                        dialog.dismiss()
                    }

                    // "Forgot password" opens the fund-password screen in edit mode.
                    override fun onPayForget() {
                        dialog.dismiss()
                        startActivity(
                            Intent(
                                this@SubscribeAddTimedActivity,
                                EditFundPasswordActivity::class.java
                            ).putExtra(
                                "isEdit",
                                true
                            )
                        )
                    }
                })
            }
        } else {
            // On too low a balance, the purchase popups close and a notice is shown with the
            // required amount.
            popSetPundPassword?.dismiss()
            popConfirmOrder?.dismiss()
            popBuyProductTime?.dismiss()
            BottomDialogUtils.showPayNoMoney(
                allPayAmount,
                this@SubscribeAddTimedActivity,
                object : BottomDialogUtils.DialogListener {}
            )
        }

    }

    /**
     * Sends the buy request. PurchaseBuySuccess handles success, and PurchaseBuyError handles
     * failures.
     */
    fun purchaseBuy(
        expectVolume: Long,
        issuerName: String,
        issuerTimedIncrId: Long,
        password: String,
    ) {
        launchAndCollect({
            mViewModel.buyIssuerTimed(
                expectVolume,
                issuerName,
                issuerTimedIncrId,
                password
            )
        }) {
            onSuccess = PurchaseBuySuccess(this@SubscribeAddTimedActivity)
            onFailed = PurchaseBuyError
        }

    }

    //关闭认购
    internal fun closePurchase() {
        // Runs with a loading indicator. An empty response means success, so the detail is fetched
        // again; failures are ignored.
        launchWithLoadingAndCollect({ mViewModel.closeIssuerTimedPurchase(id) }) {
            onDataEmpty = {
                //刷新认购详情
                getScriptDetail(this@SubscribeAddTimedActivity.id)
            }
            onFailed = { _, _ -> }
        }
    }

    //恢复认购
    internal fun openPurchase() {
        // Mirrors closePurchase: an empty response reloads the detail, and failures are ignored.
        launchWithLoadingAndCollect({ mViewModel.openIssuerTimedPurchase(id) }) {
            onDataEmpty = {
                //刷新认购详情
                getScriptDetail(this@SubscribeAddTimedActivity.id)
            }
            onFailed = { _, _ -> }
        }
    }

    //发行商简介
    private var issuerBriefPresenter: IssuerBriefPresenter? = null
    /**
     * Filled by showIssuerBriefDetail. The avatar and nickname clicks read its uid.
     */
    private var issuerBriefBean: IssuerBriefBean? = null

    /**
     * 获取简介
     */
    private fun getIssuerBrief(id: Long) {
        // Created on first use and reused for later brief requests.
        issuerBriefPresenter ?: let {
            issuerBriefPresenter = IssuerBriefPresenter(this)
        }
        issuerBriefPresenter?.issuerBriefFromNet(id, this)
    }

    /**
     * 发行商简介回调
     */
    override fun showIssuerBriefDetail(data: IssuerBriefBean?) {
        // Only stores the brief; nothing on screen is redrawn from it here.
        issuerBriefBean = data
    }

    /**
     * Indexes 0, 1 and 2 match the overview, server and introduction tabs in setTabSelection.
     */
    companion object {
        // 切换tab时，fragment对应的tag
        val TAG_Subscribe: Array<String> =
            arrayOf("overview", "server", "introduction")
    }
}
