/*
 * Drives the market page of one issuer, whose id comes from the launching intent. initView fires
 * the ticker, last-trade, sub-details, service-list and brief requests through presenters created
 * on first use, and each show callback stores its bean and fills the views. Candles reach the
 * chart from the WebSocket of the selected period, with prices multiplied by 1000 on every path;
 * addListKLine uses oldTime and checkTime to update the newest candle or append one, and every tab
 * switch stops the open period socket before starting the next. A trade runs as a chain:
 * positionInfo loads the position, showPositionInfoDetail opens the amount popup, showTimeRealy
 * opens the confirmation, and the order confirm callbacks set buySellSuccessType so the next
 * ticker frame with a bill id raises the matching success popup. The current fields keep the last
 * confirmation inputs so onLocationDetailsResult can reopen that step.
 */
package com.fw.timestore.ui.quotation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.table_group_lib.base.ITableContent
import com.example.table_group_lib.base.ITableHeader
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityQulineChartBinding
import com.fw.timestore.dialog.BottomDialogUtils
import com.fw.timestore.dialog.CenterDialogUtils
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.dialog.FlowPoolDialog
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.dialog.PopupBuySuccess
import com.fw.timestore.dialog.PopupBuyTimeRealy
import com.fw.timestore.dialog.PopupBuyTimeTime
import com.fw.timestore.dialog.PopupSellSuccess
import com.fw.timestore.dialog.PopupSellTimeTime
import com.fw.timestore.dialog.ShowProfileDialog
import com.fw.timestore.dialog.TimeDetailsBuyDialog
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.main.CommunicationInterface
import com.fw.timestore.ui.main.fragment.auction.WebSocketHeartbeatManager
import com.fw.timestore.ui.property.bean.UserPaymentRuleBean
import com.fw.timestore.ui.property.mine.UserTopUpActivity
import com.fw.timestore.ui.quotation.adapter.QulineChartAdapter
import com.fw.timestore.ui.quotation.adapter.TableGroupContentAdapter
import com.fw.timestore.ui.quotation.bean.FlowPoolBean
import com.fw.timestore.ui.quotation.bean.IssuerOrderLastTradeBean
import com.fw.timestore.ui.quotation.bean.IssuerSubDetailsBean
import com.fw.timestore.ui.quotation.bean.IssuerTicketBean
import com.fw.timestore.ui.quotation.bean.KlineBean
import com.fw.timestore.ui.quotation.bean.KlineSocketListBean
import com.fw.timestore.ui.quotation.bean.OrderConfirmBuyBean
import com.fw.timestore.ui.quotation.bean.OrderConfirmSellBean
import com.fw.timestore.ui.quotation.bean.PositionInfoBean
import com.fw.timestore.ui.quotation.contract.IssuerOrderLastTradeContract
import com.fw.timestore.ui.quotation.contract.IssuerSubDetailsContract
import com.fw.timestore.ui.quotation.contract.IssuerTicketContract
import com.fw.timestore.ui.quotation.contract.KlineContract
import com.fw.timestore.ui.quotation.contract.OrderConfirmBuyContract
import com.fw.timestore.ui.quotation.contract.OrderConfirmSellContract
import com.fw.timestore.ui.quotation.contract.PositionInfoContract
import com.fw.timestore.ui.quotation.fragment.AlreadyOrderActivity
import com.fw.timestore.ui.quotation.fragment.soptional.bean.FavoritesAddBean
import com.fw.timestore.ui.quotation.fragment.soptional.contract.FavoritesAddContract
import com.fw.timestore.ui.quotation.fragment.soptional.contract.FavoritesDelContract
import com.fw.timestore.ui.quotation.fragment.soptional.presenter.FavoritesAddPresenter
import com.fw.timestore.ui.quotation.fragment.soptional.presenter.FavoritesDelPresenter
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.IssuerBriefBean
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.IssuerServiceListBean
import com.fw.timestore.ui.quotation.fragment.sstarting.open.contract.IssuerBriefContract
import com.fw.timestore.ui.quotation.fragment.sstarting.open.contract.IssuerServiceListContract
import com.fw.timestore.ui.quotation.fragment.sstarting.open.presenter.IssuerBriefPresenter
import com.fw.timestore.ui.quotation.fragment.sstarting.open.presenter.IssuerServiceListPresenter
import com.fw.timestore.ui.quotation.presenter.IssuerOrderLastTradePresenter
import com.fw.timestore.ui.quotation.presenter.IssuerSubDetailsPresenter
import com.fw.timestore.ui.quotation.presenter.IssuerTicketPresenter
import com.fw.timestore.ui.quotation.presenter.KlinePresenter
import com.fw.timestore.ui.quotation.presenter.OrderConfirmBuyPresenter
import com.fw.timestore.ui.quotation.presenter.OrderConfirmSellPresenter
import com.fw.timestore.ui.quotation.presenter.PositionInfoPresenter
import com.fw.timestore.ui.user.UserInfoActivity
import com.fw.timestore.ui.user.bean.ProfileDetailBean
import com.fw.timestore.utils.JsonUtils
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.inVisible
import com.fw.timestore.utils.visible
import com.fw.timestore.websocket.WebSocketKLineSingleBean
import com.fw.timestore.websocket.WebSocketTickerBean
import com.icechao.klinelib.adapter.KLineChartAdapter
import com.icechao.klinelib.formatter.IDateTimeFormatter
import com.kongzue.dialogx.dialogs.BottomDialog
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

/**
 * Implements the view side of eleven presenter contracts plus CommunicationInterface. Each
 * presenter receives this activity in its constructor and again with every request, so every show
 * method below runs as the result callback of one of those requests.
 */
