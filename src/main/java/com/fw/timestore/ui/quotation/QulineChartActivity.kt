package com.fw.timestore.ui.quotation

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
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
import com.fw.timestore.dialog.FlowPoolDialog
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.dialog.PopupBuySuccess
import com.fw.timestore.dialog.PopupBuyTimeRealy
import com.fw.timestore.dialog.PopupBuyTimeTime
import com.fw.timestore.dialog.PopupSellSuccess
import com.fw.timestore.dialog.PopupSellTimeTime
import com.fw.timestore.ui.main.CommunicationInterface
import com.fw.timestore.ui.main.fragment.auction.WebSocketHeartbeatManager
import com.fw.timestore.ui.property.bean.UserPaymentRuleBean
import com.fw.timestore.ui.quotation.adapter.QulineChartAdapter
import com.fw.timestore.ui.quotation.adapter.TableGroupContentAdapter
import com.fw.timestore.ui.quotation.bean.IssuerOrderLastTradeBean
import com.fw.timestore.ui.quotation.bean.IssuerSubDetailsBean
import com.fw.timestore.ui.quotation.bean.IssuerTicketBean
import com.fw.timestore.ui.quotation.bean.KlineSocketListBean
import com.fw.timestore.ui.quotation.bean.PositionInfoBean
import com.fw.timestore.ui.quotation.contract.IssuerOrderLastTradeContract
import com.fw.timestore.ui.quotation.contract.IssuerSubDetailsContract
import com.fw.timestore.ui.quotation.contract.IssuerTicketContract
import com.fw.timestore.ui.quotation.contract.KlineContract
import com.fw.timestore.ui.quotation.contract.OrderConfirmBuyContract
import com.fw.timestore.ui.quotation.contract.OrderConfirmSellContract
import com.fw.timestore.ui.quotation.contract.PositionInfoContract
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
import com.fw.timestore.ui.user.bean.ProfileDetailBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.UiUtils
import com.icechao.klinelib.adapter.KLineChartAdapter
import com.kongzue.dialogx.dialogs.BottomDialog
import java.util.Locale

