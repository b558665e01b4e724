package com.fw.timestore.ui.quotation

import com.example.table_group_lib.base.ITableContent
import com.example.table_group_lib.base.ITableHeader
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityQulineChartBinding
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventMessage
import com.fw.timestore.ui.main.CommunicationInterface
import com.fw.timestore.ui.quotation.adapter.TableGroupContentAdapter
import com.fw.timestore.ui.quotation.bean.IssuerOrderLastTradeBean
import com.fw.timestore.ui.quotation.bean.IssuerSubDetailsBean
import com.fw.timestore.ui.quotation.bean.KlineBean
import com.fw.timestore.ui.quotation.bean.KlineSocketListBean
import com.fw.timestore.ui.quotation.contract.IssuerOrderLastTradeContract
import com.fw.timestore.ui.quotation.contract.IssuerSubDetailsContract
import com.fw.timestore.ui.quotation.contract.IssuerTicketContract
import com.fw.timestore.ui.quotation.contract.KlineContract
import com.fw.timestore.ui.quotation.contract.OrderConfirmBuyContract
import com.fw.timestore.ui.quotation.contract.OrderConfirmSellContract
import com.fw.timestore.ui.quotation.contract.PositionInfoContract
import com.fw.timestore.ui.quotation.fragment.soptional.bean.FavoritesAddBean
import com.fw.timestore.ui.quotation.fragment.soptional.contract.FavoritesAddContract
import com.fw.timestore.ui.quotation.fragment.soptional.contract.FavoritesDelContract
import com.fw.timestore.ui.quotation.fragment.soptional.presenter.FavoritesAddPresenter
import com.fw.timestore.ui.quotation.fragment.soptional.presenter.FavoritesDelPresenter
import com.fw.timestore.ui.quotation.fragment.sstarting.open.contract.IssuerBriefContract
import com.fw.timestore.ui.quotation.fragment.sstarting.open.contract.IssuerServiceListContract
import com.fw.timestore.ui.quotation.presenter.IssuerOrderLastTradePresenter
import com.fw.timestore.ui.quotation.presenter.IssuerSubDetailsPresenter
import com.fw.timestore.ui.quotation.presenter.KlinePresenter
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.inVisible
import com.fw.timestore.utils.visible
import com.icechao.klinelib.adapter.KLineChartAdapter
import org.json.JSONObject