class QulineChartActivity : MyBaseActivity<ActivityQulineChartBinding>(),
    IssuerServiceListContract.IIssuerServiceListView,
    IssuerOrderLastTradeContract.IIssuerOrderLastTradeView, IssuerTicketContract.IIssuerTicketView,
    IssuerSubDetailsContract.IIssuerSubDetailsView, FavoritesAddContract.IFavoritesAddView,
    FavoritesDelContract.IFavoritesDelView, KlineContract.IKlineView,
    PositionInfoContract.IPositionInfoView, OrderConfirmBuyContract.IOrderConfirmBuyView,
    OrderConfirmSellContract.IOrderConfirmSellView, IssuerBriefContract.IIssuerBriefView,
    CommunicationInterface {


    /**
     * Bound to rvQulineChart in initView together with allListRecordBean, while the table of
     * latest trades is drawn separately through tabGroupLayout.
     */
    private var qulineChartAdapter: QulineChartAdapter? = null
    /**
     * Recreated and attached to tabGroupLayout on every last-trade response; being lateinit, it
     * must not be read before the first showIssuerOrderLastTradeDetail has run.
     */
    private lateinit var tableGroupContentAdapter: TableGroupContentAdapter

    /**
     * 0 means the issuer is not a favorite and any other value means it is. It is set from the
     * sub-details response and flipped to 1 or 0 by the add and delete callbacks, and the iv_coll
     * tap picks add or delete from it.
     */
    private var finishfavorites = 0
    /**
     * Issuer id read from the launching intent, 0 when the extra is missing; every request, socket
     * URL and launched screen on this page uses it.
     */
    var id = 0L
    /**
     * currentId through currentAdver hold the inputs of the last amount popup so the confirmation
     * step can be reopened from onLocationDetailsResult; resetInfo clears all of them before each
     * three-argument position lookup.
     */
    private var currentId = 0L
    /**
     * Timestamp of the last single-candle push that carried ts. 0 means no push has been timed
     * yet, and every period switch resets it, so the first push after a switch updates the newest
     * candle instead of appending.
     */
    private var oldTime = 0L
    /**
     * Filled from the sub-details response and passed to the buy and sell popups; toString turns a
     * missing avatar into the text null.
     */
    private var issuerAvatar = ""
    /**
     * Raw text of the last ticker frame, written from inside the ticker socket callback before it
     * is parsed.
     */
    private var orderinfoStr = ""
    /**
     * Each presenter field stays null until the matching request method first runs, and is then
     * reused for every later request.
     */
    private var issuerServiceListPresenter: IssuerServiceListPresenter? = null;
    private var issuerOrderLastTradePresenter: IssuerOrderLastTradePresenter? = null;
    private var issuerTicketPresenter: IssuerTicketPresenter? = null;
    private var issuerSubDetailsPresenter: IssuerSubDetailsPresenter? = null;
    private var favoritesAddPresenter: FavoritesAddPresenter? = null;
    private var favoritesDelPresenter: FavoritesDelPresenter? = null;
    private var klinePresenter: KlinePresenter? = null;
    private var positionInfoPresenter: PositionInfoPresenter? = null;
    private var orderConfirmBuyPresenter: OrderConfirmBuyPresenter? = null;
    private var orderConfirmSellPresenter: OrderConfirmSellPresenter? = null;
    private var issuerBriefPresenter: IssuerBriefPresenter? = null;
    /**
     * Last position response, stored before any popup is opened whatever the requested type was.
     */
    internal var positionInfoBean: PositionInfoBean? = null
    private var issuerBriefBean: IssuerBriefBean? = null

    /**
     * Services shown by the tv_service tap; each response replaces the whole content, and the tap
     * does nothing while the list is empty.
     */
    private var allListPopServer: MutableList<IssuerServiceListBean.Data>? = null;

    private var allListRecordBean: MutableList<IssuerOrderLastTradeBean.Data.Record>? = null
    /**
     * Last ticker detail response; the expand handler reads its modeType to decide whether
     * llCenterTen is shown.
     */
    private var ticketBean: IssuerTicketBean? = null;
    /**
     * Last sub-details response. The unlock split dialog, the unlock details screen and sharing
     * all read it, and sharing also needs ticketBean and profileDetailBean.
     */
    private var detailsBean: IssuerSubDetailsBean? = null;

    private var popupBuyTimeRealy: PopupBuyTimeRealy? = null
    /**
     * Amount popups returned by showPositionInfoDetail; the cancel handlers of the confirmation
     * popups dismiss both of them.
     */
    internal var popupBuyTimeTime: PopupBuyTimeTime? = null
    internal var popupSellTimeTime: PopupSellTimeTime? = null
    /**
     * Success popups raised by the ticker socket; a new one is only built when none exists or the
     * existing one is not showing, so repeated frames with a bill id do not stack popups.
     */
    private var popupBuySuccess: PopupBuySuccess? = null
    private var popupSellSuccess: PopupSellSuccess? = null
    /**
     * buyTimePop and sellTimePop hold the popup handed back through onDefine, and are what
     * onLocationDetailsResult passes to showTimeRealy; resetInfo sets both to null.
     */
    private var buyTimePop: PopupBuyTimeTime? = null
    private var sellTimePop: PopupSellTimeTime? = null
    /**
     * modeType of the last ticker detail, 0 when missing; 0 makes the mode label open the unlock
     * split dialog and any other value the minute model tips.
     */
    private var finishmodeType: Int = 0

    /**
     * Password dialogs of the buy and sell confirmations, dismissed by the matching order confirm
     * callback on success.
     */
    internal var buyDialog:PayPassDialog? = null
    internal var sellDialog:PayPassDialog? = null


    /**
     * Side of the last confirmed order, buy or sell, set by the confirm callbacks. The ticker
     * socket reads it to choose the success popup, and while it is empty a bill id raises no
     * popup.
     */
    private var buySellSuccessType=""
    /**
     * Header and content lists are replaced with new lists by each last-trade response rather than
     * cleared.
     */
    var tableGroupHeaderEntityList: MutableList<ITableHeader> = ArrayList()
    var tableContentList: MutableList<ITableContent> = ArrayList()
    /**
     * Candle source of kLineChartView; every socket path, addListKLine and applyKlineDetail write
     * into it, so it must be created before the first socket opens in initView.
     */
    private lateinit var adapter: KLineChartAdapter<KlineSocketListBean.Data>

    /**
     * Bottom dialog returned by TimeDetailsBuyDialog when the position type is neither buy nor
     * sell.
     */
    internal var dialog: BottomDialog? = null
    /**
     * Flow pool dialog; sendDataToActivity either updates its tab titles or dismisses it before
     * opening a pool.
     */
    internal var flowPoolDialog: FlowPoolDialog? = null

    /**
     * After initView it holds two tab titles, in operation first and closed last;
     * sendDataToActivity swaps one end for a title with a count.
     */
    private val dialogTitleList: MutableList<String> = ArrayList()


    /**
     * Payment rules handed to TimeDetailsBuyDialog for the position types other than buy and sell.
     */
    internal var ruleBean: UserPaymentRuleBean.Data? = null

    /**
     * Issuer profile; sharing stays blocked until it is set.
     */
    internal var profileDetailBean: ProfileDetailBean? = null

    /**
     * One socket per K-line period; dismissWebSocket stops and clears them.
     */
    private var socket15MHeartbeat: QWebSocketHeartbeatManager? = null
    private var socket1HHeartbeat: QWebSocketHeartbeatManager? = null
    private var socket4HHeartbeat: QWebSocketHeartbeatManager? = null
    private var socket1DHeartbeat: QWebSocketHeartbeatManager? = null
    private var socket1WHeartbeat: QWebSocketHeartbeatManager? = null
    private var socket1MHeartbeat: QWebSocketHeartbeatManager? = null
    /**
     * Ticker socket, kept apart from the period sockets: dismissWebSocket leaves it running, and
     * only onDestroy and the background event stop it.
     */
    private var socketTickerHeartbeat: WebSocketHeartbeatManager? = null

    /**
     * Index of the selected period tab, 0 to 5 for tvKlineTime1 to tvKlineTime6 and initOneSocket
     * to initSixSocket. It starts at 3 because initView opens the 4h socket, and the foreground
     * event reopens the socket it names.
     */
    private var socketTag: Int = 3

    /**
     * buy or sell, set by the buy and sell taps and by the onBack paths; onLocationDetailsResult
     * uses it to choose between buyTimePop and sellTimePop.
     */
    private var currentType = ""
    private var currentTypes = ""
    private var currentVolume = ""
    private var currentAmount = ""
    private var currentLastPrice = ""
    private var currentMinVolume = ""
    private var currentName = ""
    private var currentAdver = ""
    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity is started as AndroidX requires; every result goes to onLocationDetailsResult.
     */
    internal val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        onLocationDetailsResult(result, this)
    }
    /**
     * Registered in initView and launched by sendDataToActivity to open the details of the chosen
     * flow pool.
     */
    private lateinit var locationDetailsForResult: ActivityResultLauncher<Intent>
    override fun getViewBinding(): ActivityQulineChartBinding = ActivityQulineChartBinding.inflate(layoutInflater)

    /**
     * Fires the five page requests, builds the trade list and the chart, opens the 4h candle
     * socket and the ticker socket, seeds the flow pool titles and registers the pool details
     * launcher; responses arrive later through the show callbacks.
     */
    override fun initView() {

        // A missing extra gives 0, which is still sent to every request below.
        id = intent.getLongExtra("id", 0)
        ticket(id)
        orderLastTrade(id)
        issuerSubDetails(id)
        getIssuerService(id)
        getIssuerBrief(id)


        allListRecordBean = ArrayList<IssuerOrderLastTradeBean.Data.Record>();
        allListPopServer = ArrayList<IssuerServiceListBean.Data>();

        val layoutManager = LinearLayoutManager(this)
        mViewBinding?.rvQulineChart?.layoutManager = layoutManager
        qulineChartAdapter = QulineChartAdapter(this, allListRecordBean)
        mViewBinding?.rvQulineChart?.adapter = qulineChartAdapter

        // Created before initFourSocket runs further down, since that socket's frames write
        // straight into this adapter.
        adapter = KLineChartAdapter<KlineSocketListBean.Data>()

        // Loading view shown by the chart until a path that fills candles calls hideLoading.
        var empty = TextView(this)
        empty.setText(this.getString(R.string.loading_));

      // Chained setup of the chart; the numeric codes go to the chart library unchanged. The
      // overscroll range is a fifth of the screen width, so a display 1080 pixels wide gives 216.
      mViewBinding?.kLineChartView?.setAdapter(adapter)
            ?.setSelectedPointColor(Color.RED)
            ?.setAnimLoadData(true)
            ?.setMacdHollow(6004)
            ?.setPriceLabelInLineClickable(true)
            ?.setOverScrollRange(window.windowManager.defaultDisplay.width/5)
            ?.setLoadingView(empty)
            ?.setCandleHollow(6004)
            ?.setOnSelectedChangedListener { _, _, _ -> }
            ?.setPriceLabelInLineMarginRight(200F)
            ?.setYLabelBackgroundColor(Color.DKGRAY, true)
            ?.setPriceLabelInLineBoxBackgroundColor(ContextCompat.getColor(this,R.color.black_111111))
            ?.showLoading()
            ?.setBetterX(true)
            ?.setSlidListener(SlidGestureListener())?.setMainValueFormatter { p0 -> String.format(Locale.CHINA,"%.05f", p0) }?.setVolFormatter {
                // Volume labels go through scaleNumberStr with 5, while main values print with
                // five decimals under Locale.CHINA, so 1234.5 shows as 1234.50000.
                p0 -> NumberChangeUitls.scaleNumberStr(p0, 5)
            }

        // TS issuers switch the chart unit and four labels to their TS wording; other issuers keep
        // the texts from the layout.
        if (UiUtils.isTsIssuerId(id)) {
            mViewBinding?.kLineChartView?.setUnit("TS")
            mViewBinding?.tvOneDetailed?.text = this.getString(R.string.ts_unlock_details)

            mViewBinding?.tvHoldSecond?.text = this.getString(R.string.seconds_held_per_person_ts_)
            mViewBinding?.tvBuyTime?.text = this.getString(R.string.purchase_ts)
            mViewBinding?.tvSellTime?.text = this.getString(R.string.transfer_ts)
        }
        //初始化最大缩放倍数
        mViewBinding?.kLineChartView?.setScaleXMax(3F)
//初始化最小缩放倍数
        mViewBinding?.kLineChartView?.setScaleXMin(0.5F)

        mViewBinding?.kLineChartView?.setMaxMinCalcModel(7003)

        mViewBinding?.kLineChartView?.setKlineState(4103)
        // The 4h period is the starting tab, matching the initial socketTag of 3.
        initFourSocket()
        initTickerSocket()

        // Seeds the two flow pool titles that sendDataToActivity later rewrites with counts.
        dialogTitleList.add(this.getString(R.string.in_operation))
        dialogTitleList.add(this.getString(R.string.closed))

        // registerForActivityResult must be called before the activity reaches STARTED, so
        // initView has to keep running before that point.
        locationDetailsForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val status = data?.getStringExtra("status")
                // Only the deleteFlowPool status reloads the working pools; other results and
                // statuses are ignored.
                if(status=="deleteFlowPool"){
                   getFlowPoolWorking()
                }

            }
        }

    }


    /**
     * Every clickable view shares onClickListener, which dispatches on the view id.
     */
    override fun setListener() {
        mViewBinding?.ivBack?.setOnClickListener(onClickListener)
        mViewBinding?.ivExtendDown?.setOnClickListener(onClickListener)
        mViewBinding?.ivExtendUp?.setOnClickListener(onClickListener)
        mViewBinding?.ivMenu?.setOnClickListener(onClickListener)
        mViewBinding?.llCenterSeven?.setOnClickListener(onClickListener)
        mViewBinding?.tvKlineTime1?.setOnClickListener(onClickListener)
        mViewBinding?.tvKlineTime2?.setOnClickListener(onClickListener)
        mViewBinding?.tvKlineTime3?.setOnClickListener(onClickListener)
        mViewBinding?.tvKlineTime4?.setOnClickListener(onClickListener)
        mViewBinding?.tvKlineTime5?.setOnClickListener(onClickListener)
        mViewBinding?.tvKlineTime6?.setOnClickListener(onClickListener)
        mViewBinding?.tvBuyTime?.setOnClickListener(onClickListener)
        mViewBinding?.tvSellTime?.setOnClickListener(onClickListener)
        mViewBinding?.tvService?.setOnClickListener(onClickListener)
        mViewBinding?.ivColl?.setOnClickListener(onClickListener)
        mViewBinding?.llChat?.setOnClickListener(onClickListener)
        mViewBinding?.rlOneDetailed?.setOnClickListener(onClickListener)
        mViewBinding?.rlTwoDetailed?.setOnClickListener(onClickListener)
        mViewBinding?.tvMoveTime?.setOnClickListener(onClickListener)
        mViewBinding?.tvProduct?.setOnClickListener(onClickListener)
        mViewBinding?.llFlow?.setOnClickListener(onClickListener)
        mViewBinding?.ivShare?.setOnClickListener(onClickListener)
        mViewBinding?.tvCenterDetails14Content?.setOnClickListener(onClickListener)
        mViewBinding?.tvHoldSecond?.setOnClickListener(onClickListener)
        mViewBinding?.tvEstructionRatio?.setOnClickListener(onClickListener)
        mViewBinding?.tvNumberHolders?.setOnClickListener(onClickListener)
        mViewBinding?.tvNumber?.setOnClickListener(onClickListener)
    }

    // One click handler for all views of the page; fast repeated clicks are ignored
    private val onClickListener = View.OnClickListener { view ->
        if (OneClickUtils.isFastClick) {
            return@OnClickListener
        }
        when (view.id) {
            R.id.iv_back -> {
                finish()
            }

            // Picks add or delete from finishfavorites; the icon and the flag only change when the
            // request succeeds, in the favorite callbacks.
            R.id.iv_coll -> {
                if (finishfavorites == 0) {
                    favoritesAdd(id)
                } else {
                    favoritesDel(id)
                }
            }

            // Being logged in means a non-null access token in the stored login info; without it
            // the login screen opens instead, the same rule the buy, sell and detail taps follow.
            R.id.iv_menu -> {
                if (SharedPreferenceUtils.loginInfo?.data?.accessToken != null) {
                    val bundle = Bundle()
                    bundle.putLong("id", id)
                    if (UiUtils.isTsIssuerId(id)) {
                        bundle.putString("unit", "TS")
                    }
                    startActivity(AlreadyOrderActivity::class.java, bundle)
                } else {
                    startActivity(LoginPasswordActivity::class.java)
                }

            }

            // Each period tap resets oldTime, records the tab, stops the open period socket,
            // highlights the tab and opens that period's socket, in this order, so only one period
            // socket is held at a time.
            R.id.tv_kline_time6 -> {
                oldTime = 0L
                socketTag = 5
                dismissWebSocket()
                change(5)
                initSixSocket()
            }

            R.id.tv_kline_time5 -> {
                oldTime = 0L
                socketTag = 4
                dismissWebSocket()
                change(4)
                initFiveSocket()
            }

            R.id.tv_kline_time4 -> {
                oldTime = 0L
                socketTag = 3
                dismissWebSocket()
                change(3)
                initFourSocket()
            }

            R.id.tv_kline_time3 -> {
                oldTime = 0L
                socketTag = 2
                dismissWebSocket()
                change(2)
                initThreeSocket()
            }

            R.id.tv_kline_time2 -> {
                oldTime = 0L
                socketTag = 1
                dismissWebSocket()
                change(1)
                initTwoSocket()
            }

            R.id.tv_kline_time1 -> {
                oldTime = 0L
                socketTag = 0
                dismissWebSocket()
                change(0)
                initOneSocket()
            }

            // Expands the extra detail rows; llCenterTen joins them only for modeType 0, and while
            // no ticket has loaded its visibility is left unchanged.
            R.id.iv_extend_down -> {
                mViewBinding?.llCenterEight?.visibility = View.VISIBLE
                mViewBinding?.llCenterNine?.visibility = View.VISIBLE
                mViewBinding?.llCenterFive?.visibility = View.VISIBLE
                mViewBinding?.llCenterSix?.visibility = View.VISIBLE
                mViewBinding?.llCenterSeven?.visibility = View.VISIBLE
                mViewBinding?.ivExtendUp?.visibility = View.VISIBLE
                mViewBinding?.ivExtendDown?.visibility = View.GONE
                if (ticketBean != null) {
                    val modeType = ticketBean?.data?.modeType
                    if (ticketBean?.data != null && modeType != null && modeType == 0) {
                        mViewBinding?.llCenterTen?.visible()
                    } else {
                        mViewBinding?.llCenterTen?.gone()
                    }

                }
            }

            // Collapses the rows opened by the expand tap, llCenterTen included whatever the mode.
            R.id.iv_extend_up -> {
                mViewBinding?.llCenterEight?.visibility = View.GONE
                mViewBinding?.llCenterNine?.visibility = View.GONE
                mViewBinding?.llCenterFive?.visibility = View.GONE
                mViewBinding?.llCenterSix?.visibility = View.GONE
                mViewBinding?.llCenterSeven?.visibility = View.GONE
                mViewBinding?.ivExtendUp?.visibility = View.GONE
                mViewBinding?.ivExtendDown?.visibility = View.VISIBLE
                mViewBinding?.llCenterTen?.gone()
            }

            // modeType 0 shows the unlock split built from the unlockVolume of detailsBean; any
            // other mode shows the minute model tips with TS as unit for TS issuers.
            R.id.tv_center_details14_content -> {
                if (finishmodeType == 0) {
                    var unlockVolumeString = detailsBean?.data?.unlockVolume?.toString() ?: ""
                    var userMaxSupply80 = ""
                    var userMaxSupply20 = ""
                    var userMaxSupply: String
                    // The volume is split 80 and 20 percent with one decimal, HALF_DOWN: 1000
                    // gives 800.0 and 200.0, and 1001 gives 800.8 and 200.2. toLong parses the
                    // text, so the volume has to print as a whole number.
                    if (unlockVolumeString.isNotEmpty()) {
                        userMaxSupply80 =
                            BigDecimal(unlockVolumeString.toLong() * 0.8)
                                .setScale(1, RoundingMode.HALF_DOWN).toString()
                        userMaxSupply20 =
                            BigDecimal(unlockVolumeString.toLong() * 0.2)
                                .setScale(1, RoundingMode.HALF_DOWN).toString()
                        userMaxSupply = if (UiUtils.isTsIssuerId(id)) {
                            getString(
                                R.string.issue_ts_unlock_number,
                                unlockVolumeString,
                                unlockVolumeString,
                                userMaxSupply80,
                                userMaxSupply20
                            )
                        } else {
                            getString(
                                R.string.issue_time_unlock_number,
                                unlockVolumeString,
                                unlockVolumeString,
                                userMaxSupply80,
                                userMaxSupply20
                            )
                        }
                    } else {
                        // Without a volume every placeholder becomes a dash, and the string
                        // resource is chosen by TS exactly as in the branch above.
                        if (UiUtils.isTsIssuerId(id)) {
                            unlockVolumeString = "-"
                            userMaxSupply80 = "-"
                            userMaxSupply20 = "-"
                            userMaxSupply = getString(
                                R.string.issue_ts_unlock_number,
                                unlockVolumeString,
                                unlockVolumeString,
                                userMaxSupply80,
                                userMaxSupply20
                            )
                        } else {
                            unlockVolumeString = "-"
                            userMaxSupply80 = "-"
                            userMaxSupply20 = "-"
                            userMaxSupply = getString(
                                R.string.issue_time_unlock_number,
                                unlockVolumeString,
                                unlockVolumeString,
                                userMaxSupply80,
                                userMaxSupply20
                            )
                        }
                    }
                    CenterDialogUtils.showMaxSupply(this,
                        userMaxSupply,
                        object : CenterDialogUtils.CenterDialogListener {
                            override fun onCancel() {

                            }

                            override fun onComplete() {

                            }
                        }, true)

                } else {
                    CenterDialogUtils.showMinuteModelTips(this,
                        object : CenterDialogUtils.CenterDialogListener {
                            override fun onCancel() {

                            }

                            override fun onComplete() {

                            }
                        }, true, if (UiUtils.isTsIssuerId(id)) "TS" else "")
                }
            }

            // Opens the profile of the issuer's uid once the brief has loaded; before that the tap
            // does nothing.
            R.id.tv_move_time -> {
                if (issuerBriefBean != null) {
                    val userInfoIntent = Intent(this, UserInfoActivity::class.java)
                    startActivity(userInfoIntent.putExtra("uid", issuerBriefBean?.data?.uid.toString()))
                }
            }

            R.id.tv_service -> {
                // The dialog only opens when at least one service has loaded.
                if (!allListPopServer.isNullOrEmpty() && (allListPopServer?.size ?: 0) > 0) {
                    val unit = if (UiUtils.isTsIssuerId(id)) "TS" else ""
                    BottomDialogUtils.showServerInfo(allListPopServer, this, unit)
                }
            }

            R.id.tv_number -> {
                CenterDialogUtils.showMaxSupply(this,
                    getString(
                        if (UiUtils.isTsIssuerId(id)) R.string.quline_number_ts_desc else R.string.quline_number_desc
                    ),
                    object : CenterDialogUtils.CenterDialogListener {
                        override fun onCancel() {

                        }

                        override fun onComplete() {

                        }
                    })
            }

            R.id.tv_hold_second -> {
                DialogHelper.showSinglePointDialog(this,
                    "",
                    getString(
                        if (UiUtils.isTsIssuerId(id)) R.string.seconds_held_per_person_ts_tips else R.string.seconds_held_per_person_tips
                    ),
                    getString(R.string.well),
                    object : DialogHelper.OnClickListener {}, true)
            }

            R.id.tv_estruction_ratio -> {
                DialogHelper.showSinglePointDialog(this,
                    "",
                    getString(R.string.destruction_ratio_tips),
                    getString(R.string.well),
                    object : DialogHelper.OnClickListener {}, true)
            }

            R.id.tv_number_holders -> {
                DialogHelper.showSinglePointDialog(this,
                    "",
                    getString(if (UiUtils.isTsIssuerId(id)) R.string.number_of_holders_ts_tips else R.string.number_of_holders_tips),
                    getString(R.string.well),
                    object : DialogHelper.OnClickListener {}, true)
            }

            // Selling starts with a position lookup with an empty volume, and
            // showPositionInfoDetail opens the sell popup when it answers.
            R.id.tv_sell_time -> {
                if (SharedPreferenceUtils.loginInfo?.data?.accessToken != null) {
                    currentType = "sell"
                    positionInfo(currentType, id, "")
                } else {
                    startActivity(LoginPasswordActivity::class.java)
                }
            }

            // Buying follows the same route as selling, with type buy.
            R.id.tv_buy_time -> {
                if (SharedPreferenceUtils.loginInfo?.data?.accessToken != null) {
                    currentType = "buy"
                    positionInfo(currentType, id, "")
                } else {
                    startActivity(LoginPasswordActivity::class.java)
                }
            }

            R.id.tv_product -> {
                issuerBriefBean?.let { ShowProfileDialog().showDialog(this, it) }
            }

            // Opens the unlock details with the issuer id, whether custom equals 1, and the unlock
            // volume as text or an empty string; it does nothing until sub-details have loaded.
            R.id.rl_one_detailed -> {
                if (SharedPreferenceUtils.loginInfo?.data?.accessToken != null) {
                    val detailsBean = detailsBean?.data
                    if (detailsBean != null) {
                        val bundle = Bundle()
                        bundle.putLong("id", id)
                        bundle.putBoolean(
                            "custom", detailsBean.custom == 1
                        )
                        bundle.putString(
                            "unlockVolume", this.detailsBean?.data?.unlockVolume?.toString() ?: ""
                        )
                        if (UiUtils.isTsIssuerId(id)) bundle.putString("unit", "TS")
                        startActivity(TimeUnLockDetailsActivity::class.java, bundle)
                    }
                } else {
                    startActivity(LoginPasswordActivity::class.java)
                }
            }

            R.id.rl_two_detailed -> {
                if (SharedPreferenceUtils.loginInfo?.data?.accessToken != null) {
                    val bundle = Bundle()
                    bundle.putLong("id", id)
                    if (UiUtils.isTsIssuerId(id)) {
                        bundle.putString("unit", "TS")
                    }
                    startActivity(PositionDestoryDetailsActivity::class.java, bundle)
                } else {
                    startActivity(LoginPasswordActivity::class.java)
                }
            }

            // Only runs once the brief has a uid; the permission check result goes to
            // ChatPermissionCallback.
            R.id.ll_chat -> {

                issuerBriefBean?.data?.uid?.let { uid -> checkChatPermissions(uid.toString()) }
            }

            R.id.ll_flow -> {
                getFlowPoolWorking()
            }

            // Sharing needs ticket, sub-details and profile data all loaded; if any is missing the
            // tap is ignored. The three beans travel to the share screen as intent extras.
            R.id.iv_share -> {
                val detailsBean = detailsBean?.data
                val ticketBean = ticketBean?.data
                val profileDetailBean = profileDetailBean
                if (detailsBean != null && ticketBean != null && profileDetailBean != null) {
                    val intent = Intent(this, TicketShareActivity::class.java)
                    intent.putExtra("detailsBean", detailsBean)
                    intent.putExtra("ticketBean", ticketBean)
                    intent.putExtra("profileBean", profileDetailBean)
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);//切换动画
                }
            }
        }
    }

    /**
     * 设置时间按钮
     */
    private fun change(position: Int) {
        // Clears all six tab backgrounds, then highlights the tab at position 0 to 5; any other
        // value leaves none highlighted.
        mViewBinding?.tvKlineTime1?.setBackgroundResource(R.color.transparent)
        mViewBinding?.tvKlineTime2?.setBackgroundResource(R.color.transparent)
        mViewBinding?.tvKlineTime3?.setBackgroundResource(R.color.transparent)
        mViewBinding?.tvKlineTime4?.setBackgroundResource(R.color.transparent)
        mViewBinding?.tvKlineTime5?.setBackgroundResource(R.color.transparent)
        mViewBinding?.tvKlineTime6?.setBackgroundResource(R.color.transparent)
        when (position) {
            0 -> mViewBinding?.tvKlineTime1?.setBackgroundResource(R.drawable.shape_bg_kline_time_type)
            1 -> mViewBinding?.tvKlineTime2?.setBackgroundResource(R.drawable.shape_bg_kline_time_type)
            2 -> mViewBinding?.tvKlineTime3?.setBackgroundResource(R.drawable.shape_bg_kline_time_type)
            3 -> mViewBinding?.tvKlineTime4?.setBackgroundResource(R.drawable.shape_bg_kline_time_type)
            4 -> mViewBinding?.tvKlineTime5?.setBackgroundResource(R.drawable.shape_bg_kline_time_type)
            5 -> mViewBinding?.tvKlineTime6?.setBackgroundResource(R.drawable.shape_bg_kline_time_type)
        }
    }

    /**
     * 获取发行商分类
     */
    private fun getIssuerService(sectionId: Long) {
        // Called from initView only, with the issuer id as sectionId.
        if (issuerServiceListPresenter == null) {
            issuerServiceListPresenter = IssuerServiceListPresenter(this)
        }
        issuerServiceListPresenter?.issuerServiceListFromNet(sectionId, this)
    }

    /**
     * 服务的品种列表
     */
    override fun showIssuerServiceListDetail(data: IssuerServiceListBean?) {
        // Replaces the service list in place; a null response or null data leaves it empty.
        allListPopServer?.clear()
        data?.data?.let { allListPopServer?.addAll(it) }
    }

    /**
     * 获取发行商
     */
    private fun ticket(sectionId: Long) {
        if (issuerTicketPresenter == null) {
            issuerTicketPresenter = IssuerTicketPresenter(this)
        }
        issuerTicketPresenter?.getIssuerTicketFromNet(sectionId, this)
    }

    /**
     * Stores the ticker detail and fills every price, supply and ratio field; values that are
     * missing show as the text null because they are concatenated directly into the labels.
     */
    @SuppressLint("SetTextI18n")
    override fun showIssuerTicketDetail(data: IssuerTicketBean?) {
        ticketBean = data
        // issuerHighest
        mViewBinding?.tvRightOne?.text = data?.data?.issuerHighest
        // issuerLowest
        mViewBinding?.tvRightTwo?.text = data?.data?.issuerLowest
        // 24h open price
        mViewBinding?.tvRightThree?.text = data?.data?.issuerOpenPrice
        //  24h turnover(USDT)
        mViewBinding?.tvRightFore?.text = data?.data?.issuerTurnover
        // issuerLastPrice
        mViewBinding?.tvRightFive?.text = data?.data?.issuerLastPrice

        //  All-time highs(USDT)
        mViewBinding?.tvCenterDetails1?.text = getString(R.string.all_time_high_)+data?.data?.issuerHighestHis + " USDT/"+ if (UiUtils.isTsIssuerId(id)) "TS" else getString(R.string.second)
        // Highest market capitalization in history(USDT)
        mViewBinding?.tvCenterDetails2?.text = getString(R.string.highest_market_capitalization_in_history_u_)+data?.data?.issuerHighestValue
        // Volume business(USDT)
        mViewBinding?.tvCenterDetails3?.text = getString(R.string.volume_business_u_)+data?.data?.issuerTurnVolume
        // Trading volume(TS/S)
        mViewBinding?.tvCenterDetails4?.text = getString(if (UiUtils.isTsIssuerId(id)) R.string.trading_volume_ts_ else R.string.trading_volume_s_)+data?.data?.issuerTradingVolume
        //Issue time(TS/S)
        mViewBinding?.tvCenterDetails5?.text = getString(if (UiUtils.isTsIssuerId(id)) R.string.issue_time_ts_ else R.string.issue_time_s_)+NumberChangeUitls.addComma("${data?.data?.issuerTotalSupply}")
        //Circulation time(TS/S)
        mViewBinding?.tvCenterDetails6?.text = getString(if (UiUtils.isTsIssuerId(id)) R.string.circulation_time_ts_ else R.string.circulation_time_s_)+  NumberChangeUitls.addComma(String.format(Locale.ENGLISH, "%.0f", data?.data?.issuerTotalCirculation))
        //Cumulative destruction time(TS/S)
        mViewBinding?.tvCenterDetails7?.text = getString(if (UiUtils.isTsIssuerId(id)) R.string.cumulative_destruction_time_ts_ else R.string.cumulative_destruction_time_s_)+   String.format(Locale.ENGLISH, "%.0f", data?.data?.destroy)
        //Lock-up time(TS/S)
        mViewBinding?.tvCenterDetails8?.text = getString(if (UiUtils.isTsIssuerId(id)) R.string.lock_up_time_ts_ else R.string.lock_up_time_s_)+data?.data?.lock
        // Initial issue price(USDT)
        mViewBinding?.tvCenterDetails9?.text = getString(R.string.initial_issue_price_u_)+ if(data?.data?.issuerPrice != null) NumberChangeUitls.scaleNumberStr( data?.data?.issuerPrice!!,5) else null
        // transactionRatio
        data?.data?.handlingFee?.let {
            // handlingFee is a fraction shown as a percent cut to two places: 0.00237 becomes
            // 0.237 and then 0.23%. A negative fee leaves the previous text in place.
            if (it >= 0) {
                // 转换为百分比
                val transactionRatio =
                    BigDecimal.valueOf(it)
                        .multiply(BigDecimal(100)) // 乘以 100
                        .setScale(2, RoundingMode.DOWN)
                // Transaction rate
                mViewBinding?.tvCenterDetails10?.text = "${getString(R.string.transaction_rate_)} ${transactionRatio}%"
            }
        }
        // Flow tank x(U)
        mViewBinding?.tvCenterDetails11?.text = getString(R.string.flow_tank_x_u_)+data?.data?.issuerLastX
        //Flow tank y(TS/S)
        mViewBinding?.tvCenterDetails12?.text = getString(if (UiUtils.isTsIssuerId(id)) R.string.flow_tank_y_ts_ else R.string.flow_tank_y_s_)+if(data?.data?.issuerLastY != null) NumberChangeUitls.scaleNumberStr( data?.data?.issuerLastY!!,5) else null
        //Maximum supply(TS/S)
        mViewBinding?.tvCenterDetails13?.text = getString(if (UiUtils.isTsIssuerId(id)) R.string.maximum_supply_ts_ else R.string.maximum_supply_s_)+ NumberChangeUitls.addComma("${data?.data?.issuerMaxSupply}")

        // Kept for the mode label tap; a missing modeType counts as 0.
        finishmodeType = data?.data?.modeType ?: 0

        // Only modeType 0 is the additional issue mode; null or any other value takes the
        // deflationary branch.
        val isAddMode = data?.data?.modeType == 0

        // 增发模式
        if (isAddMode) {
            mViewBinding?.tvAddMinute?.visibility = View.GONE
            mViewBinding?.rlOneDetailed?.visibility = View.VISIBLE
            mViewBinding?.vSpace?.visibility = View.VISIBLE
            // additional issue mode 增发模式
            mViewBinding?.tvCenterDetails14Content?.text =  getString(R.string.additional_issue_mode)
            mViewBinding?.tvCenterDetails15?.text = (if (UiUtils.isTsIssuerId(id)) getString(R.string.add_issue_time_ts_) else getString(R.string.add_issue_time_s_) ) + NumberChangeUitls.addComma("${data?.data?.issuerUnlock}")
        } else { // 通缩模式
            mViewBinding?.tvAddMinute?.visibility = View.VISIBLE
            mViewBinding?.rlOneDetailed?.visibility = View.GONE
            mViewBinding?.vSpace?.visibility = View.GONE
            // deflationary mode 通缩模式
            mViewBinding?.tvCenterDetails14Content?.text = getString(R.string.deflationary_mode)
            // Adds only the positive parts of issuerUnlock and issuerIncrSupply: 5 and -3 give 5,
            // 5 and 4 give 9. A total of 0 hides the line, and rlOneDetailed keeps the GONE set
            // above.
            var num:Int  =   0
            data?.data?.issuerUnlock?.let { if (it > 0) { num+= it } }
            data?.data?.issuerIncrSupply?.let { if (it > 0) { num+= it } }
           if (num> 0){
               //增发时间(TS/S)
               mViewBinding?.tvCenterDetails15?.text = (if (UiUtils.isTsIssuerId(id)) getString(R.string.add_issue_time_ts_) else getString(R.string.add_issue_time_s_) ) + NumberChangeUitls.addComma("${num}")
               mViewBinding?.rlOneDetailed?.visible()
               mViewBinding?.vSpace?.visible()
           }else{
               mViewBinding?.tvCenterDetails15?.gone()
           }

        }

        // Market value(U)
        mViewBinding?.tvMarketValue?.text = getString(if (UiUtils.isTsIssuerId(id)) R.string.ts_circulation_market_value_u_ else R.string.time_circulation_market_value_u_ )+data?.data?.issuerTotalCirculationPrice
        //Estruction ratio
        mViewBinding?.tvEstructionRatioContent?.text =
            "${NumberChangeUitls.scaleNumberStr((data?.data?.destroyRate?.toDouble() ?: 0.0) * 100,2)}%"

        //Number of holders
        mViewBinding?.tvNumberHoldersContent?.text = "${data?.data?.numberOfHolders}"

        //Per capita holding quantity(TS)
        mViewBinding?.tvHoldSecondContent?.text = NumberChangeUitls.addComma("${data?.data?.perCapitaHoldingQuantity}")

        // 价格
        mViewBinding?.tvNumber?.apply { text = data?.data?.issuerLastPrice }
        // 涨跌幅
        mViewBinding?.tvUpdownRate?.apply { text = data?.data?.upDownRate }
        // 是否包含负号
        val isNegative = data?.data?.upDownRate?.contains("-") == true
        // Any minus sign in upDownRate turns price and rate red; a rate that is null or has no
        // minus shows green.
        if (isNegative) {
            // 负号，显示红色
            mViewBinding?.tvNumber?.apply {
                setTextColor(resources.getColor(R.color.red_ff4c00))
            }
            // 负号，显示红色
            mViewBinding?.tvUpdownRate?.apply {
                setTextColor(resources.getColor(R.color.red_ff4c00))
            }
        } else {
            // 正号，显示绿色
            mViewBinding?.tvNumber?.apply {
                setTextColor(resources.getColor(R.color.green_2cc597))
            }
            // 正号，显示绿色
            mViewBinding?.tvUpdownRate?.apply {
                setTextColor(resources.getColor(R.color.green_2cc597))
            }
        }



    }


    /**
     * Serves as both a table row and a cell: rows carry rowDatalist and are built with the no-arg
     * constructor, cells carry a value. getValue needs a value, so it must not be called on a row
     * built without one.
     */
    class TableGroupContentEntity : ITableContent {
        private var value: String? = null
        var rowDatalist: List<ITableContent>? = null

        constructor() : super()

        fun setRowDatalists(datalist: List<ITableContent>?) {
            rowDatalist = datalist
        }

        fun setValue(value: String?) {
            this.value = value
        }

        constructor(value: String?) : super() {
            this.value = value
        }

        /**
         * An entity without a row list reports an empty one.
         */
        override fun getRowList(): List<ITableContent> {
            return rowDatalist ?: mutableListOf<ITableContent>()
        }

        override fun getValue(): String {
            return value!!
        }
    }

    /**
     * Header cell with a fixed title; every header reports the same sort settings, 0 as sort id
     * and -1 as sort type.
     */
    class TableGroupHeaderEntity(private val headerTitle: String) :
        ITableHeader {

        override fun getHeaderTitle(): String {
            return headerTitle.toString()
        }

        override fun needSort(): Boolean {
            return true
        }

        override fun sortType(): Int {
            return -1
        }

        override fun sortId(): Int {
            return 0
        }
    }

    /**
     * 最新成交
     */
    private fun orderLastTrade(id: Long) {
        if (issuerOrderLastTradePresenter == null) {
            issuerOrderLastTradePresenter = IssuerOrderLastTradePresenter(this)
        }
        // Also called after each confirmed order so the table picks up the new trade; the
        // arguments 0, 1 and 20 are fixed.
        issuerOrderLastTradePresenter?.getIssuerOrderLastTradeFromNet(id, 0, 1, 20, this)
    }

    /**
     * 最新成交
     */
    override fun showIssuerOrderLastTradeDetail(data: IssuerOrderLastTradeBean?) {

        //设置表头
        tableGroupHeaderEntityList = mutableListOf()

        // Six column titles sit beside the title given to setHeaderTitle; the quantity and
        // liquidity y titles switch to TS wording for TS issuers.
        val headerDataList = mutableListOf<String>()
        headerDataList.add(
            getString(R.string.direction)
        )
        val rlCharge = if (UiUtils.isTsIssuerId(id)) R.string.transaction_amount_ts else R.string.transaction_amount_s
        headerDataList.add(
            getString(rlCharge)
        )
        headerDataList.add(
            getString(R.string.trading_vol_u)
        )
        headerDataList.add(
            getString(R.string.entry_price_u)
        )
        headerDataList.add(
            getString(R.string.liquidity_x_u)
        )
        val rlXy = if (UiUtils.isTsIssuerId(id)) R.string.liquidity_y_ts else R.string.liquidity_y_s
        headerDataList.add(
            getString(rlXy)
        )

        tableContentList = mutableListOf<ITableContent>()

        for (s in headerDataList) {
            tableGroupHeaderEntityList.add(
                TableGroupHeaderEntity(s)
            )
        }
        // One row per record, seven cells each with ctime first; toString turns any missing field
        // into the text null, and a null response builds an empty table.
        for (i in 0..<(data?.data?.records?.size ?: 0)) {

            val contentList = mutableListOf<ITableContent>()
            val tableGroupContentEntity = TableGroupContentEntity()

            contentList.add(
                TableGroupContentEntity(
                    data?.data?.records?.get(i)?.ctime.toString()
                )
            )

            // 方向
            contentList.add(
                TableGroupContentEntity(
                    data?.data?.records?.get(i)?.type.toString()
                )
            )

            contentList.add(
                TableGroupContentEntity(
                    data?.data?.records?.get(i)?.volume.toString()
                )
            )

            contentList.add(
                TableGroupContentEntity(
                    data?.data?.records?.get(i)?.amount.toString()
                )
            )

            contentList.add(
                TableGroupContentEntity(
                    data?.data?.records?.get(i)?.dealPrice.toString()
                )
            )
            contentList.add(
                TableGroupContentEntity(
                    data?.data?.records?.get(i)?.x.toString()
                )
            )
            contentList.add(
                TableGroupContentEntity(
                    data?.data?.records?.get(i)?.y.toString()
                )
            )


            tableGroupContentEntity.setRowDatalists(contentList)
            tableContentList.add(tableGroupContentEntity)
        }
        this.mViewBinding?.tabGroupLayout?.setHeaderTitle(
            getString(R.string.time)
        )
        this.mViewBinding?.tabGroupLayout?.setHeaderData(tableGroupHeaderEntityList, this)
        // A fresh content adapter is attached on every response, and refreshContentData then hands
        // it the rebuilt rows.
        tableGroupContentAdapter = TableGroupContentAdapter()
        tableGroupContentAdapter?.context = this
        this.mViewBinding?.tabGroupLayout?.setContentAdapter(tableGroupContentAdapter)
        this.mViewBinding?.tabGroupLayout?.refreshContentData(tableContentList)
    }

    /**
     * 企业明细
     */
    private fun issuerSubDetails(id: Long) {
        if (issuerSubDetailsPresenter == null) {
            issuerSubDetailsPresenter = IssuerSubDetailsPresenter(this)
        }
        issuerSubDetailsPresenter?.getIssuerSubDetailsFromNet(id, this)
    }

    /**
     * Stores sub-details, syncs the favorite icon with the server flag, and calls inVisible on the
     * buy button while issuerReleaseStatus is 1, visible otherwise.
     */
    override fun showIssuerSubDetailsDetail(data: IssuerSubDetailsBean?) {
        detailsBean = data
        issuerAvatar = data?.data?.issuerAvatar.toString()  //保存企业图标地址

        mViewBinding?.tvIssuerName?.text = data?.data?.issuerName

        // 收藏
        finishfavorites = data?.data?.favorites ?: 0
        if (finishfavorites == 0) {
            mViewBinding?.ivColl?.setImageResource(R.mipmap.ic_colliction_no)
        } else {
            mViewBinding?.ivColl?.setImageResource(R.mipmap.ic_colliction_ok)
        }

        val showBuy = data?.data?.issuerReleaseStatus == 1

        if (showBuy) {
            mViewBinding?.tvBuyTime?.inVisible()
        } else {
            mViewBinding?.tvBuyTime?.visible()
        }
    }

    /**
     * 添加自选
     */
    fun favoritesAdd(issuerId: Long) {
        if (favoritesAddPresenter == null) {
            favoritesAddPresenter = FavoritesAddPresenter(this)
        }
        // The body is a JSON object with a single issuerId field, for example issuer 42 gives
        // {"issuerId":42}.
        val params: MutableMap<String, Any> = HashMap()
        params["issuerId"] = issuerId

        if (favoritesAddPresenter != null) {
            favoritesAddPresenter?.favoritesAddFromNet(
                JSONObject(params).toString(),
                this
            )
        }
    }

    /**
     * Runs only on success: switches the icon, posts event 100001 on the bus and sets the flag so
     * the next tap deletes.
     */
    override fun showFavoritesAddDetail(data: FavoritesAddBean?) {
        mViewBinding?.ivColl?.setImageResource(R.mipmap.ic_colliction_ok)
        ToastUtils.showShort(getString(R.string.details_tab_bottom_collect_success))
        val event = EventMessage(100001, "")
        EventBusUtils.post(event)
        finishfavorites = 1
    }

    /**
     * 删除自选
     */
    fun favoritesDel(issuerId: Long) {
        if (favoritesDelPresenter == null) {
            favoritesDelPresenter = FavoritesDelPresenter(this)
        }
        val params: MutableMap<String, Any> = HashMap()
        params["issuerId"] = issuerId

        if (favoritesDelPresenter != null) {
            favoritesDelPresenter?.favoritesDelFromNet(
                JSONObject(params).toString(),
                this
            )
        }
    }

    /**
     * Mirror of the add callback: the icon goes back, the same event code is posted and the next
     * tap adds again.
     */
    override fun showFavoritesDelDetail(data: FavoritesAddBean?) {
        mViewBinding?.ivColl?.setImageResource(R.mipmap.ic_colliction_no)
        ToastUtils.showShort(getString(R.string.details_tab_bottom_uncollect))
        val event = EventMessage(100001, "")
        EventBusUtils.post(event)
        finishfavorites = 0
    }

    /**
     * 获取K线
     */
    private fun kline(id: Long, from: Long, to: Long, period: String, limit: Int) {
        // Requests candles for the id, time range, period and limit given; the answer comes back
        // through showKlineDetail.
        if (klinePresenter == null) {
            klinePresenter = KlinePresenter(this)
        }
        klinePresenter?.getKlineFromNet(
            id, from, to,
            period, limit, this
        )
    }


    /**
     * Moves to the UI thread before touching the adapter and the chart; runOnUiThread runs the
     * block at once when already there.
     */
    override fun showKlineDetail(period: String, data: KlineBean?) {
        runOnUiThread {
            applyKlineDetail(data)
        }
    }

    /**
     * Replaces the candles with the requested K-line; prices are scaled by 1000 as in the socket
     * lists.
     */
    private fun applyKlineDetail(data: KlineBean?) {
        val list = mutableListOf<KlineSocketListBean.Data>()
        data?.data?.forEach {
            list.add(KlineSocketListBean.Data().apply {
                amount = it.getAmount_2()
                vol = it.vol
                // A non-numeric id becomes null rather than throwing.
                id = it.id?.toLongOrNull()
                count = it.count
                high = it.high?.times(1000)
                open = it.open?.times(1000)
                low = it.low?.times(1000)
                close = it.close?.times(1000)
            })
        }
        // resetData replaces every candle, so this response discards whatever the sockets had
        // added before.
        adapter.resetData(list, true)
        mViewBinding?.kLineChartView?.hideLoading()
    }


    /**
     * Opens the 1m candle socket with HH:mm time labels and its own chart state codes. Unlike the
     * other periods, it tells a single candle apart by the text tick instead of ch and ts.
     */
    private fun initOneSocket() {
        // The socket id is the stored user id when an access token exists, otherwise the current
        // time in milliseconds; with a token but no user data it becomes the text null.
        val token = SharedPreferenceUtils.loginInfo.data?.accessToken?.let {
            SharedPreferenceUtils.userInfo.data?.id.toString()
        } ?: System.currentTimeMillis().toString()

        mViewBinding?.kLineChartView?.hideSelectData()
        mViewBinding?.kLineChartView?.setMaxMinCalcModel(7004)
        mViewBinding?.kLineChartView?.setKlineState(4102)
        mViewBinding?.kLineChartView?.setDateTimeFormatter(object : IDateTimeFormatter {
            override fun format(date: Long): String {
                return SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(date))
            }
        })

        // Frames are logged and handled on the UI thread, and when list handling throws, the outer
        // catch retries the frame as a single candle.
        socket1MHeartbeat = QWebSocketHeartbeatManager("wss://ws.market.example" + "?id=${token}&sub=market.kline.1m&issuerId=${id}").apply {
            start { data ->
                runOnUiThread {
                    Log.e("apex", "1MSocket data:$data")
                    try {
                        // A "tick" message carries a single K-line update, anything else the full list
                        if (data.contains("tick")) {
                            try {
                                val responseObject = JsonUtils.getResponseObject(data, WebSocketKLineSingleBean::class.java)
                                responseObject?.let {
                                    addListKLine(it)
                                }
                            } catch (e: Exception) {
                                Log.e("apex", "WebSocketKLineSingleBean 1 error " + e.message)
                            }
                        }else {
                            val responseObject = JsonUtils.getResponseObject(data, KlineSocketListBean::class.java)
                            var list = mutableListOf<KlineSocketListBean.Data> ()
                            // Each price is multiplied by 1000 and nulls stay null; for example,
                            // close 1.234 becomes 1234.0.
                            responseObject?.data?.map {
                                list.add(KlineSocketListBean.Data().apply {
                                    amount = it.amount
                                    vol = it.vol
                                    id = it.id
                                    count = it.count
                                    high = it.high?.let { value -> value * 1000 }
                                    open = it.open?.let { value -> value * 1000 }
                                    low = it.low?.let { value -> value * 1000 }
                                    close = it.close?.let { value -> value * 1000 }
                                })
                            }
                            adapter?.resetData(list, true)
                            mViewBinding?.kLineChartView?.hideLoading()
                        }
                    } catch (e: Exception) {
                        try {
                            val responseObject = JsonUtils.getResponseObject(data, WebSocketKLineSingleBean::class.java)
                            Log.e("apex", "catch initOneSocket " + responseObject)
                            responseObject?.let {
                                addListKLine(it)
                            }
                        } catch (e: Exception) {
                            Log.e("apex", "WebSocketKLineSingleBean 1 error " + e.message)
                        }
                    }
                }
            }
        }
    }

    /**
     * 15m socket, set up like initOneSocket but labelled MM-dd HH:mm and routed on the presence of
     * both ch and ts.
     */
    private fun initTwoSocket() {
        val token = SharedPreferenceUtils.loginInfo.data?.accessToken?.let {
            SharedPreferenceUtils.userInfo.data?.id.toString()
        } ?: System.currentTimeMillis().toString()

        mViewBinding?.kLineChartView?.setMaxMinCalcModel(7003)
        mViewBinding?.kLineChartView?.hideSelectData()
        mViewBinding?.kLineChartView?.setKlineState(4103)
        mViewBinding?.kLineChartView?.setDateTimeFormatter(object : IDateTimeFormatter {
            override fun format(date: Long): String {
                return SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(Date(date))
            }
        })

        socket15MHeartbeat = QWebSocketHeartbeatManager("wss://ws.market.example" + "?id=${token}&sub=market.kline.15m&issuerId=${id}").apply {
            start { data ->
                runOnUiThread {
                    Log.e("apex", "15Socket data:$data")
                    try {
                        // A message with "ch" and "ts" carries a single K-line update, anything else the full list
                        if (data.contains("ch") && data.contains("ts")) {
                            try {
                                val responseObject = JsonUtils.getResponseObject(data, WebSocketKLineSingleBean::class.java)
                                Log.e("apex", "catch initTwoSocket " + responseObject)
                                responseObject?.let {
                                    addListKLine(it)
                                }
                            } catch (e: Exception) {
                                Log.e("apex", "WebSocketKLineSingleBean 2 error " + e.message)
                            }
                        }else {
                            val responseObject = JsonUtils.getResponseObject(data, KlineSocketListBean::class.java)
                            var list = mutableListOf<KlineSocketListBean.Data>()
                            responseObject?.data?.map {
                                list.add(KlineSocketListBean.Data().apply {
                                    amount = it.amount
                                    vol = it.vol
                                    id = it.id
                                    count = it.count
                                    high = it.high?.let { value -> value * 1000 }
                                    open = it.open?.let { value -> value * 1000 }
                                    low = it.low?.let { value -> value * 1000 }
                                    close = it.close?.let { value -> value * 1000 }
                                })
                            }
                            adapter?.resetData(list, true)
                            mViewBinding?.kLineChartView?.hideLoading()
                        }
                    } catch (e: Exception) {
                        try {
                            val responseObject = JsonUtils.getResponseObject(data, WebSocketKLineSingleBean::class.java)
                            responseObject?.let {
                                addListKLine(it)
                            }
                        } catch (e: Exception) {
                            Log.e("apex", "WebSocketKLineSingleBean 2 error " + e.message)
                        }
                    }
                }
            }
        }
    }

    /**
     * 1h socket; here the socket id also requires the stored login data itself to be present
     * before using the user id.
     */
    private fun initThreeSocket() {

        val socketId =
            if (SharedPreferenceUtils.loginInfo?.data != null && SharedPreferenceUtils.loginInfo?.data?.accessToken != null) SharedPreferenceUtils.userInfo?.data?.id.toString() else System.currentTimeMillis().toString()


        mViewBinding?.kLineChartView?.hideSelectData()
        mViewBinding?.kLineChartView?.setMaxMinCalcModel(7003)
        mViewBinding?.kLineChartView?.setKlineState(4103)
        mViewBinding?.kLineChartView?.setDateTimeFormatter(object : IDateTimeFormatter {
            override fun format(date: Long): String =
                SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(Date(date))
        })

        // For user 7 and issuer 42 the query becomes ?id=7&sub=market.kline.1h&issuerId=42.
        val url = "?id=" + socketId + "&sub=market.kline.1h&issuerId=" + id

        val socket = "wss://ws.market.example$url"
        socket1HHeartbeat = QWebSocketHeartbeatManager(socket)
        socket1HHeartbeat?.start {
            runOnUiThread {
                Log.e("apex", "threeSocket data:" + it)
                try {
                    // Frames with "ch" and "ts" are single K-line updates; the rest carry the full list
                    if (it.contains("ch") && it.contains("ts")) {
                        try {
                            var response =
                                JsonUtils.getResponseObject(it, WebSocketKLineSingleBean::class.java)
                            Log.e("apex", "catch initThreeSocket " + response)
                            if (null != response) {
                                addListKLine(response)
                            }
                        } catch (e: Exception) {
                            Log.e("apex", "WebSocketKLineSingleBean 3 error " + e.message)
                        }

                    } else {
                        val response =
                            JsonUtils.getResponseObject(it, KlineSocketListBean::class.java)

                        // Each candle's prices are multiplied by 1000, so high 0.05 becomes 50.0,
                        // and a null response leaves the list empty.
                        var dataList = ArrayList<KlineSocketListBean.Data>()
                        if (null != response) {
                            response.data?.forEach {
                                var redata = KlineSocketListBean.Data()
                                // amount, vol, id and count are copied
                                // unchanged.
                                redata.amount = it.amount
                                redata.vol = it.vol
                                redata.id = it.id
                                redata.count = it.count
                                redata.high = it.high?.times(1000)
                                redata.open = it.open?.times(1000)
                                redata.low = it.low?.times(1000)
                                redata.close = it.close?.times(1000)
                                dataList.add(redata)
                            }
                        }



                        adapter?.resetData(dataList, true)
                        mViewBinding?.kLineChartView?.hideLoading()

                    }

                } catch (e: Exception) {

                    // A frame that failed list handling gets one more try as a single candle; a
                    // failure there is only logged.
                    try {

                        var response = JsonUtils.getResponseObject(
                            it,
                            WebSocketKLineSingleBean::class.java
                        )





                        if (null != response) {

                            addListKLine(response)

                        }

                    } catch (e: Exception) {
                        Log.e("apex", "WebSocketKLineSingleBean 3 error " + e.message)
                    }

                }
            }
        }

    }

    /**
     * 4h socket, the period opened by initView and the one named by the default socketTag; routing
     * and scaling match the 1h socket.
     */
    private fun initFourSocket() {

        val socketId =
            if (SharedPreferenceUtils.loginInfo?.data != null && SharedPreferenceUtils.loginInfo?.data?.accessToken != null) SharedPreferenceUtils.userInfo?.data?.id.toString() else System.currentTimeMillis().toString()


        mViewBinding?.kLineChartView?.hideSelectData()
        mViewBinding?.kLineChartView?.setMaxMinCalcModel(7003)
        mViewBinding?.kLineChartView?.setKlineState(4103)
        mViewBinding?.kLineChartView?.setDateTimeFormatter(object : IDateTimeFormatter {
            override fun format(date: Long): String =
                SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(Date(date))
        })

        // Same query shape as the 1h socket, with sub set to market.kline.4h.
        val url = "?id=" + socketId + "&sub=market.kline.4h&issuerId=" + id

        val socket = "wss://ws.market.example$url"
        socket4HHeartbeat = QWebSocketHeartbeatManager(socket)
        socket4HHeartbeat?.start {
            runOnUiThread {
                Log.e("apex", "fourSocket data:" + it)
                try {
                    if (it.contains("ch") && it.contains("ts")) {
                        try {
                            var response =
                                JsonUtils.getResponseObject(it, WebSocketKLineSingleBean::class.java)
                            Log.e("apex", "catch initFourSocket " + response)
                            if (null != response) {
                                addListKLine(response)
                            }
                        } catch (e: Exception) {
                            Log.e("apex", "WebSocketKLineSingleBean 4 error " + e.message)
                        }

                    } else {
                        val response =
                            JsonUtils.getResponseObject(it, KlineSocketListBean::class.java)

                        var socList = ArrayList<KlineSocketListBean.Data>()
                        if (null != response) {
                            response.data?.forEach {
                                var redata = KlineSocketListBean.Data()
                                redata.amount = it.amount
                                redata.vol = it.vol
                                redata.id = it.id
                                redata.count = it.count
                                redata.high = it.high?.times(1000)
                                redata.open = it.open?.times(1000)
                                redata.low = it.low?.times(1000)
                                redata.close = it.close?.times(1000)
                                socList.add(redata)
                            }
                        }



                        adapter?.resetData(socList, true)
                        mViewBinding?.kLineChartView?.hideLoading()

                    }

                } catch (e: Exception) {

                    try {

                        var response = JsonUtils.getResponseObject(
                            it,
                            WebSocketKLineSingleBean::class.java
                        )





                        if (null != response) {

                            addListKLine(response)

                        }

                    } catch (e: Exception) {
                        Log.e("apex", "WebSocketKLineSingleBean 4 error " + e.message)
                    }

                }
            }
        }

    }

    /**
     * 1d socket, labelled yyyy-MM-dd; otherwise handled like the 4h socket.
     */
    private fun initFiveSocket() {


        val socketId =
            if (SharedPreferenceUtils.loginInfo?.data != null && SharedPreferenceUtils.loginInfo?.data?.accessToken != null) SharedPreferenceUtils.userInfo?.data?.id.toString() else System.currentTimeMillis().toString()


        mViewBinding?.kLineChartView?.hideSelectData()
        mViewBinding?.kLineChartView?.setMaxMinCalcModel(7003)
        mViewBinding?.kLineChartView?.setKlineState(4103)
        mViewBinding?.kLineChartView?.setDateTimeFormatter(object : IDateTimeFormatter {
            override fun format(date: Long): String =
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(date))
        })

        val url = "?id=" + socketId + "&sub=market.kline.1d&issuerId=" + id

        val socket = "wss://ws.market.example$url"
        socket1DHeartbeat = QWebSocketHeartbeatManager(socket)
        socket1DHeartbeat?.start {
            runOnUiThread {
                Log.e("apex", "1DSocket data:" + it)
                try {
                    if (it.contains("ch") && it.contains("ts")) {
                        try {
                            var response =
                                JsonUtils.getResponseObject(it, WebSocketKLineSingleBean::class.java)
                            Log.e("apex", "catch initFiveSocket " + response)
                            if (null != response) {
                                addListKLine(response)
                            }
                        } catch (e: Exception) {
                            Log.e("apex", "WebSocketKLineSingleBean 5 error " + e.message)
                        }

                    } else {
                        val response =
                            JsonUtils.getResponseObject(it, KlineSocketListBean::class.java)

                        var socList = ArrayList<KlineSocketListBean.Data>()
                        if (null != response) {
                            response.data?.forEach {
                                var redata = KlineSocketListBean.Data()
                                redata.amount = it.amount
                                redata.vol = it.vol
                                redata.id = it.id
                                redata.count = it.count
                                redata.high = it.high?.times(1000)
                                redata.open = it.open?.times(1000)
                                redata.low = it.low?.times(1000)
                                redata.close = it.close?.times(1000)
                                socList.add(redata)
                            }
                        }



                        adapter?.resetData(socList, true)
                        mViewBinding?.kLineChartView?.hideLoading()

                    }

                } catch (e: Exception) {

                    try {

                        var response = JsonUtils.getResponseObject(
                            it,
                            WebSocketKLineSingleBean::class.java
                        )





                        if (null != response) {

                            addListKLine(response)

                        }

                    } catch (e: Exception) {
                        Log.e("apex", "WebSocketKLineSingleBean 5 error " + e.message)
                    }

                }
            }
        }

    }





    /**
     * 1w socket; it uses SixSocketDateFormatter for labels and a different host from the other
     * period sockets, with the same frame routing.
     */
    private fun initSixSocket() {
        val clientId =
            if (SharedPreferenceUtils.getLoginInfo().data != null && SharedPreferenceUtils.getLoginInfo().data?.accessToken != null)
                SharedPreferenceUtils.getUserInfo().data?.id.toString() else System.currentTimeMillis()
                .toString() + ""
        mViewBinding?.kLineChartView?.hideSelectData()
        mViewBinding?.kLineChartView?.setMaxMinCalcModel(7003)
        mViewBinding?.kLineChartView?.setKlineState(4103)

        mViewBinding?.kLineChartView?.setDateTimeFormatter(SixSocketDateFormatter())
        var socketurl =
            "wss://ws.quotes.example" +
                    "?id=" + clientId + "&sub=market.kline.1w&issuerId=" + id
        socket1WHeartbeat = QWebSocketHeartbeatManager(
            socketurl,
        )
        socket1WHeartbeat?.start { receivedData ->
            runOnUiThread {
                Log.e("apex", "1WSocket data:" + receivedData)
                try {
                    if (receivedData.contains("ch") && receivedData.contains("ts")) {
                        try {
                            val socketBean = JsonUtils.getResponseObject(
                                receivedData, WebSocketKLineSingleBean::class.java
                            )
                            Log.e("apex", "catch initSixSocket " + socketBean)
                            if (socketBean != null) {
                                addListKLine(socketBean)
                            }

                        } catch (e: Exception) {
                            Log.e("apex", "WebSocketKLineSingleBean 6 error " + e.message)
                        }
                    } else {
                        val socketBean = JsonUtils.getResponseObject(
                            receivedData, KlineSocketListBean::class.java
                        )
                        val list: MutableList<KlineSocketListBean.Data> = ArrayList()
                        // A null bean or null data leaves the list empty, and resetData then
                        // replaces the candles with that empty list.
                        if (socketBean != null && socketBean.data != null) {
                            socketBean.data!!.map {
                                val data = KlineSocketListBean.Data()
                                data.amount = it.amount
                                data.vol = it.vol
                                data.id = it.id
                                data.count = it.count
                                // Prices are scaled by 1000 for the chart
                                data.high = if (it.high != null) it.high!! * 1000 else it.high
                                data.open = if (it.open != null) it.open!! * 1000 else it.open
                                data.low = if (it.low != null) it.low!! * 1000 else it.low
                                data.close = if (it.close != null) it.close!! * 1000 else it.close
                                list.add(data)

                            }
                        }
                        adapter?.resetData(list, true)
                        mViewBinding?.kLineChartView?.hideLoading()
                    }
                } catch (e: Exception) {
                    try {
                        val socketBean = JsonUtils.getResponseObject(
                            receivedData, WebSocketKLineSingleBean::class.java
                        )
                        if (socketBean != null) {
                            addListKLine(socketBean)
                        }

                    } catch (e: Exception) {
                        Log.e("apex", "WebSocketKLineSingleBean 6 error " + e.message)
                    }
                }
            }
        }
    }


    /**
     * Opens the ticker socket that reports completed orders. Its callback is not wrapped in
     * runOnUiThread, so parsing runs on the thread start calls back on and only the popup work is
     * posted to the UI thread.
     */
    private fun initTickerSocket() {
        val clientId =
            if (SharedPreferenceUtils.getLoginInfo().data != null && SharedPreferenceUtils.getLoginInfo().data?.accessToken != null)
                SharedPreferenceUtils.getUserInfo().data?.id.toString() else System.currentTimeMillis()
                .toString() + ""
        var socketurl =
            "wss://ws.quotes.example" +
                    "?id=" + clientId + "&sub=market.ticker&issuerId=" + id
        socketTickerHeartbeat = WebSocketHeartbeatManager(
            socketurl,
        )
        socketTickerHeartbeat?.start { receivedData ->
            orderinfoStr = receivedData
            // A frame with a non-zero billFlowId raises the success popup chosen by
            // buySellSuccessType; parse errors are dropped without a log.
            if (orderinfoStr.isNotEmpty() && orderinfoStr != "") {
                try {

                    val order = JsonUtils.getResponseObject(
                        orderinfoStr, WebSocketTickerBean::class.java
                    )
                    // The empty bundle goes to the popup listener together with the bill id.
                    val bundle = Bundle();
                    val billId = order?.data?.issuerOrderMessageVO?.billFlowId
                    if (billId != null && billId != 0L) {
                        runOnUiThread {

                            if (buySellSuccessType == "buy") {
                                if (popupBuySuccess == null || popupBuySuccess?.isShowing != true) {
                                    popupBuySuccess =
                                        BottomDialogUtils.showBuySuccess(
                                            this@QulineChartActivity,
                                            TickerBillDialogListener(
                                                bundle,
                                                billId,
                                                this@QulineChartActivity
                                            )
                                        )
                                }

                            } else if (buySellSuccessType == "sell") {


                                runOnUiThread {
                                    if (popupSellSuccess == null || popupSellSuccess?.isShowing != true) {
                                        popupSellSuccess =
                                            BottomDialogUtils.showSellSuccess(
                                                this@QulineChartActivity,
                                                TickerSocketDialogListener(
                                                    bundle,
                                                    billId,
                                                    this@QulineChartActivity
                                                )
                                            )
                                    }

                                }


                            }

                        }
                    }
                } catch (e: Exception) {
                }

            }
        }
    }

    /**
     * Turns one pushed candle into chart data, either updates the newest candle or appends it,
     * then records the push time in oldTime; any exception inside is caught and dropped.
     */
    private fun addListKLine(singleBean: WebSocketKLineSingleBean) {

        try {
            Log.e("apex", " " + singleBean.ch)
            val data = KlineSocketListBean.Data()
            data.id = singleBean?.tick?.id
            // Prices are scaled by 1000 here, matching the list path's price scaling; amount stays
            // unscaled as in the list path.
            data.amount = singleBean?.tick?.amount
            data.count = singleBean?.tick?.count
            data.close = singleBean?.tick?.close?.times(1000)
            data.high = singleBean?.tick?.high?.times(1000)
            data.low = singleBean?.tick?.low?.times(1000)
            data.open = singleBean?.tick?.open?.times(1000)
            data.vol = singleBean?.tick?.vol
            Log.e(
                "apex",
                "new Data: id:" + data.id + " high:" + data.high + " open:" + data.open + " low:" + data.low + " close:" + data.close + " amount:" + data.amount + " vol:" + data.vol
            )

            if (adapter != null) {
                // With an empty adapter there is no last candle, so the tick is appended.
                val lastitem: KlineSocketListBean.Data? = if (adapter!!.count > 0) adapter?.dataSource?.get(adapter!!.count - 1) else null
                Log.e(
                    "apex",
                    "old id:" + lastitem?.id + " high:" + lastitem?.high + " open:" + lastitem?.open + " low:" + lastitem?.low + " close:" + lastitem?.close + " amount:" + lastitem?.amount + " vol:" + lastitem?.vol
                )
                // Ids are compared as text, so two null ids match as well. With newest candle id
                // 100, a push with id 100 inside the period updates it, and a push with id 101
                // appends.
                if (lastitem != null && lastitem.id.toString() == data.id.toString()) {
                    // A matching id updates the newest candle in place when no push has been timed
                    // yet or when within one period of the last push. Otherwise a new candle is
                    // appended.
                    if (checkTime(singleBean.ts, singleBean.ch)) {
                        Log.e("apex", "update")
                        adapter!!.resetShowPosition = true
                        adapter!!.resetLastAnim = true
                        adapter!!.changeItem(adapter!!.count - 1, data)
                    } else {
                        Log.e("apex", "addLast 2")
                        adapter!!.addLast(data)
                    }
                } else {
                    adapter!!.addLast(data)
                }
                // oldTime moves on after every push that has a ts, whether it updated or appended.
                if (singleBean.ts != null) {
                    oldTime = singleBean.ts!!
                }
            }
            mViewBinding?.kLineChartView?.hideLoading()
        } catch (e: Exception) {
        }


    }

    // True when no push has been timed yet, or when lastTime lies within one period of the given
    // K-line channel from oldTime
    private fun checkTime(lastTime: Long?, market: String? = ""): Boolean {
        // No timestamp recorded yet, so the first push counts as an update.
        if (oldTime == 0L) {
            return true
        }
        // An empty or null channel counts as a new candle, as does any channel not listed below.
        if (market == null || market.isEmpty()) {
            return false
        }
        if (lastTime != null) {
            Log.e("apex", "checkTime " + market + " " + lastTime + " - " + oldTime + " = " + (lastTime - oldTime))
        }
        return when (market) {
            "market.kline.1w" -> {
                // Each window is one period in milliseconds, 604800000 being 7 days. On the 1h
                // channel with oldTime 1000000, a push at 4599999 is within 3600000 and updates,
                // one at 4600000 appends; abs makes older pushes count the same way.
                lastTime != null && Math.abs(lastTime - oldTime) < 604800000L
            }

            "market.kline.1d" -> {
                lastTime != null && Math.abs(lastTime - oldTime) < 86400000L
            }

            "market.kline.4h" -> {
                lastTime != null && Math.abs(lastTime - oldTime) < 14400000L
            }

            "market.kline.1h" -> {
                lastTime != null && Math.abs(lastTime - oldTime) < 3600000L
            }

            "market.kline.15m" -> {
                lastTime != null && Math.abs(lastTime - oldTime) < 15 * 60 * 1000L
            }

            "market.kline.1m" -> {
                lastTime != null && Math.abs(lastTime - oldTime) < 60 * 1000L
            }

            else -> {
                false
            }
        }
    }




    /**
     * Null fields are skipped, and the ticker socket is left running; each field is nulled so the
     * next start creates a fresh manager.
     */
    private fun dismissWebSocket(){
        socket1MHeartbeat?.stop()
        socket1MHeartbeat=null
        socket15MHeartbeat?.stop()
        socket15MHeartbeat=null
        socket1HHeartbeat?.stop()
        socket1HHeartbeat=null
        socket4HHeartbeat?.stop()
        socket4HHeartbeat=null
        socket1DHeartbeat?.stop()
        socket1DHeartbeat=null
        socket1WHeartbeat?.stop()
        socket1WHeartbeat=null
    }


    /**
     * Clears the saved confirmation inputs first, so inputs from an earlier order are not reused;
     * volume is passed as given, empty for the first lookup and the entered value on onBack.
     */
    private fun positionInfo(values : String ,issuerId: Long,volume: String) {
        resetInfo()
        if (positionInfoPresenter == null) {
            positionInfoPresenter = PositionInfoPresenter(this)
        }
        positionInfoPresenter?.getPositionInfoFromNet(values,issuerId, volume,this)
    }

    /**
     * Routes the position result by type: buy and sell open their amount popup only when data is
     * present, and any other type dismisses loading and opens the details dialog.
     */
    override fun showPositionInfoDetail(type:String,value : String, bean: PositionInfoBean?) {
        this.positionInfoBean=bean
        if (type == "buy") {
            popupBuyTimeTime = bean?.data?.let {
                // The last price reaches the popup through scaleNumberStr with 6, and the unit is
                // TS for TS issuers, otherwise empty.
                BottomDialogUtils.showBuyTime(value,mViewBinding?.tvIssuerName?.text.toString(),issuerAvatar,id,NumberChangeUitls.scaleNumberStr(it.issuerLastPrice,6), it,this,object : BottomDialogUtils.BuyTimeListener {
                    override fun onDefine(
                        pop: PopupWindow,
                        types: String,
                        id: Long,
                        volume: String,
                        amount: String,
                        issuerLastPrice: String,
                        minVolume: String,
                        name: String,
                        adver: String
                    ) {
                        // The popup is cast to its concrete type and saved with every input, so
                        // the confirmation can be reopened later from onLocationDetailsResult.
                        buyTimePop = pop as PopupBuyTimeTime
                        currentTypes = types
                        currentId = id
                        currentVolume = volume
                        currentAmount = amount
                        currentLastPrice = issuerLastPrice
                        currentMinVolume = minVolume
                        currentName = name
                        currentAdver = adver
                        showTimeRealy(pop,types,id, volume , amount,issuerLastPrice , minVolume,  name, adver)
                    }
                    override fun onChangeSel() {
                    }
                },if(UiUtils.isTsIssuerId(id))"TS" else "")
            }
        } else if (type == "sell") {
            popupSellTimeTime = bean?.data?.let {
                BottomDialogUtils.showSellTime(value,mViewBinding?.tvIssuerName?.text.toString(),issuerAvatar,id,NumberChangeUitls.scaleNumberStr(it.issuerLastPrice,6), it,this,object : BottomDialogUtils.SellTimeListener {
                    override fun onDefine(
                        pop: PopupWindow,
                        types: String,
                        id: Long,
                        volume: String,
                        amount: String,
                        issuerLastPrice: String,
                        minAmout: String,
                        name: String,
                        adver: String
                    ) {
                        sellTimePop = pop as PopupSellTimeTime
                        currentTypes = types
                        currentId = id
                        currentVolume = volume
                        currentAmount = amount
                        currentLastPrice = issuerLastPrice
                        currentMinVolume = minAmout
                        currentName = name
                        currentAdver = adver
                        showTimeRealy(pop,types,id,volume,amount,issuerLastPrice,minAmout,name,adver)
                    }
                    override fun onChangeBuy() {
                    }
                },if(UiUtils.isTsIssuerId(id))"TS" else "")
            }
        } else
        {
            dismissLoading()
            dialog = TimeDetailsBuyDialog().showDialog(this,null,type,bean,null,PositionDetailConfirmListener(bean,this,type),ruleBean,if(UiUtils.isTsIssuerId(id))"TS" else "")
        }
    }
    /**
     * Opens the sell or buy confirmation, or the top-up screen for recharge; any other type does
     * nothing. Confirming passes through geEmailAccountDetail before the callback object carries
     * the order on.
     */
    private fun showTimeRealy(pop: PopupWindow?, types: String, id: Long, volume: String, amount: String, issuerLastPrice: String, minAmout: String, name: String, adver: String)
    {
        when(types)
        {
            "sell"->{
                BottomDialogUtils.showSellTimeRealy(id,name,adver, volume, amount,issuerLastPrice, minAmout, this, object : BottomDialogUtils.SellTimeRealyListener {
                    override fun onDefine(
                        id: Long,
                        d: Double,
                        expectAmount: Double
                    ) {
                        runOnUiThread {
                            // A fast double tap on confirm is dropped here as well.
                            if (OneClickUtils.isFastClick) {
                                return@runOnUiThread
                            }
                            geEmailAccountDetail(TimeRealySellCallback(this@QulineChartActivity, pop, id, d, expectAmount))

                        }

                    }

                    // Going back repeats the position lookup with the entered value, and its
                    // answer opens the sell popup again.
                    override fun onBack(value: String) {
                        currentType = "sell"
                        positionInfo(currentType,id,value)
                    }

                    // Cancel closes both amount popups and the popup passed in.
                    override fun onCancel() {
                        runOnUiThread {
                            popupBuyTimeTime?.dismiss()
                            popupSellTimeTime?.dismiss()
                            pop?.dismiss()
                        }

                    }
                },if(UiUtils.isTsIssuerId(id))"TS" else "")
            }
            "buy"->{
                popupBuyTimeRealy = BottomDialogUtils.showBuyTimeRealy(id,adver, volume, amount,issuerLastPrice, minAmout, this, object : BottomDialogUtils.BuyTimeRealyListener {
                    override fun onDefine(
                        id: Long,
                        volume: String,
                        amount: String
                    ) {
                        runOnUiThread {
                            if (OneClickUtils.isFastClick) {
                                return@runOnUiThread
                            }
                            geEmailAccountDetail(TimeRealyBuyCallback(this@QulineChartActivity, pop, id, amount, volume))

                        }

                    }

                    override fun onBack(value: String) {
                        currentType = "buy"
                        positionInfo(currentType,id,value)
                    }
                    override fun onCancel() {
                        runOnUiThread {
                            popupSellTimeTime?.dismiss()
                            popupBuyTimeTime?.dismiss()
                            pop?.dismiss()
                        }
                    }
                },if(UiUtils.isTsIssuerId(id))"TS" else "")
            }
            "recharge"->{
                val intent = Intent(this@QulineChartActivity, UserTopUpActivity::class.java)
                startActivity(intent)
            }
        }
    }
    /**
     * Sends issuerId, amount and expectVolume, plus password only when it is not empty; issuer 42,
     * amount 10.5, volume 3 and no password give a body with just those three fields.
     */
    fun orderConfirmBuy(issuerId : Long, amount : Double, expectVolume: String, password: String = "") {
        if (orderConfirmBuyPresenter == null) {
            orderConfirmBuyPresenter = OrderConfirmBuyPresenter(this)
        }
        val jsonMaps: MutableMap<String, Any?> = HashMap()
        jsonMaps["issuerId"] = issuerId
        jsonMaps["amount"] = amount
        jsonMaps["expectVolume"] = expectVolume
        if(password.isNotEmpty()){
            jsonMaps["password"] = password
        }

        orderConfirmBuyPresenter?.getOrderConfirmBuyFromNet(JSONObject(jsonMaps).toString(), this)
    }

    /**
     * Every presenter failure on this page shows its message as a toast after the base handling.
     */
    override fun showErrorMsg(errCode: Int?, errMsg: String?) {
        super.showErrorMsg(errCode, errMsg)
        ToastUtils.showShort(this,errMsg)
    }

    /**
     * Success closes the password dialog, marks the side so the next ticker frame with a bill id
     * shows the buy success popup, and reloads the ticker detail and the trades.
     */
    override fun showOrderConfirmBuyDetail(data: OrderConfirmBuyBean?) {
        buyDialog?.dismiss()
        buySellSuccessType = "buy"
        ticket(id)
        orderLastTrade(id)
    }

    /**
     * Same body rules as orderConfirmBuy, with volume and expectAmount as numbers.
     */
    fun orderConfirmSell(issuerId : Long, volume : Double, expectAmount: Double, password : String = "") {
        if (orderConfirmSellPresenter == null) {
            orderConfirmSellPresenter = OrderConfirmSellPresenter(this)
        }
        val jsonMaps: MutableMap<String, Any?> = HashMap()
        jsonMaps["issuerId"] = issuerId
        jsonMaps["volume"] = volume
        jsonMaps["expectAmount"] = expectAmount
        if(password.isNotEmpty()){
            jsonMaps["password"] = password
        }
        orderConfirmSellPresenter?.getOrderConfirmSellFromNet(JSONObject(jsonMaps).toString(), this)
    }

    /**
     * Marks the sell side for the ticker popup and reloads the same data as the buy callback.
     */
    override fun showOrderConfirmSellDetail(data: OrderConfirmSellBean?) {
        sellDialog?.dismiss()
        buySellSuccessType = "sell"
        ticket(id)
        orderLastTrade(id)
    }


    fun getIssuerBrief(id: Long) {
        if (issuerBriefPresenter == null) {
            issuerBriefPresenter = IssuerBriefPresenter(this)
        }
        issuerBriefPresenter?.issuerBriefFromNet(id, this)
    }

    /**
     * The brief's uid drives the profile request; a missing uid is sent as the text null.
     */
    override fun showIssuerBriefDetail(data: IssuerBriefBean?) {
        issuerBriefBean=data
        getProfileDetail(issuerBriefBean?.data?.uid.toString())
    }

    /**
     * Stops the ticker socket and every period socket when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        socketTickerHeartbeat?.stop()
        dismissWebSocket()
    }

    /**
     * Runs callBack at once when the stored user's isPayPassword is 1; otherwise loads the account
     * details with a loading view and leaves the outcome to EmailAccountDetailResultHandler. With
     * no stored user data neither path runs and callBack is not called.
     */
    private fun geEmailAccountDetail(callBack: CallBack) {
        SharedPreferenceUtils.getUserInfo().data?.let {
            if (it.isPayPassword==1) {
                callBack.onSuccess()
            } else {
                launchWithLoadingAndCollect({
                    mViewModel.getEmailAccountDetail(SharedPreferenceUtils.getUserInfo().data?.id.toString())
                }, EmailAccountDetailResultHandler(callBack, this))
            }
        }
    }

    /**
     * Checks whether chatting with uid is allowed, showing loading meanwhile; the outcome goes to
     * ChatPermissionCallback.
     */
    private fun checkChatPermissions(uid:String) {
        launchWithLoadingAndCollect({
            mViewModel.checkPermissions(uid)
        },{
            onSuccess = ChatPermissionCallback(this@QulineChartActivity,uid)
        })
    }

    override fun sendDataToActivity(bundle: Bundle?) {
        if (bundle == null) return
        // code 0 updates the tab counts of the flow pool dialog, anything else opens the chosen pool
        if (bundle.getInt("code")==0){
            // Example: code 0, type 0 and number 3 swap the first title for the in operation text
            // followed by (3); type 1 with number 0 swaps the last for closed with (0). Negative
            // counts also print (0).
            val status=bundle.getInt("type")
            val number=bundle.getInt("number")
            if (status==0){
                dialogTitleList.removeAt(0)
                if (number>0){
                    dialogTitleList.add(0,getString(R.string.in_operation)+"($number)")
                }else{
                    dialogTitleList.add(0,getString(R.string.in_operation)+"("+0 +")")
                }
            }else{
                dialogTitleList.removeLast()
                if (number>0){
                    dialogTitleList.add(getString(R.string.closed)+"($number)")
                }else{
                    dialogTitleList.add(getString(R.string.closed)+"("+0 +")")
                }
            }
            flowPoolDialog?.updateTabBarShow(dialogTitleList)
        }else{
            flowPoolDialog?.dismiss()
            // Any code other than 0 needs a FlowPoolBean under data; the dialog closes before the
            // details screen opens, and its result can reload the pools.
            val bean=bundle.getSerializable("data") as FlowPoolBean
            val intent = Intent(this, LocationDetailsActivity::class.java)
            intent.putExtra("id", bean.id)
            locationDetailsForResult.launch(intent)
        }

    }

    /**
     * Loads the working pools of this issuer, with id narrowed to Int by toInt; data and an empty
     * result go to separate callbacks.
     */
    private fun getFlowPoolWorking() {
        launchWithLoadingAndCollect({
            mViewModel.getFlowPoolWorking(id.toInt())
        },{
            onSuccess = FlowPoolResultCallback(this@QulineChartActivity)
            onDataEmpty = FlowPoolShowCallback(this@QulineChartActivity)
        })
    }

    companion object {
        /**
         * Reopens the confirmation with the saved inputs when the returned intent has setFundPw
         * true, and currentType picks which saved popup is passed; any other result is ignored.
         */
        private fun onLocationDetailsResult(result: ActivityResult?, activity: QulineChartActivity) {
            if (result?.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                if (data?.getBooleanExtra("setFundPw", false) ?: false) {
                    activity.showTimeRealy(if (activity.currentType=="buy") activity.buyTimePop else activity.sellTimePop
                        ,activity.currentTypes,activity.currentId,activity.currentVolume,activity.currentAmount,activity.currentLastPrice,activity.currentMinVolume
                        ,activity.currentName,activity.currentAdver)

                }
            }
        }
    }

    /**
     * Going to the background stops every socket; coming back reopens the ticker and the socket of
     * the selected tab and highlights that tab again.
     */
    override fun onReceiveEvent(event: EventMessage<*>?) {
        super.onReceiveEvent(event)
        event?.let {
            when (it.code) {
                // stop the sockets
                EventCode.APP_TO_BACKGROUND -> {
                    socketTickerHeartbeat?.stop()
                    dismissWebSocket()
                }
                // reconnect the ticker and the socket of the selected tab
                EventCode.APP_TO_FOREGROUND -> {
                    initTickerSocket()
                    change(socketTag)
                    when(socketTag){
                        0->{
                            initOneSocket()
                        }
                        1->{
                            initTwoSocket()
                        }
                        2->{
                            initThreeSocket()
                        }
                        3->{
                            initFourSocket()
                        }
                        4->{
                            initFiveSocket()
                        }
                        5->{
                            initSixSocket()
                        }
                    }
                }
            }

        }
    }

    /**
     * Clears the popups and inputs saved by onDefine.
     */
    private fun resetInfo(){
        buyTimePop=null
        sellTimePop=null
        currentTypes=""
        currentId=0L
        currentVolume=""
        currentAmount=""
        currentLastPrice=""
        currentMinVolume=""
        currentName=""
        currentAdver=""
    }


    /**
     * Unlike the other view model requests here, this one runs without a loading view; the result
     * goes to ProfileDetailCallback.
     */
    private fun getProfileDetail(uid:String) {
        launchAndCollect({
            mViewModel.profileDetail(uid)
        },{
            onSuccess = ProfileDetailCallback(this@QulineChartActivity)
        })
    }

    /**
     * Loads payment rules for id with loading shown; UserPaymentRuleCallback also receives the id.
     */
    internal fun requestUserPayment(id: String) {
        launchWithLoadingAndCollect({ mViewModel.getIssuerPaymentRules(id) }) {
            onSuccess = UserPaymentRuleCallback(this@QulineChartActivity, id)
        }
    }

    /**
     * The type goes both to the request and to MemberInfoResultHandler.
     */
    internal fun getMemberInfo(issuerUserId: Long, type: Int) {
        launchWithLoadingAndCollect({ mViewModel.getMemberInfo(issuerUserId, type) },
            MemberInfoResultHandler(type, this))
    }

    /**
     * This overload waits for geEmailAccountDetail before requesting, shows loading after the
     * request starts, and does not reset the saved inputs, unlike the three-argument version.
     */
    internal fun positionInfo(type: String, value: String = "") {
        // The lookup only starts once the account details have been confirmed
        geEmailAccountDetail(object : CallBack {
            override fun onSuccess() {
                if (positionInfoPresenter == null) {
                    positionInfoPresenter = PositionInfoPresenter(this@QulineChartActivity)
                }
                positionInfoPresenter?.getPositionInfoFromNet(type, id, value, this@QulineChartActivity)
                showLoading()
            }
        })
    }

    /**
     * type is parsed with toInt, so it must be numeric text, and id is narrowed with toInt;
     * failures go to the toast callback.
     */
    fun memberPositionPay(password: String, type: String) {
        launchWithLoadingAndCollect({ mViewModel.memberPositionPay(id.toInt(), password, type.toInt()) }) {
            onSuccess = MemberPositionPayCallback(this@QulineChartActivity, type)
            onFailed = MemberPositionPayToastCallback
        }
    }

}
