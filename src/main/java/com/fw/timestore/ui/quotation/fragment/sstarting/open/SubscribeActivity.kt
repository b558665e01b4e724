/*
 * Shows the detail page of one subscription issue, named by the "id" intent extra, and runs the
 * purchase flow for it. A details request fills mDetailsData, then showSubscriptDetailsDetail
 * draws the banner, the progress bar, the countdowns and, for the issuer, the close or resume
 * button. A purchase runs as a chain of callbacks: disclaimer, max-buy request, quantity sheet,
 * confirm-order request, confirm dialog, fund-password check, balance request, pay-password
 * dialog, then the buy request. allPayAmount and allBuyTime carry the confirmed order between
 * those steps. EventBus messages restart the chain at the balance step or reload the details.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.fw.timestore.R
import com.fw.timestore.application.MyApplication
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.ActivitySubscribeBinding
import com.fw.timestore.dialog.BottomDialogUtils
import com.fw.timestore.dialog.CenterDialogUtils
import com.fw.timestore.dialog.ConfirmOrderDialog
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.dialog.PopupBuyProductTime
import com.fw.timestore.dialog.PopupSetPundPaaaword
import com.fw.timestore.dialog.SubscribeDisclaimerDialog
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.manager.FragTools
import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.property.bean.GetBalanceByUnitBean
import com.fw.timestore.ui.property.bean.PurchaseBuyBean
import com.fw.timestore.ui.property.contract.GetBalanceByUnitContract
import com.fw.timestore.ui.property.contract.PurchaseBuyContract
import com.fw.timestore.ui.property.mine.EditFundPasswordActivity
import com.fw.timestore.ui.property.presenter.GetBalanceByUnitPresenter
import com.fw.timestore.ui.property.presenter.PurchaseBuyPresenter
import com.fw.timestore.ui.quotation.fragment.sstarting.adapter.BannerImageAdapter
import com.youth.banner.indicator.CircleIndicator
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.PurchaseConfirmOrderBean
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.PurchaseMaxBuyBean
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.SubscriptDetailsBean
import com.fw.timestore.ui.quotation.fragment.sstarting.open.contract.PurchaseConfirmOrderContract
import com.fw.timestore.ui.quotation.fragment.sstarting.open.contract.PurchaseMaxBuyContract
import com.fw.timestore.ui.quotation.fragment.sstarting.open.contract.SubscriptDetailsContract
import com.fw.timestore.ui.quotation.fragment.sstarting.open.presenter.PurchaseConfirmOrderPresenter
import com.fw.timestore.ui.quotation.fragment.sstarting.open.presenter.PurchaseMaxBuyPresenter
import com.fw.timestore.ui.quotation.fragment.sstarting.open.presenter.SubscriptDetailsPresenter
import com.fw.timestore.ui.user.UserInfoActivity
import com.fw.timestore.utils.KeyboardUtils
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.TSDateUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.coli.CoilGifUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.ui.CustomTimer
import com.fw.timestore.utils.visible
import com.fw.timestore.widget.PayPassView
import java.io.Serializable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Each presenter calls back into one of the view interfaces implemented here, and showErrorMsg is
 * the failure path they all share.
 */
class SubscribeActivity : MyBaseActivity<ActivitySubscribeBinding>(), SubscriptDetailsContract.ISubscriptDetailsView, PurchaseMaxBuyContract.IPurchaseMaxBuyView, PurchaseConfirmOrderContract.IPurchaseConfirmOrderView, GetBalanceByUnitContract.IGetBalanceByUnitView, PurchaseBuyContract.IPurchaseBuyView {

    /**
     * Taken when the activity is constructed, and used by every tab switch in setTabSelection.
     */
    private val manager: FragmentManager = getSupportFragmentManager()

    /**
     * The fragment shown last, so the next tab switch can hide it before showing another.
     */
    private var currentFrag: MyBaseFragment<*>? = null

    /**
     * Banner entries, each a one-character type prefix followed by a URL. The list is cleared and
     * rebuilt on every details load.
     */
    private var allListBean: MutableList<String> = ArrayList()