class QulineChartActivity : MyBaseActivity<ActivityQulineChartBinding>(),
    IssuerServiceListContract.IIssuerServiceListView,
    IssuerOrderLastTradeContract.IIssuerOrderLastTradeView,
    IssuerTicketContract.IIssuerTicketView,
    IssuerSubDetailsContract.IIssuerSubDetailsView,
    FavoritesAddContract.IFavoritesAddView,
    FavoritesDelContract.IFavoritesDelView,
    KlineContract.IKlineView,
    PositionInfoContract.IPositionInfoView,
    OrderConfirmBuyContract.IOrderConfirmBuyView, OrderConfirmSellContract.IOrderConfirmSellView, IssuerBriefContract.IIssuerBriefView,
    CommunicationInterface {

    var id: Long = 0 // 发行方id
    private var issuerAvatar: String = ""  // 企业头像
    private var tableGroupHeaderEntityList = mutableListOf<ITableHeader>()
    private var tableContentList = mutableListOf<ITableContent>()
    private var tableGroupContentAdapter: TableGroupContentAdapter? = null
    private var issuerOrderLastTradePresenter: IssuerOrderLastTradePresenter? = null
    private var issuerSubDetailsPresenter: IssuerSubDetailsPresenter? = null
    private var favoritesAddPresenter: FavoritesAddPresenter? = null
    private var favoritesDelPresenter: FavoritesDelPresenter? = null
    private var finishfavorites = 0 // 是否已经收藏
    private var klinePresenter: KlinePresenter? = null

    private var detailsBean: IssuerSubDetailsBean? = null
    private var adapter: KLineChartAdapter<KlineSocketListBean.Data>? = null

    /**
     * One class serves as both row and cell: a row wraps a list of cells, and each cell wraps one
     * string.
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

        override fun getRowList(): List<ITableContent> {
            // A row with no cells set reports an empty list rather than null.
            return (rowDatalist ?: mutableListOf<ITableContent>()) as List<ITableContent>
        }

        override fun getValue(): String {
            // Only cells built with a value may be read here; a row entity made with the no-arg
            // constructor holds its cells in rowDatalist and keeps value null.
            return value!!
        }
    }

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
        // The presenter is created on first use and reused for later requests.
        if (issuerOrderLastTradePresenter == null) {
            issuerOrderLastTradePresenter = IssuerOrderLastTradePresenter(this)
        }
        issuerOrderLastTradePresenter?.getIssuerOrderLastTradeFromNet(id, 0, 1, 20, this)
    }

    /**
     * 最新成交
     */
    override fun showIssuerOrderLastTradeDetail(data: IssuerOrderLastTradeBean?) {

        //设置表头
        tableGroupHeaderEntityList = mutableListOf()

        val headerDataList = mutableListOf<String>()
        headerDataList.add(
            getString(R.string.direction)
        )
        // The label choice uses the field id, not the id passed to orderLastTrade, so the field
        // must already hold the issuer being shown.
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

        // Each response rebuilds the headers, the rows and a new adapter, replacing the previous
        // table rather than appending to it.
        tableContentList = mutableListOf<ITableContent>()

        for (s in headerDataList) {
            tableGroupHeaderEntityList.add(
                TableGroupHeaderEntity(s)
            )
        }
        // A null response or zero records still sets the headers and leaves an empty table.
        for (i in 0..<(data?.data?.records?.size ?: 0)) {

            val contentList = mutableListOf<ITableContent>()
            val tableGroupContentEntity = TableGroupContentEntity()

            // The first cell is ctime, which sits under the fixed time header title set below; the
            // other six cells follow the six headers. A missing field is turned into the text
            // "null" by toString.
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

    override fun showIssuerSubDetailsDetail(data: IssuerSubDetailsBean?) {
        detailsBean = data
        // An absent avatar is stored as the string "null", not as an empty string.
        issuerAvatar = data?.data?.issuerAvatar.toString()  //保存企业图标地址

        mViewBinding?.tvIssuerName?.text = data?.data?.issuerName

        // 收藏
        finishfavorites = data?.data?.favorites ?: 0
        if (finishfavorites == 0) {
            mViewBinding?.ivColl?.setImageResource(R.mipmap.ic_colliction_no)
        } else {
            mViewBinding?.ivColl?.setImageResource(R.mipmap.ic_colliction_ok)
        }

        // Only a release status of exactly 1 hides tvBuyTime; null or any other value shows it.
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
        // The body is a one-key JSON object, e.g. issuerId 42 becomes {"issuerId":42}.
        val params: MutableMap<String, Any> = HashMap()
        params["issuerId"] = issuerId

        if (favoritesAddPresenter != null) {
            favoritesAddPresenter?.favoritesAddFromNet(
                JSONObject(params as Map<*, *>).toString(),
                this
            )
        }
    }

    /**
     * The icon and finishfavorites change only in this success callback, so they stay as they were
     * if the request never succeeds.
     */
    override fun showFavoritesAddDetail(data: FavoritesAddBean?) {
        mViewBinding?.ivColl?.setImageResource(R.mipmap.ic_colliction_ok)
        ToastUtils.showShort(getString(R.string.details_tab_bottom_collect_success))
        // Add and delete post the same event code with an empty payload, so a receiver cannot tell
        // them apart from the event alone.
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
                JSONObject(params as Map<*, *>).toString(),
                this
            )
        }
    }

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
        if (klinePresenter == null) {
            klinePresenter = KlinePresenter(this)
        }
        klinePresenter?.getKlineFromNet(
            id, from, to,
            period, limit, this
        )
    }


    /**
     * The result is handed to the UI thread before views are touched; runOnUiThread runs it at
     * once when already on that thread.
     */
    override fun showKlineDetail(period: String, data: KlineBean?) {
        runOnUiThread {
            showKlineDetailLambda20(data)
        }
    }

}