class QulineChartActivity : MyBaseActivity<ActivityQulineChartBinding>(),
    IssuerServiceListContract.IIssuerServiceListView,
    IssuerOrderLastTradeContract.IIssuerOrderLastTradeView, IssuerTicketContract.IIssuerTicketView,
    IssuerSubDetailsContract.IIssuerSubDetailsView, FavoritesAddContract.IFavoritesAddView,
    FavoritesDelContract.IFavoritesDelView, KlineContract.IKlineView,
    PositionInfoContract.IPositionInfoView, OrderConfirmBuyContract.IOrderConfirmBuyView,
    OrderConfirmSellContract.IOrderConfirmSellView, IssuerBriefContract.IIssuerBriefView,
    CommunicationInterface {


    private var qulineChartAdapter: QulineChartAdapter? = null
    private lateinit var tableGroupContentAdapter: TableGroupContentAdapter

    private var finishfavorites = 0
    /**
     * Stays 0 until initView reads the "id" extra.
     */
    var id = 0L
    private var currentId = 0L
    private var oldTime = 0L
    private var issuerAvatar = ""
    private var orderinfoStr = ""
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
    internal var positionInfoBean: PositionInfoBean? = null
    private var issuerBriefBean: IssuerBriefBean? = null

    private var allListPopServer: MutableList<IssuerServiceListBean.Data>? = null;

    private var allListRecordBean: MutableList<IssuerOrderLastTradeBean.Data.Record>? = null
    private var ticketBean: IssuerTicketBean? = null;
    private var detailsBean: IssuerSubDetailsBean? = null;

    private var popupBuyTimeRealy: PopupBuyTimeRealy? = null
    internal var popupBuyTimeTime: PopupBuyTimeTime? = null
    internal var popupSellTimeTime: PopupSellTimeTime? = null
    private var popupBuySuccess: PopupBuySuccess? = null
    private var popupSellSuccess: PopupSellSuccess? = null
    private var buyTimePop: PopupBuyTimeTime? = null
    private var sellTimePop: PopupSellTimeTime? = null
    private var finishmodeType: Int = 0

    internal var buyDialog:PayPassDialog? = null
    internal var sellDialog:PayPassDialog? = null


    private var buySellSuccessType=""
    var tableGroupHeaderEntityList: List<ITableHeader> = ArrayList()
    var tableContentList: List<ITableContent> = ArrayList()
    /**
     * Assigned in initView before it is handed to the chart. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: KLineChartAdapter<KlineSocketListBean.Data>

    internal var dialog: BottomDialog? = null
    internal var flowPoolDialog: FlowPoolDialog? = null

    private val dialogTitleList: MutableList<String> = ArrayList()


    internal var ruleBean: UserPaymentRuleBean.Data? = null

    internal var profileDetailBean: ProfileDetailBean? = null

    /**
     * These lateinit sockets are assigned only by initFourSocket and initTickerSocket. Touching
     * one before those calls throws UninitializedPropertyAccessException.
     */
    private lateinit var socket15MHeartbeat: QWebSocketHeartbeatManager
    private lateinit var socket1HHeartbeat: QWebSocketHeartbeatManager
    private lateinit var socket4HHeartbeat: QWebSocketHeartbeatManager
    private lateinit var socket1DHeartbeat: QWebSocketHeartbeatManager
    private lateinit var socket1WHeartbeat: QWebSocketHeartbeatManager
    private lateinit var socket1MHeartbeat: QWebSocketHeartbeatManager
    private lateinit var socketTickerHeartbeat: WebSocketHeartbeatManager

    private var socketTag: Int = 3

    private var currentType = ""
    private val onClickListener = View.OnClickListener { view -> onClickListenerLambda12(this, view) }
    private var currentTypes = ""
    private var currentVolume = ""
    private var currentAmount = ""
    private var currentLastPrice = ""
    private var currentMinVolume = ""
    private var currentName = ""
    private var currentAdver = ""
    /**
     * Registered as a property initializer, so it exists before the activity reaches STARTED, as
     * the result API requires.
     */
    internal val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        resultLauncherLambda46(this, result)
    }
    private lateinit var locationDetailsForResult: ActivityResultLauncher<Intent>
    override fun getViewBinding(): ActivityQulineChartBinding = ActivityQulineChartBinding.inflate(layoutInflater)

    override fun initView() {

        // A missing "id" extra gives 0, and every request below is still sent with that 0.
        id = intent.getLongExtra("id", 0)
        ticket(id)
        orderLastTrade(id)
        issuerSubDetails(id)
        getIssuerService(id)
        getIssuerBrief(id)


        allListRecordBean = ArrayList<IssuerOrderLastTradeBean.Data.Record>();
        allListPopServer = ArrayList<IssuerServiceListBean.Data>();

        val layoutManager = LinearLayoutManager(this)
        getMViewBinding()?.rvQulineChart?.layoutManager = layoutManager
        // The adapter gets the allListRecordBean list created just above, so this line must stay
        // after that assignment.
        qulineChartAdapter = QulineChartAdapter(this, allListRecordBean)
        getMViewBinding()?.rvQulineChart?.adapter = qulineChartAdapter

        adapter = KLineChartAdapter<KlineSocketListBean.Data>()

        // This is the placeholder passed to setLoadingView below. showLoading in the same chain
        // displays it at once.
        var empty = TextView(this)
        empty.setText(this.getString(R.string.loading_));

      // If the binding is null, the whole chain is skipped. The overscroll range is a fifth of the
      // display width, e.g. 1080 px wide gives 216 px. Prices get five decimals with Locale.CHINA,
      // so the decimal mark stays "." on any device locale, e.g. 1.5 becomes "1.50000".
      getMViewBinding()?.kLineChartView?.setAdapter(adapter)
            ?.setSelectedPointColor(Color.RED)
            ?.setAnimLoadData(true)
            ?.setMacdHollow(6004)
            ?.setPriceLabelInLineClickable(true)
            ?.setOverScrollRange(window.windowManager.defaultDisplay.width/5)
            ?.setLoadingView(empty)
            ?.setCandleHollow(6004)
            ?.setOnSelectedChangedListener { view, index, value ->
                initViewLambda0(view, index, value)
            }
            ?.setPriceLabelInLineMarginRight(200F)
            ?.setYLabelBackgroundColor(Color.DKGRAY, true)
            ?.setPriceLabelInLineBoxBackgroundColor(ContextCompat.getColor(this,R.color.black_111111))
            ?.showLoading()
            ?.setBetterX(true)
            ?.setSlidListener(QulineChartInitView2())?.setMainValueFormatter { p0 -> String.format(Locale.CHINA,"%.05f", p0) }?.setVolFormatter {
                // Volume labels go through scaleNumberStr with a scale of 5, the same number of
                // places as the price labels.
                p0 -> NumberChangeUitls.scaleNumberStr(p0, 5)
            }

        // TS issuers get the "TS" chart unit and TS-specific labels. Other issuers keep the
        // layout's default text.
        if (UiUtils.isTsIssuerId(id)) {
            getMViewBinding()?.kLineChartView?.setUnit("TS")
            getMViewBinding()?.tvOneDetailed?.text = this.getString(R.string.ts_unlock_details)

            getMViewBinding()?.tvHoldSecond?.text = this.getString(R.string.seconds_held_per_person_ts_)
            getMViewBinding()?.tvBuyTime?.text = this.getString(R.string.purchase_ts)
            getMViewBinding()?.tvSellTime?.text = this.getString(R.string.transfer_ts)
        }
        //初始化最大缩放倍数
        getMViewBinding()?.kLineChartView?.setScaleXMax(3F)
//初始化最小缩放倍数
        getMViewBinding()?.kLineChartView?.setScaleXMin(0.5F)

        getMViewBinding()?.kLineChartView?.setMaxMinCalcModel(7003)

        getMViewBinding()?.kLineChartView?.setKlineState(4103)
        initFourSocket()
        initTickerSocket()

        // Index 0 holds the in-operation title and index 1 the closed title, so the order of these
        // two adds matters.
        dialogTitleList.add(this.getString(R.string.in_operation))
        dialogTitleList.add(this.getString(R.string.closed))

        // This launcher is registered inside initView. registerForActivityResult throws
        // IllegalStateException once the activity has reached STARTED, so this call must stay in
        // code that runs before onStart.
        locationDetailsForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val status = data?.getStringExtra("status")
                if(status=="deleteFlowPool"){
                   getFlowPoolWorking()
                }

            }
        }

    }

}