    private var bannerImageAdapter: BannerImageAdapter? = null

    private var subscriptDetailsPresenter: SubscriptDetailsPresenter? = null

    private var purchaseMaxBuyPresenter: PurchaseMaxBuyPresenter? = null
    private var purchaseBuyPresenter: PurchaseBuyPresenter? = null

    private var purchaseConfirmOrderPresenter: PurchaseConfirmOrderPresenter? = null
    private var getBalanceByUnitPresenter: GetBalanceByUnitPresenter? = null
    /**
     * The three purchase dialogs are kept in fields so the SET_FUND_PASSWORD event and the
     * low-balance branch can dismiss them.
     */
    internal var popBuyProductTime: PopupBuyProductTime? = null

    internal var popConfirmOrder: ConfirmOrderDialog? = null

    internal var popSetPundPassword: PopupSetPundPaaaword? = null
    /**
     * Set from the confirmed order in the confirm dialog callback, and compared with the available
     * balance in showGetBalanceByUnitDetail.
     */
    private var allPayAmount: Double = 0.0

    /**
     * The confirmed volume, sent as expectVolume in the final buy request.
     */
    private var allBuyTime: Long = 0

    /**
     * Null until the first details response arrives. Until then share, state tips, close and
     * profile clicks have nothing to work with.
     */
    private var mDetailsData: SubscriptDetailsBean.Data? = null
    /**
     * Set once in initView from the id. It switches three labels and passes "TS" to the purchase
     * dialogs.
     */
    private var isTs: Boolean = false
    private var issuerName = ""
    /**
     * Issue id from the intent, defaulting to 0 when the extra is missing. Every request on this
     * screen uses it.
     */
    internal var id: Long = 0

    override fun getViewBinding(): ActivitySubscribeBinding {
        return ActivitySubscribeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        id = intent.getLongExtra("id", 0)
        // The tab is set up before the details request, so the overview fragment appears while the
        // network call is still running.
        setTabSelection(0, id)

        getScriptDetail(id)
        val screenWidth = MyApplication.instance?.screenWidth ?: 1080
        // The cast needs the banner to sit in a ConstraintLayout.
        val params = mViewBinding?.banner?.layoutParams as ConstraintLayout.LayoutParams
        params.width = (screenWidth)
        // Integer division runs first, so a width of 1080 gives 360 * 4 = 1440, and a width of
        // 1000 gives 333 * 4 = 1332.
        params.height = (screenWidth / 3 * 4)
        mViewBinding?.banner?.layoutParams = params
        if (UiUtils.isTsIssuerId(id)) {
            isTs = true
            mViewBinding?.tvTotalRelease?.text = (getString(R.string.general_issue_ts))
            mViewBinding?.tvReleasePrice?.text = (getString(R.string.issue_price_u_ts))
            mViewBinding?.tvTimeName?.text = (getString(R.string.application_ts))
        }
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


        // Reload the details once the countdown reaches zero
        mViewBinding?.tvTimeThreeShow?.getFinish(0, object : CustomTimer.IFinish {
            // The timer reports its text as a String, so this compares with "0". The reload
            // redraws the page with the state that follows the countdown.
            override fun onFinished(position: Int, text: String) {
                if (text == "0") {
                    getScriptDetail(id)
                }
            }
        })

        mViewBinding?.ivLeftAdver?.setOnClickListener {
            // uid is null if the details have not arrived yet. The name label below opens the same
            // profile.
            startActivity(Intent(this, UserInfoActivity::class.java).putExtra("uid", mDetailsData?.issuerUserId))
        }

        mViewBinding?.tvDongTime?.setOnClickListener {
            startActivity(Intent(this, UserInfoActivity::class.java).putExtra("uid", mDetailsData?.issuerUserId))
        }
    }

    /**
     * Indexes 0 to 2 pick a tag from TAG_Subscribe and move the underline to match. Any other
     * index keeps the overview tag and leaves the underlines alone.
     */
    private fun setTabSelection(index: Int, id: Long) {
        FragTools.hideFragment(manager, currentFrag)
        var s = TAG_Subscribe[0]
        when (index) {
            0 -> {
                s = TAG_Subscribe[0]
                changeIconPositioin(0)
            }

            1 -> {
                s = TAG_Subscribe[1]
                changeIconPositioin(1)
            }

            2 -> {
                s = TAG_Subscribe[2]
                changeIconPositioin(2)
            }
        }
        // The returned fragment becomes currentFrag, so the next call hides it.
        currentFrag = FragTools.getSubscribeShowFragmet(manager, R.id.frame_subscribe, s, id)
    }

    /**
     * The presenter is created once and reused. Each call sends a fresh request, and the answer
     * arrives in showSubscriptDetailsDetail.
     */
    fun getScriptDetail(id: Long) {
        if (subscriptDetailsPresenter == null) {
            subscriptDetailsPresenter = SubscriptDetailsPresenter(this)
        }
        subscriptDetailsPresenter?.subscriptDetailsFromNet(id, this)
    }

    /**
     * All three underlines are hidden first, so exactly one is visible afterwards for positions 0
     * to 2.
     */
    private fun changeIconPositioin(position: Int) {
        mViewBinding?.viewOverview?.visibility = View.GONE
        mViewBinding?.viewServer?.visibility = View.GONE
        mViewBinding?.viewIntroduction?.visibility = View.GONE
        when (position) {
            0 -> {
                mViewBinding?.viewOverview?.visibility = View.VISIBLE
            }

            1 -> {
                mViewBinding?.viewServer?.visibility = View.VISIBLE
            }

            2 -> {
                mViewBinding?.viewIntroduction?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * One listener serves every clickable view registered in setListener. Clicks that
     * OneClickUtils flags as fast are dropped before the dispatch.
     */
    private val onClickListener = View.OnClickListener { v ->
        if (OneClickUtils.isFastClick) {
            return@OnClickListener
        }
        when (v.id) {
            R.id.rl_back -> {
                // The banner video is reset before the activity finishes.
                bannerImageAdapter?.resetVideoPlayer()
                finish()
            }

            R.id.rl_overview -> setTabSelection(0, id)
            R.id.rl_server -> setTabSelection(1, id)
            R.id.rl_introduction -> setTabSelection(2, id)
            R.id.rl_share -> {
                mDetailsData?.let {
                    // Sends the whole details object as a Serializable extra. Nothing happens
                    // until the details have loaded.
                    startActivity(Intent(this, SubscribeShareActivity::class.java).putExtra("bean", it as Serializable))
                    overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down)
                }
            }

            R.id.tv_state -> {
                mDetailsData?.let {
                    // Only statuses 5 and 6 show the completed tips. Both dialog callbacks do
                    // nothing.
                    if (it.issuerStatus == 5 || it.issuerStatus == 6) {
                        CenterDialogUtils.showCompletedTips(this, object : CenterDialogUtils.CenterDialogListener {
                            override fun onComplete() {}
                            override fun onCancel() {}
                        })
                    }
                }
            }

            R.id.rl_open_three -> {
                // A purchase needs both login data and an access token. Without them the login
                // screen opens instead.
                if (SharedPreferenceUtils.loginInfo?.data != null && SharedPreferenceUtils.loginInfo?.data?.accessToken != null) {
                    showDisclaimer(id)
                } else {
                    startActivity(LoginPasswordActivity::class.java)
                }
            }

            R.id.tv_close_subscribe -> {
                // The button's own text, set from subscriptionButton, chooses between closing and
                // resuming.
                if (mViewBinding?.tvCloseSubscribe?.text == getString(R.string.close_n_subscribe)) {
                    // When progressRatio is null, the click does nothing.
                    mDetailsData?.progressRatio?.let {
                        // Closing is allowed only at 300 or more. For example, 250 shows the
                        // reminder and 300 opens the confirmation.
                        if (it.toDouble() < 300.0) {
                            DialogHelper.showSinglePointDialog(this, getString(R.string.warm_reminder), getString(R.string.un_close_subscribe_tips), getString(R.string.well), object : DialogHelper.OnClickListener {})
                        } else {
                            DialogHelper.showConfirmationDialog(getString(R.string.close_subscribe_tips), object : DialogHelper.OnClickListener {
                                override fun onConfirmClick(s: String) {
                                    closePurchase()
                                }
                            }, "", getString(R.string.close_subscribe), getColor(R.color.blue_429af1))
                        }
                    }
                } else {
                    DialogHelper.showConfirmationDialog(getString(R.string.resume_subscribe_tips), object : DialogHelper.OnClickListener {
                        override fun onConfirmClick(s: String) {
                            openPurchase()
                        }
                    }, "", getString(R.string.resume_subscribe), getColor(R.color.blue_429af1))
                }
            }
        }
    }

    /**
     * The video player is reset on back, stop and destroy, so no exit path leaves it running.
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

    override fun showSubscriptDetailsDetail(data: SubscriptDetailsBean?) {
        // A null response does nothing. A response without data tells the user the content has
        // expired and closes the page.
        if (data != null) {
            if (data.data == null) {
                ToastUtils.showShort(getString(R.string.content_expired))
                finish()
            } else {
                mDetailsData = data.data
                // The close and resume button is handled only when the issuer's user id matches
                // the logged-in user's id as a string.
                if (mDetailsData?.issuerUserId == SharedPreferenceUtils.userInfo?.data?.id.toString()) {
                    // Values 1 and 2 offer closing, and 3 and 4 offer resuming. Any other value
                    // leaves the button as it was.
                    when (mDetailsData?.subscriptionButton) {
                        0 -> {
                            mViewBinding?.tvCloseSubscribe?.gone()
                        }

                        1 -> {
                            mViewBinding?.tvCloseSubscribe?.text = getString(R.string.close_n_subscribe)
                            mViewBinding?.tvCloseSubscribe?.setTextColor(getColor(R.color.black_111111))
                            mViewBinding?.tvCloseSubscribe?.background = getDrawable(R.drawable.bg_border_gray_979797_8)
                            mViewBinding?.tvCloseSubscribe?.visible()
                            // Case 1 starts gray and turns blue once the ratio reaches 300, the
                            // same threshold the click handler uses.
                            data.data?.progressRatio?.let {
                                if (it.toDouble() >= 300.0) {
                                    mViewBinding?.tvCloseSubscribe?.setTextColor(getColor(R.color.white_ffffff))
                                    mViewBinding?.tvCloseSubscribe?.background = getDrawable(R.drawable.bg_blue_429af1_round_8)
                                }
                            }
                        }

                        2 -> {
                            mViewBinding?.tvCloseSubscribe?.text = getString(R.string.close_n_subscribe)
                            mViewBinding?.tvCloseSubscribe?.setTextColor(getColor(R.color.white_ffffff))
                            mViewBinding?.tvCloseSubscribe?.background = getDrawable(R.drawable.bg_blue_429af1_round_8)
                            mViewBinding?.tvCloseSubscribe?.visible()
                        }

                        3 -> {
                            mViewBinding?.tvCloseSubscribe?.text = getString(R.string.resume_n_subscribe)
                            mViewBinding?.tvCloseSubscribe?.setTextColor(getColor(R.color.white_ffffff))
                            mViewBinding?.tvCloseSubscribe?.background = getDrawable(R.drawable.bg_blue_429af1_round_8)
                            // The button is hidden first and shown again only while the open time
                            // is still ahead of the server's current time.
                            mViewBinding?.tvCloseSubscribe?.gone()
                            val openTime = TSDateUtils.getLongTime(data.data?.issuerOpenTime)?.toLong()
                            val nowTime = TSDateUtils.getLongTime(data.data?.nowTime)?.toLong()
                            if (nowTime != null && openTime != null && openTime > nowTime) {
                                mViewBinding?.tvCloseSubscribe?.visible()
                            }
                        }

                        4 -> {
                            mViewBinding?.tvCloseSubscribe?.text = getString(R.string.resume_n_subscribe)
                            mViewBinding?.tvCloseSubscribe?.setTextColor(getColor(R.color.white_ffffff))
                            mViewBinding?.tvCloseSubscribe?.background = getDrawable(R.drawable.bg_blue_429af1_round_8)
                            mViewBinding?.tvCloseSubscribe?.visible()
                        }
                    }
                }
                // Banner entries: "0" prefix marks an image, "1" a video
                allListBean.clear()
                // Empty pieces are skipped. For example, "a.png,,b.png" gives "0a.png" and
                // "0b.png", and a video URL is added after the images.
                data.data?.issuerBackground?.split(",")?.toMutableList()?.forEach {
                    if (it.isNotEmpty()) {
                        allListBean.add("0$it")
                    }
                }
                val issuerVideoUrl = data.data?.issuerVideoUrl
                if (!issuerVideoUrl.isNullOrEmpty()) {
                    allListBean.add("1$issuerVideoUrl")
                }
                // The avatar is used only when the background field itself is empty. A background
                // of "," yields no entries but is not empty, so no avatar is added.
                if (allListBean.isEmpty() && data.data?.issuerBackground.isNullOrEmpty()) {
                    allListBean.add("0" + data.data?.issuerAvatar)
                }

                // A new adapter is built on every load, including the reloads from the countdown
                // and from SUBSCRIBE_UPDATE.
                bannerImageAdapter = BannerImageAdapter(allListBean, this)
                val issuerAvatar = data.data?.issuerAvatar
                if (issuerAvatar != null) {
                    bannerImageAdapter?.setAdverUrl(issuerAvatar)
                }

                mViewBinding?.banner?.addBannerLifecycleObserver(this)
                mViewBinding?.banner?.isAutoLoop(false)
                mViewBinding?.banner?.setBannerRound(0f)
                mViewBinding?.banner?.setIndicator(CircleIndicator(this))
                mViewBinding?.banner?.setAdapter(bannerImageAdapter)
                mViewBinding?.banner?.setDatas(allListBean)
                mViewBinding?.banner?.start()

                mViewBinding?.ivLeftAdver?.let {
                    data.data?.issuerAvatar?.let { avatar ->
                        CoilGifUtils.toImage(it, avatar, R.drawable.ic_svg_default_adver)
                    }
                }
                mViewBinding?.tvContent?.text = data.data?.issuerAWord
                issuerName = data.data?.issuerName.toString()
                mViewBinding?.tvNickname?.text = data.data?.issuerName
                // Only modeType 0 shows the additional-issue label. Any other value, null
                // included, shows the other label.
                if (data.data?.modeType == 0) {
                    mViewBinding?.tvAddNum?.text = (getString(R.string.have_additional_issues))
                    mViewBinding?.tvAddNum?.setTextColor(getColor(R.color.black_000000))
                    mViewBinding?.tvAddNum?.setBackgroundResource(R.drawable.shape_bg_quotation_light_yellow_add_sell)
                } else {
                    mViewBinding?.tvAddNum?.text = (getString(R.string.no_additional_issue))
                    mViewBinding?.tvAddNum?.setTextColor(getColor(R.color.white_ffffff))
                    mViewBinding?.tvAddNum?.setBackgroundResource(R.drawable.shape_bg_quotation_blue_add_sell)
                }
                mViewBinding?.tvPercentage?.text = ("${data.data?.progressRatio}%")
                data.data?.issuerTotalAmount?.let {
                    mViewBinding?.tvTotalAmount?.text = NumberChangeUitls.addComma(it.toString()) + " USDT"
                }

                val layoutParamsProgress = mViewBinding?.viewProgress?.layoutParams
                // The track width is the screen width minus 48dp.
                val width = MyApplication.instance?.dp2px(48)?.let { MyApplication.instance?.screenWidth?.minus(it) }
                // The ratio is a percentage. With a 936px track and a ratio of 50, the bar is
                // 468px wide. A null ratio leaves the width unchanged.
                val num = data.data?.progressRatio?.toDouble()?.div(100)?.let { ratio -> width?.let { (it * ratio).toInt() } ?: 0 }
                num?.let { layoutParamsProgress?.width = it }
                mViewBinding?.viewProgress?.layoutParams = layoutParamsProgress
                mViewBinding?.tvStartNum?.text = data.data?.issuerTotalSubscriptionAmount
                // A null supply is shown as "0" before the commas are added.
                val issuerTotalSupply = if (data.data?.issuerTotalSupply == null) "0" else data.data?.issuerTotalSupply.toString()
                mViewBinding?.tvTimeTotal?.text = NumberChangeUitls.addComma(issuerTotalSupply)
                mViewBinding?.tvAverageBrowse?.text = data.data?.issuerLastPrice?.let { NumberChangeUitls.scaleNumberStr(it, 6) }
                mViewBinding?.tvConsumption?.text = (data.data?.issuerTotalPeople.toString())
                // This runs after the close button setup above, so statuses 2, 3 and 4 hide that
                // button even for the issuer.
                when (data.data?.issuerStatus) {
                    0 -> {
                        mViewBinding?.tvState?.text = (getString(R.string.subscribed_for_))
                        mViewBinding?.tvOpenOne?.visibility = View.GONE
                        mViewBinding?.rlOpenTwo?.visibility = View.VISIBLE
                        mViewBinding?.rlOpenThree?.visibility = View.GONE
                        // The old countdown is cancelled before a new one is set. If the start
                        // time has already passed, the timer stays cancelled.
                        mViewBinding?.tvTimeTwoShow?.cancel()

                        val openTimeL = TSDateUtils.getLongTime(data.data?.issuerSnappingBegins)?.toLong()
                        val nowTimeL = TSDateUtils.getLongTime(data.data?.nowTime)?.toLong()
                        // Remaining seconds until the start time
                        val duration = nowTimeL?.let { now -> openTimeL?.minus(now)?.div(1000) }
                        if (duration != null && duration > 0) {
                            mViewBinding?.tvTimeTwoShow?.setTime(duration)
                        }
                    }

                    1 -> {
                        mViewBinding?.tvState?.text = (getString(R.string.subscribed_for_))
                        mViewBinding?.tvOpenOne?.visibility = View.GONE
                        mViewBinding?.rlOpenTwo?.visibility = View.GONE
                        mViewBinding?.rlOpenThree?.visibility = View.VISIBLE
                        // This countdown's finish callback, set in setListener, reloads the
                        // details at zero.
                        mViewBinding?.tvTimeThreeShow?.cancel()

                        val openTimeL = TSDateUtils.getLongTime(data.data?.issuerOpenTime)?.toLong()
                        val nowTimeL = TSDateUtils.getLongTime(data.data?.nowTime)?.toLong()
                        val duration = nowTimeL?.let { now -> openTimeL?.minus(now)?.div(1000) }
                        if (duration != null && duration > 0) {
                            mViewBinding?.tvTimeThreeShow?.setTime(duration)
                        }
                    }

                    2 -> {
                        mViewBinding?.tvOpenOne?.gone()
                        mViewBinding?.rlOpenTwo?.gone()
                        mViewBinding?.rlOpenThree?.gone()
                        mViewBinding?.tvCloseSubscribe?.gone()
                    }

                    3, 4 -> {
                        mViewBinding?.tvOpenOne?.gone()
                        mViewBinding?.rlOpenTwo?.gone()
                        mViewBinding?.rlOpenThree?.gone()
                        mViewBinding?.tvCloseSubscribe?.gone()
                    }

                    5, 6 -> {
                        mViewBinding?.tvState?.text = (getString(R.string.completed_))
                        mViewBinding?.tvOpenOne?.visibility = View.VISIBLE
                        mViewBinding?.rlOpenTwo?.visibility = View.GONE
                        mViewBinding?.rlOpenThree?.visibility = View.GONE
                        mViewBinding?.viewStateBottom?.visible()
                    }
                }
            }
        }
    }

    /**
     * Accepting the disclaimer is the only way into the purchase chain from the buy button.
     */
    private fun showDisclaimer(id: Long) {
        SubscribeDisclaimerDialog().showDialog(this) {
            purchaseMaxBuy(id)
        }
    }

    fun purchaseMaxBuy(id: Long) {
        if (purchaseMaxBuyPresenter == null) {
            purchaseMaxBuyPresenter = PurchaseMaxBuyPresenter(this)
        }
        // Loading is dismissed either in showPurchaseMaxBuyDetail or in showErrorMsg.
        showLoading()
        purchaseMaxBuyPresenter?.purchaseMaxBuyFromNet(id, this)
    }

    override fun showPurchaseMaxBuyDetail(data: PurchaseMaxBuyBean?) {
        dismissLoading()
        // The quantity sheet is given the subscription limit from the details, replacing the one
        // in the max-buy response. It is null if the details never loaded.
        data?.data?.subscriptionLimit = mDetailsData?.subscriptionLimit
        // The chosen number goes straight to purchaseConfirmOrder. The "TS" argument matches the
        // label switch in initView.
        popBuyProductTime = BottomDialogUtils.showBuyProductTime(
            String.format(getString(if (isTs) R.string.ts_to_purchase_people else R.string.time_to_purchase_people), mDetailsData?.issuerName),
            data?.data, this, object : BottomDialogUtils.BuyProductTimeListener {
                override fun getNumber(number: Long) {
                    purchaseConfirmOrder(id, number)
                }
            }, if (isTs) "TS" else "")
        // The keyboard opens 300 ms later, in lifecycleScope, so the delay ends if the activity is
        // destroyed.
        lifecycleScope.launch {
            delay(300)
            KeyboardUtils.showSoftKeyboard(this@SubscribeActivity)
        }
    }

    fun purchaseConfirmOrder(issuerId: Long, expectVolume: Long) {
        if (purchaseConfirmOrderPresenter == null) {
            purchaseConfirmOrderPresenter = PurchaseConfirmOrderPresenter(this)
        }
        showLoading()
        val param: MutableMap<String, Any> = HashMap()
        param["issuerId"] = issuerId
        param["expectVolume"] = expectVolume

        // The body is a JSON object, for example {"issuerId":12,"expectVolume":5}.
        val body = JSONObject(param).toString()
        purchaseConfirmOrderPresenter?.purchaseConfirmOrderFromNet(body, this)
    }

    override fun showPurchaseConfirmOrderDetail(data: PurchaseConfirmOrderBean?) {
        dismissLoading()
        popConfirmOrder = ConfirmOrderDialog()
        popConfirmOrder?.showDialog(this, data?.data, object : ConfirmOrderDialog.ConfirmOrderListener {
            override fun getResult(bean: PurchaseConfirmOrderBean.Data?) {
                // Null amounts become 0. Both values stay in fields until the buy request is sent.
                allPayAmount = bean?.payAmount ?: 0.0
                allBuyTime = bean?.volume ?: 0L

                // Users without a pay password are sent to set one. The SET_FUND_PASSWORD event
                // then closes the dialogs and continues at the balance step. If user info is
                // missing, the flow goes straight to the balance step.
                if (SharedPreferenceUtils.userInfo?.data != null && SharedPreferenceUtils.userInfo?.data?.isPayPassword == 0) {
                    popSetPundPassword = BottomDialogUtils.showSetPundPassword(this@SubscribeActivity, object : BottomDialogUtils.DialogListener {
                        override fun onDefine() {
                            startActivity(Intent(this@SubscribeActivity, EditFundPasswordActivity::class.java))
                        }

                        override fun onCancel() {}
                    })
                } else {
                    getBalanceByUnit()
                }
            }

            override fun onCancel() {
                // Cancelling goes back to the quantity step with a fresh max-buy request.
                purchaseMaxBuy(id)
            }

            override fun onShowTips() {
                DialogHelper.showSinglePointDialog(this@SubscribeActivity, "", getString(R.string.service_charge_tips), getString(R.string.well), object : DialogHelper.OnClickListener {})
            }
        }, if (isTs) "TS" else "")
    }

    override fun showPurchaseBuyDetail(data: PurchaseBuyBean?) {}

    /**
     * Shared by every presenter, so it must dismiss the loading shown before each request.
     */
    override fun showErrorMsg(t: Int?, str: String?) {
        super.showErrorMsg(t, str)
        ToastUtils.showToastShort(this, str)
        dismissLoading()
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveEvent(event: EventMessage<*>?) {
        // SET_FUND_PASSWORD resumes a purchase that stopped at the password prompt.
        // SUBSCRIBE_UPDATE redraws the page from a fresh details request.
        when (event?.code) {
            EventCode.SET_FUND_PASSWORD -> {
                popSetPundPassword?.dismiss()
                popConfirmOrder?.dismiss()
                popBuyProductTime?.dismiss()
                getBalanceByUnit()
            }

            EventCode.SUBSCRIBE_UPDATE -> {
                getScriptDetail(id)
            }
        }
    }

    /**
     * The balance is requested in USDT, the unit of the totals shown on this page.
     */
    fun getBalanceByUnit() {
        if (getBalanceByUnitPresenter == null) {
            getBalanceByUnitPresenter = GetBalanceByUnitPresenter(this)
        }
        showLoading()
        getBalanceByUnitPresenter?.getBalanceByUnitFromNet("USDT", this)
    }

    override fun showGetBalanceByUnitDetail(data: GetBalanceByUnitBean?) {
        dismissLoading()
        // A missing balance counts as 0.0. For example, a balance of 100.0 against an amount of
        // 99.5 opens the pay-password dialog.
        if ((data?.data?.availableBalance ?: 0.0) >= allPayAmount) {
            val dialog = PayPassDialog(this)
            dialog.payViewPass.setPayClickListener(object : PayPassView.OnPayClickListener {
                override fun onPassFinish(password: String) {
                    // The volume, id and name come from fields set earlier in the flow. The
                    // password is sent only as its MD5, and the key is left out if hashing returns
                    // null.
                    val param: MutableMap<String, Any> = HashMap()
                    param["expectVolume"] = allBuyTime
                    param["issuerId"] = id
                    param["issuerName"] = issuerName
                    Md5Utils.getMD5(password)?.let { param["password"] = it }
                    // The answer goes to BuyResponseObserver, not to showPurchaseBuyDetail.
                    HttpHelper.getInstance()?.purchaseBuy(JSONObject(param).toString(), this@SubscribeActivity, BuyResponseObserver(this@SubscribeActivity))
                    dialog.dismiss()
                }

                override fun onPayClose() {
                    dialog.dismiss()
                }

                override fun onPayForget() {
                    dialog.dismiss()
                    // isEdit is set to true here, unlike the set-password path in the confirm
                    // dialog.
                    startActivity(Intent(this@SubscribeActivity, EditFundPasswordActivity::class.java).putExtra("isEdit", true))
                }
            })
        } else {
            // All three purchase dialogs are closed before the insufficient-funds sheet shows the
            // amount.
            popSetPundPassword?.dismiss()
            popConfirmOrder?.dismiss()
            popBuyProductTime?.dismiss()
            BottomDialogUtils.showPayNoMoney(allPayAmount, this, object : BottomDialogUtils.DialogListener {
                override fun onDefine() {}

                override fun onCancel() {}
            })
        }
    }

    fun purchaseBuy() {
        if (purchaseBuyPresenter == null) {
            purchaseBuyPresenter = PurchaseBuyPresenter(this)
        }
    }

    companion object {
        /**
         * The order must match the tab indexes 0 to 2 used in setTabSelection.
         */
        val TAG_Subscribe =
            arrayOf("overview", "server", "introduction")
    }

    /**
     * Called only after the user confirms the close dialog. A response without data counts as
     * success: the screen closes and a toast appears.
     */
    internal fun closePurchase() {
        launchWithLoadingAndCollect({
            mViewModel.closePurchase(id)
        }) {
            onDataEmpty = {
                finish()
                ToastUtils.showShort(getString(R.string.close_success))
            }
            onFailed = { _, _ ->
            }
        }
    }

    /**
     * Called only after the user confirms the resume dialog. Like closePurchase, it closes the
     * screen when the response has no data.
     */
    internal fun openPurchase() {
        launchWithLoadingAndCollect({
            mViewModel.openPurchase(id)
        }) {
            onDataEmpty = {
                finish()
                ToastUtils.showShort(getString(R.string.open_success))
            }
            onFailed = { _, _ ->
            }
        }
    }

}
